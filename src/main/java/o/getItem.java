package o;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import java.util.concurrent.atomic.AtomicReference;

import cyviren.app.com.railmobile.R;

public class getItem extends AppCompatActivity {
    public static int[] $r8$backportedMethods$utility$Objects$2$equals = new int[5];
    static int emptyIterator;
    static String $r8$backportedMethods$utility$Integer$2$compare = "railmobile";
    ProgressBar INotificationSideChannel_2;
    INotificationSideChannel$Stub$Proxy equals;
    Handler cancelAll;
    Uri[] compare;
    boolean requireNonNull;
    boolean[] $r8$backportedMethods$utility$Collections$0$emptyIterator;
    private EditText userField;
    private EditText passwordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        cancelAll = new Handler();
        userField = (EditText) findViewById(R.id.user_id);
        passwordField = (EditText) findViewById(R.id.password);
        INotificationSideChannel_2 = (ProgressBar) findViewById(R.id.login_progress);
        userField.addTextChangedListener(new getItem$2(userField));
    }

    public void loginclick(View view) {
        INotificationSideChannel_2.setVisibility(View.VISIBLE);
        new Thread(new notify(this, userField.getText().toString(), passwordField.getText().toString(), new AtomicReference(getSharedPreferences("Login", 0)))).start();
    }

    void compare() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_otp, null);
        AppCompatButton sendButton = (AppCompatButton) dialogView.findViewById(R.id.btn_send_otp);
        AppCompatButton cancelButton = (AppCompatButton) dialogView.findViewById(R.id.btn_cancel);
        EditText otpField = (EditText) dialogView.findViewById(R.id.edit_otp_field);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        sendButton.setOnClickListener(new getItem$15(this, otpField, alertDialog));
        cancelButton.setOnClickListener(new getItem$6(this, alertDialog));
    }

    static void access$3300() {
    }
}
