/*
 * Collects the details for a new account request, asks the user to confirm them in a dialog, then
 * shows a progress dialog and starts OpenAccountRunnable on a new thread. The form views are
 * looked up once in onCreate and kept in fields. The static accessors hand the message view, the
 * submit button and the progress dialog to code outside this class that holds the activity.
 * Confirmation holds up the calling UI code by running a nested message loop until the dialog is
 * answered. A PIN dialog can be opened from an instance or through the static helper, and each
 * attaches an OpenAccountVerifyListener to its verify button.
 */
package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cyviren.app.com.railmobile.R;

public class OpenAccountActivity extends AppCompatActivity {
    EditText accountNumber;
    private EditText address;
    /**
     * Answer from the confirm dialog: 0 before any answer, 1 for yes, and 2 for no or cancel.
     */
    private int dialogResult;
    private EditText amount;
    private EditText email;

    /**
     * Created in onCreate on the UI thread, so messages posted to it run on that thread.
     */
    Handler handler;
    private TextView messageView;
    private Button submitButton;
    private EditText ownerName;
    private AlertDialog alertDialog;

    /**
     * Assigned only in showProgress, and nothing in this class dismisses it. Other code reaches it
     * through progressDialog(activity).
     */
    private ProgressDialog progressDialog;

    /**
     * These static accessors let code that is given an activity reach its private fields.
     */
    static TextView messageView(OpenAccountActivity activity) {
        return activity.messageView;
    }

    static Button submitButton(OpenAccountActivity activity) {
        return activity.submitButton;
    }

    static ProgressDialog progressDialog(OpenAccountActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(R.layout.activity_open_account);
        ownerName = (EditText) findViewById(R.id.ownerName);
        accountNumber = (EditText) findViewById(R.id.accountNumber);
        amount = (EditText) findViewById(R.id.amount);
        address = (EditText) findViewById(R.id.address);
        email = (EditText) findViewById(R.id.email1);
        messageView = (TextView) findViewById(R.id.messageView);
        submitButton = (Button) findViewById(R.id.submitBtn);

    }

    /**
     * Checks the three required fields in order and stops at the first empty one, marking it with
     * an error. Address and email are not checked. For example, if the owner name and the amount
     * are both empty, only the owner name gets an error.
     */
    public void SendTrx(View view) {
        if (ownerName.getText().toString().length() == 0) {
            ownerName.setError("اسم المستفيد يجب ان يكون ثلاثا مع  اللقب");
            return;
        }
        if (accountNumber.getText().toString().length() == 0) {
            accountNumber.setError("اسم المرسل يجب ان يكون ثلاثا مع  اللقب");
            return;
        }
        if (amount.getText().toString().length() == 0) {
            amount.setError("المبلغ يجب ان يكون اكبر من الصفر");
            return;
        }


        // The confirmation text is HTML that Html.fromHtml renders in the dialog, and the field
        // text goes in as typed. It lists the account number, owner, address and email.
        String message = "<h1>رقم الحساب : " + accountNumber.getText() + "</h1><br>";
        message += "<h1> صاحب الحساب : " + ownerName.getText() + "</h1><br>";
        message += "<h1>العنوان : " + address.getText() + "</h1><br>";
        message += "<h1>البريد الاليكتروني : " + email.getText() + "</h1>";
        // The call blocks here until the user answers, and any result other than yes (1) ends the
        // submit without sending anything.
        int c = showConfirmDialog("تأكيد تسجيل طلب فتح حساب جديد ", message);
        if (!(c == 1)) return;
        showProgress("جارس ارسال طلب التسجيل");
        ownerName.getText();
        address.getText();
        email.getText();
        accountNumber.getText();
        amount.getText();

        // The request runs off the UI thread while the progress dialog shown just before stays on
        // screen.
        new Thread(new OpenAccountRunnable(this)).start();


    }

    /**
     * Each call creates a new dialog and replaces the field, so the field always refers to the
     * most recent dialog.
     */
    private void showProgress(String msg) {
        progressDialog = new ProgressDialog(OpenAccountActivity.this);
        progressDialog.setMessage(msg);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(30);

        progressDialog.show();
    }

    /**
     * Closes this screen and opens a fresh instance of it, which gives an empty form.
     */
    public void NewTrx(View view) {
        finish();
        Intent myIntent = new Intent(view.getContext(), OpenAccountActivity.class);

        startActivityForResult(myIntent, 0);
    }

    public void exit(View view) {
        finish();
    }

    /**
     * Returns 1 for yes, 2 for no or cancel, or 0 if the loop ends before any answer. Each button
     * sets dialogResult first and then posts to resultHandler, so the value is already in place
     * when the loop is left.
     */
    private int showConfirmDialog(String title, String msg) {
        // Reset so that an answer left over from an earlier dialog is not returned.
        dialogResult = 0;
        final Handler resultHandler = new OpenAccountConfirmHandler();


        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage(Html.fromHtml(msg));
        alertDialog.setTitle(title);

        alertDialog.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogResult = 1;
                resultHandler.sendMessage(resultHandler.obtainMessage());
            }
        });

        alertDialog.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogResult = 2;
                resultHandler.sendMessage(resultHandler.obtainMessage());
            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // the back key or a tap outside answers no
                dialogResult = 2;
                resultHandler.sendMessage(resultHandler.obtainMessage());
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();

        // Running the loop here keeps input and drawing events flowing to the dialog while this
        // method has not yet returned. The caught exception is how control comes back, so it is
        // ignored.
        try {
            // Loop to handle messages until the handler throws to leave the loop.
            Looper.loop();
        } catch (RuntimeException e2) {
        }

        return dialogResult;


    }

    private void showAlert(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml(msg));

        // Setting Dialog Title
        alertDialog.setTitle(title);


        // Setting Positive "OK" Button
        alertDialog.setPositiveButton("OK", null);

        // Setting Cancelable
        alertDialog.setCancelable(true);

        // Showing Alert Message
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Builds the PIN dialog from pin_dialog and leaves the button's handling to
     * OpenAccountVerifyListener, which is given the code field and the dialog.
     */
    private void showVerificationDialog() {
        LayoutInflater li = LayoutInflater.from(OpenAccountActivity.this);
        View dialogView = li.inflate(R.layout.pin_dialog, null);
        AppCompatButton verifyBtn = (AppCompatButton) dialogView.findViewById(R.id.button2);
        EditText verifyCode = (EditText) dialogView.findViewById(R.id.code);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(dialogView);
        AlertDialog dialog = alert.create();
        dialog.show();

        verifyBtn.setOnClickListener(new OpenAccountVerifyListener(this, verifyCode, dialog));
    }

    /**
     * Static version of the method above that performs the same steps for a given activity, for
     * callers that hold only the activity reference.
     */
    static void showVerificationDialog(OpenAccountActivity activity) {
        LayoutInflater li = LayoutInflater.from(activity);
        View dialogView = li.inflate(R.layout.pin_dialog, null);
        AppCompatButton verifyBtn = (AppCompatButton) dialogView.findViewById(R.id.button2);
        EditText verifyCode = (EditText) dialogView.findViewById(R.id.code);

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setView(dialogView);
        AlertDialog dialog = alert.create();
        dialog.show();

        verifyBtn.setOnClickListener(new OpenAccountVerifyListener(activity, verifyCode, dialog));
    }
}
