package o;

final class R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4 implements Runnable {
    final TransferActivity activity;
    R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4(TransferActivity transferActivity) {
        super();
        this.activity = transferActivity;
    }
    public void run() {
        String response = BankApiClient.postMessage("61|3994");
        TransferActivity.access$600(this.activity).post(new LoadUserResultRunnable(this, response));
    }
}
