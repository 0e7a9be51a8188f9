/*
 * Background task that sends the owner's phone joined with "202" as operation "106"/"71" through
 * BankApiClient.postOperation. It then posts the reply to the owner's UI handler wrapped in a
 * LoanCheckResultRunnable. If any step throws, it posts a LoanCheckFailureRunnable instead.
 */
package o;

final class LoanCheckRunnable implements Runnable {
    final equals owner;

    LoanCheckRunnable(equals owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            new AuthHelper();
            String string = owner.phone + "|" + "202";
            String string2 = new BankApiClient().postOperation("106", "71", string);
            equals.resetBusy(owner);
            equals.setProgressValue(owner, 50);
            // The posted runnable resets busy and progress again on the UI thread.
            equals.getUiHandler(owner).post(new LoanCheckResultRunnable(this, string2));
            equals.resetBusy(owner);
            return;
        }
        catch (Exception exception) {
            equals.getUiHandler(owner).post(new LoanCheckFailureRunnable(this));
            return;
        }
    }
}
