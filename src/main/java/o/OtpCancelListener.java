/*
 * Cancel button of the OTP dialog: dismisses the dialog, then tells getItem through its static
 * onOtpDialogClosed.
 */
package o;

import android.app.AlertDialog;
import android.view.View;

final class OtpCancelListener implements View.OnClickListener {
    private AlertDialog dialog;
    private getItem activity;

    OtpCancelListener(getItem item, AlertDialog alertDialog) {
        activity = item;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        getItem.onOtpDialogClosed();
    }
}
