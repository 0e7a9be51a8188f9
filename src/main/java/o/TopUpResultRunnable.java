/*
 * Handles the top-up reply on the UI thread by splitting it on '|' and checking the first field.
 * On GlobalState.okCode it shows a success toast and text, stores the third field as
 * GlobalState.accountBalance, displays that balance and adds 3 to the payment_counter preference.
 * Any other code shows the phone and the first two fields, and "wxyn" and "wxyz" are then switched
 * to the network text. A reply with too few fields also gets the network text and clears the
 * owner's busy state.
 */
package o;

import android.util.Log;
import android.widget.Toast;

final class TopUpResultRunnable implements Runnable {
    private TopUpRunnable task;
    private String response;

    TopUpResultRunnable(TopUpRunnable task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        task.button.setEnabled(true);
        String[] arrstring = response.split("\\|");
        // Split drops trailing empty strings, so the "|||" padding added by TopUpRunnable does not
        // count. For example, "A|B|12.5|||" yields three fields and passes, while "A|B|||" yields
        // two and takes the network-error path below.
        if (arrstring.length > 2) {
            if (arrstring[0].equals(GlobalState.okCode)) {
                String string = "\u062a\u0645 \u062a\u0633\u062f\u064a\u062f \u0627\u0644\u0631\u0642\u0645 " + task.owner.phone + "\u0628\u0646\u062c\u0627\u062d";
                Toast.makeText(task.owner.getApplicationContext(), string, Toast.LENGTH_LONG).show();
                // Double.parseDouble throws NumberFormatException when the third field is not
                // numeric, and this method does not catch it.
                GlobalState.accountBalance = Double.parseDouble(arrstring[2]);
                String string2 = "" + GlobalState.accountBalance;
                task.owner.accountBalanceText.setText(string2);
                task.owner.errorText.setText(string);
                // Reads the counter with a default of 0 and writes it back plus 3, so 0 becomes 3
                // and 3 becomes 6. apply() saves asynchronously.
                task.owner.prefs.edit().putInt("payment_counter", task.owner.prefs.getInt("payment_counter", 0) + 3).apply();
                task.button.setEnabled(true);
                return;
            }
            // The phone, first field and second field are concatenated with no separators between
            // them.
            String string = "\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0633\u062f\u0627\u062f" + " \u0644\u0644\u0631\u0642\u0645 " + task.owner.phone + arrstring[0] + arrstring[1];
            task.owner.errorText.setText(string);
            Toast.makeText(task.owner.getApplicationContext(), string, Toast.LENGTH_LONG).show();
            // For these two codes the text set above is replaced by the network message, but the
            // toast already shown keeps the detailed text.
            if (arrstring[0].equals("wxyn") || arrstring[0].equals("wxyz")) {
                task.owner.errorText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
                Log.e("error_network", "problem_1");
            }
            task.button.setEnabled(true);
            return;
        }
        // Only this path calls resetBusy; the success and error-code paths above leave the owner's
        // busy state unchanged.
        task.owner.errorText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
        Log.e("error_network", "problem_2");
        equals.resetBusy(task.owner);
        task.button.setEnabled(true);
    }
}
