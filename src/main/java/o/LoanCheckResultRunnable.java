/*
 * Runs on the UI thread with the raw reply from LoanCheckRunnable. It first clears the owner's
 * busy state, then splits the reply on '|' and uses the first field to choose a status text and
 * the owner's addFee flag. If the first field equals GlobalState.okCode or "E6666", it calls
 * equals.identity(0) and sets addFee to false. The code "0001" sets addFee to true. The codes
 * "wxyn" and "wxyz" show the same network text and log "problem_5". Any other code shows a generic
 * text and leaves addFee as it was.
 */
package o;

import android.util.Log;

final class LoanCheckResultRunnable implements Runnable {
    private LoanCheckRunnable task;
    private String response;

    LoanCheckResultRunnable(LoanCheckRunnable task, String response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        equals.setProgressValue(task.owner, 50);
        equals.resetBusy(task.owner);
        // The pipe is escaped because split takes a regex. Split always returns at least one
        // element, so reading index 0 does not throw, even for an empty reply.
        String[] arrstring = response.split("\\|");
        if (!arrstring[0].equals(GlobalState.okCode) && !arrstring[0].equals("E6666")) {
            if (arrstring[0].equals("0001")) {
                task.owner.statusText.setText("  \u0645\u062a\u0633\u0644\u0641 ");
                task.owner.addFee = true;
                return;
            }
            // This "wxyz" branch and the "wxyn" else-branch below set the same text and log tag,
            // so the two codes behave alike.
            if (!arrstring[0].equals("wxyn")) {
                if (arrstring[0].equals("wxyz")) {
                    task.owner.statusText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
                    Log.e("error_network", "problem_5");
                    return;
                }
                task.owner.statusText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629 ");
                return;
            } else {
                task.owner.statusText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
                Log.e("error_network", "problem_5");
                return;
            }
        }
        equals.identity(0);
        task.owner.statusText.setText(" \u063a\u064a\u0631 \u0645\u062a\u0633\u0644\u0641 ");
        task.owner.addFee = false;
    }
}
