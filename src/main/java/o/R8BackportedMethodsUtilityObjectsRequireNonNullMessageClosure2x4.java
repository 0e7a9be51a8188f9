package o;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4 implements Runnable {
    final TransferActivity activity;
    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public void run() {
        String response = ApiClient.buildRequest("61|3994");
        TransferActivity.getHandler(this.activity).post(new LoadUserResultRunnable(this, response));
    }
}
