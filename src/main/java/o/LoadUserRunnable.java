package o;

final class LoadUserRunnable implements Runnable {
    final TransferActivity activity;
    LoadUserRunnable(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public void run() {
        String response = BankApiClient.postMessage("61|3994");
        TransferActivity.handlerOf(this.activity).post(new LoadUserResultRunnable(this, response));
    }
}
