/*
 * Posted to the UI thread when TopUpRunnable catches an exception. It shows the network-failure
 * text in the owner's errorText and logs "problem_3". It then clears the owner's busy state and
 * re-enables the button so the top-up can be tried again.
 */
package o;

import android.util.Log;

final class TopUpFailureRunnable
implements Runnable {
    private TopUpRunnable task;

    TopUpFailureRunnable(TopUpRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.owner.errorText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
        Log.e("error_network", "problem_3");
        equals.resetBusy(task.owner);
        task.button.setEnabled(true);
    }
}
