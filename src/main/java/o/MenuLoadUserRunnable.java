package o;

class MenuLoadUserRunnable
implements Runnable {
    final search activity;

    MenuLoadUserRunnable(search activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = BankApiClient.postMessage("61|3994");
        search.getHandler(this.activity).post(new MenuLoadUserResultRunnable(this, response));
    }
}
