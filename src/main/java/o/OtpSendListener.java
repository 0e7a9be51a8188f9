/*
 * Handles the OTP dialog's send button. It stores and checks the entered six-digit code, then runs
 * a ServerRequestTask behind a modal progress dialog. If the reply matches AuthHelper.loginOkCode
 * and loginStage is 1, it saves the user id to preferences and switches to the search screen.
 * Otherwise it shows the reply in a toast.
 */
package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class OtpSendListener implements View.OnClickListener {
    final getItem activity;
    private EditText codeField;
    final AlertDialog dialog;

    OtpSendListener(getItem item, EditText text, AlertDialog alertDialog) {
        activity = item;
        codeField = text;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The code is written to GlobalState before validation, so even a rejected entry replaces
        // the previous value.
        GlobalState.activationCode = codeField.getText().toString().trim();
        // Six characters is also the only length fetchToken accepts before it sends an actcode
        // field.
        if (GlobalState.activationCode.length() != 6) {
            Toast.makeText(activity.getApplicationContext(), "رمز التحقق يجب ان يتكون من ستة ارقام", Toast.LENGTH_LONG).show();
            return;
        }

        // Non-indeterminate and not cancelable, so the user cannot dismiss it while the request
        // runs. It is closed in onReply.
        final ProgressDialog progress = ProgressDialog.show(activity, "Authenticating", "Please wait while we check the entered code", false, false);
        final OtpSendListener self = this;
        new ServerRequestTask(new ServerRequestTask.ReplyListener() {
            @Override
            public final void onReply(String response) {
                progress.dismiss();
                self.dialog.dismiss();
                getItem item = self.activity;
                // Both checks are needed because fetchToken returns the same code for an
                // activation request, which leaves loginStage at 10. For example, a reply equal to
                // the ok code with stage 10 still shows the failure toast.
                if (!response.equals(Integer.toString(AuthHelper.loginOkCode))) {
                    String message = "فشلت عملية التحقق من الحساب" + " " + response;
                    Toast.makeText(item.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    return;
                }
                if (GlobalState.loginStage != 1) {
                    String message = "فشلت عملية التحقق من الحساب" + " " + response;
                    Toast.makeText(item.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    return;
                }

                Toast.makeText(item.getApplicationContext(), " تم التحقق من  الحساب  بنجاح", Toast.LENGTH_LONG).show();
                // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the id is saved before
                // the activity finishes.
                SharedPreferences sharedPrefs = item.getSharedPreferences("Login", 0);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("userid", GlobalState.userAccount);
                editor.commit();

                Intent mainIntent = new Intent(item, search.class);
                item.startActivity(mainIntent);
                // Finishing removes this screen from the back stack, so Back from search does not
                // return to the login screen.
                item.finish();
            }
        }).execute(new String[]{"1"});
    }
}
