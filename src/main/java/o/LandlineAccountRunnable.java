package o;

final class LandlineAccountRunnable implements Runnable {
    LandlineAccountRunnable(cancelAll c) {
        super();
        this.outer = c;
    }

    public final void run() {
        String s= BankApiClient.postMessage("61|3994") ;
        outer.handler.post (new LandlineAccountResultRunnable(this,s));
    }

    final cancelAll outer;
}
