package o;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x10 implements Runnable {
    final TransferActivity activity;
    private String data;

    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x10(TransferActivity transferActivity, String str2) {        super()  ;        this.activity = transferActivity;
        this.data = str2;
    }
    public final void run() {
        try {
            new LoadingDialog();
            String userId = TransferActivity.getUserId(this.activity);
            String postData = new StringBuilder().append(this.data).append("|0").toString();
            ApiClient apiClient = new ApiClient();
            String response = apiClient.buildRequest("21", userId, postData);
            TransferActivity.getHandler(this.activity).post(new BalanceTransferResultRunnable(this, response));
        }
        catch (Exception e) {
        }
    }
}
