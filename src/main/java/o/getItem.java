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
    public static int[] loginFlags = new int[5];
    static int loginResultCode;
    static String savedPasswordKey = "railmobile";
    ProgressBar loginProgress;
    AuthHelper authHelper;
    Handler mainHandler;
    Uri[] imageUris;
    boolean ignoreImageDownloads;
    boolean[] imageCached;
    private EditText userField;
    private EditText passwordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mainHandler = new Handler();
        userField = (EditText) findViewById(R.id.user_id);
        passwordField = (EditText) findViewById(R.id.password);
        loginProgress = (ProgressBar) findViewById(R.id.login_progress);
        userField.addTextChangedListener(new AccountNumberWatcher(userField));
    }

    public void loginclick(View view) {
        loginProgress.setVisibility(View.VISIBLE);
        new Thread(new LoginRequestRunnable(this, userField.getText().toString(), passwordField.getText().toString(), new AtomicReference(getSharedPreferences("Login", 0)))).start();
    }

    void showOtpDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_otp, null);
        AppCompatButton sendButton = (AppCompatButton) dialogView.findViewById(R.id.btn_send_otp);
        AppCompatButton cancelButton = (AppCompatButton) dialogView.findViewById(R.id.btn_cancel);
        EditText otpField = (EditText) dialogView.findViewById(R.id.edit_otp_field);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        sendButton.setOnClickListener(new OtpSendListener(this, otpField, alertDialog));
        cancelButton.setOnClickListener(new OtpCancelListener(this, alertDialog));
    }

    static void onOtpDialogClosed() {
    }
}
