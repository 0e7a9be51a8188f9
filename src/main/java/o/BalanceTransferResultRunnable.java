/*
 * Handles the server's reply to a balance transfer on the UI thread. It closes the progress dialog
 * and splits the pipe-separated reply. On code "0000" it hides the send button, shows a success
 * dialog with the second field, and stores the third field as the new balance. Any other code
 * shows a failure toast instead.
 */
package o;

import android.view.View;
import android.app.AlertDialog;
import android.text.Html;
import android.widget.Toast;

final class BalanceTransferResultRunnable implements Runnable {
    private String response;
    private BalanceTransferRunnable outer;
    BalanceTransferResultRunnable(BalanceTransferRunnable runnable, String str2) {        super()  ;        this.outer = runnable;
        this.response = str2;
    }
    public final void run() {
        this.outer.activity.progressDialog.dismiss();
        // split takes a regex, so the pipe is escaped; a reply such as "0000|X|12.5" yields three
        // fields.
        String[] arrayOfString = this.response.split("\\|");
        if (arrayOfString[0].equals("0000")) {
            this.outer.activity.SendButton.setVisibility(View.GONE);
            String str2 = new StringBuilder().append("<h1> تم تحويل الرصيد بنجاح ").append(arrayOfString[1]).append(" </h1>").toString();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.activity);
            builder.setMessage(Html.fromHtml(str2));
            builder.setTitle("تمت عملية تحويل الرصيد بنجاح  ");
            builder.setPositiveButton("OK", null);
            builder.setCancelable(true);
            builder.create().show();
            // A success reply needs at least three fields, and the third must parse as a double,
            // or this line throws after the dialog is already shown.
            GlobalState.accountBalance = Double.parseDouble(arrayOfString[2]);
            this.outer.activity.updateBalance();
            return;
        }
        this.outer.activity.progressDialog.dismiss();
        Toast.makeText(this.outer.activity.getApplicationContext(), "فشلت عملية تحويل الرصيد", Toast.LENGTH_LONG).show();
    }
}
