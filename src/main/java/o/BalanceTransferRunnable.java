package o;

final class BalanceTransferRunnable implements Runnable {
    final TransferActivity activity;
    private String data;

    BalanceTransferRunnable(TransferActivity transferActivity, String str2) {        super()  ;        this.activity = transferActivity;
        this.data = str2;
    }
    public final void run() {
        try {
            new AuthHelper();
            String userId = TransferActivity.accountNumberOf(this.activity);
            String postData = new StringBuilder().append(this.data).append("|0").toString();
            BankApiClient apiClient = new BankApiClient();
            String response = apiClient.postOperation("21", userId, postData);
            TransferActivity.handlerOf(this.activity).post(new BalanceTransferResultRunnable(this, response));
        }
        catch (Exception e) {
        }
    }
}
