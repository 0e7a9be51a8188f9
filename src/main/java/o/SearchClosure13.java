package o;

class SearchClosure13
implements Runnable {
    final search activity;

    SearchClosure13(search activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String response = BankApiClient.postMessage("61|3994");
        search.getHandler(this.activity).post(new search$13$1(this, response));
    }
}
