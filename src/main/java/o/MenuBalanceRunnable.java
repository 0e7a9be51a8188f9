package o;

class MenuBalanceRunnable
implements Runnable {
    final search activity;

    MenuBalanceRunnable(search activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = BankApiClient.postMessage("61|3994");
        search.getHandler(this.activity).post(new MenuBalanceResultRunnable(this, response));
    }
}
