package o;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

final class OpenAccountVerifyListener implements View.OnClickListener
{
    final OpenAccountActivity activity;
    private EditText codeInput;
    final AlertDialog dialog;
    
    OpenAccountVerifyListener(final OpenAccountActivity activity, final EditText codeInput, final AlertDialog dialog) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final String string = this.codeInput.getText().toString().trim();
        if (string.length() == 6) {
            final ProgressDialog progress = ProgressDialog.show(this.activity, "Authenticating", "Please wait while we check the entered code", false, false);
            this.activity.accountNumber.getText();
            new Thread(new OpenAccountVerifyRunnable(this, progress)).start();
        }
    }
}
