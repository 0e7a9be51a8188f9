package o;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x10 implements Runnable {
    final TransferActivity activity;
    private String data;

    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x10(TransferActivity transferActivity, String str2) {        super()  ;        this.activity = transferActivity;
        this.data = str2;
    }
    public final void run() {
        try {
            new AuthHelper();
            String userId = TransferActivity.access$500(this.activity);
            String postData = new StringBuilder().append(this.data).append("|0").toString();
            BankApiClient apiClient = new BankApiClient();
            String response = apiClient.postOperation("21", userId, postData);
            TransferActivity.access$600(this.activity).post(new BalanceTransferResultRunnable(this, response));
        }
        catch (Exception e) {
        }
    }
}
