/*
 * Runs after a login attempt to finish the progress bar and act on the static result code held on
 * getItem. If the code equals AuthHelper.loginOkCode and GlobalState.loginStage is 1, it opens the
 * search screen, closes the current one and saves the user id and the encrypted password into the
 * SharedPreferences held in the AtomicReference. At any other stage a good code shows an OTP
 * dialog instead. Any other code ends in an enlarged toast chosen by the code.
 */
package o;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.util.concurrent.atomic.AtomicReference;

import cyviren.app.com.railmobile.R;

public final class LoginResultWithOtpRunnable implements Runnable {
    private getItem activity;
    private String password;
    private AtomicReference preferences;
    private String userId;

    /**
     * Private, so instances can only be made from code inside this class.
     */
    private LoginResultWithOtpRunnable(getItem item, String password, AtomicReference prefs, String userId) {
        this.activity = item;
        this.password = password;
        this.preferences = prefs;
        this.userId = userId;


    }

    @Override
    public final void run() {
        getItem item = this.activity;
        String password = this.password;
        AtomicReference prefs = preferences;
        String userId = this.userId;
        // Moves the bar to 80, with the secondary bar at 90, just before hiding it.
        item.loginProgress.setProgress(80);
        item.loginProgress.setSecondaryProgress((80 + 10));
        item.loginProgress.setVisibility(View.GONE);
        Log.e("loginkey: ", String.valueOf(getItem.loginResultCode));
        Log.e("ConnAdapter_lmn: ", String.valueOf(AuthHelper.loginOkCode));
        boolean status = false;
        if (getItem.loginResultCode == AuthHelper.loginOkCode) {
            if (GlobalState.loginStage == 1) {
                item.startActivity(new Intent(item, search.class));
                item.finish();
                status = true;
                // The new cipher object is not kept; encryption goes through the static call on
                // the next line.
                new AesCipher(getItem.savedPasswordKey);
                // The password is encrypted from its default-charset bytes and stored as a base64
                // string.
                String pw = AesCipher.encryptToBase64(password.getBytes());
                // The reference must hold a SharedPreferences; a null or other object throws here,
                // after the activity has already been finished.
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.get()).edit();
                editor.putString("userid", userId);
                editor.putString("userpass", pw);
                editor.apply();
            } else
                try {
                    LayoutInflater inflater = LayoutInflater.from(item);
                    View dialogView = inflater.inflate(R.layout.dialog_otp, null);
                    AppCompatButton dialogButton = (AppCompatButton) dialogView.findViewById(R.id.btn_send_otp);
                    AppCompatButton dialogClose = (AppCompatButton) dialogView.findViewById(R.id.btn_cancel);
                    EditText editText = (EditText) dialogView.findViewById(R.id.edit_otp_field);
                    AlertDialog.Builder builder = new AlertDialog.Builder(item);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // Each button's listener gets the dialog so it can dismiss it; the send
                    // listener also reads the typed code from the EditText.
                    dialogClose.setOnClickListener(new OtpCancelListener(item, alertDialog));
                    dialogButton.setOnClickListener(new OtpSendListener(item, editText, alertDialog));
                    // Returning here skips the error toast, because status is still false on this
                    // path.
                    return;
                } catch (Exception e2) {
                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder("فشلت عملية التحقق من الحساب يرجى ادخال رمز التحقق الصحيح");
                    RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.35f);
                    ssbuilder.setSpan(sizeSpan1, 0, 56, 0);
                    Toast.makeText(item, ssbuilder, Toast.LENGTH_LONG).show();
                    return;
                }
        }
        // Reached only when the result code did not match the OK code, since both success paths
        // set status or return.
        if (!status) {
            SpannableStringBuilder ssbuilder = null;
            // Unlisted codes keep this default with the code appended, so 12345 gives "Username
            // and password is NOT correct 12345".
            String errorMsg = "Username and password is NOT correct " + getItem.loginResultCode;
            if (getItem.loginResultCode == 19000)
                errorMsg = "لا يوجد تصريح للمستخدم لاستخدام هذا التلفون";
            if (getItem.loginResultCode == 19670)
                errorMsg = "Username and password is NOT correct [70]" + item.authHelper.loginErrorDetail;
            if (getItem.loginResultCode == 19679)
                errorMsg = "تعذر الاتصال تأكد من عمل البيانات الخلوية او وجود شبكة اتصال لاسلكية";
            if (getItem.loginResultCode == 19999) {
                errorMsg = "النسخة الحالية انتهت يرجى تحديث التطبيق من Google Play";
            }
            ssbuilder = new SpannableStringBuilder(errorMsg);
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.35f);
            // The 1.35 size span covers the whole message, whichever text was chosen.
            ssbuilder.setSpan(sizeSpan1, 0, errorMsg.length(), 0);
            Toast.makeText(item, ssbuilder, Toast.LENGTH_LONG).show();
        }
    }

}
