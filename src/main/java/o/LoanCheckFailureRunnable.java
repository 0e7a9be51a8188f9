/*
 * Runs on the UI thread after LoanCheckRunnable catches an exception; it sets the owner's progress
 * to 50 and clears its busy state.
 */
package o;

final class LoanCheckFailureRunnable implements Runnable {
    private LoanCheckRunnable task;

    LoanCheckFailureRunnable(LoanCheckRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        equals.setProgressValue(task.owner, 50);
        equals.resetBusy(task.owner);
    }
}
