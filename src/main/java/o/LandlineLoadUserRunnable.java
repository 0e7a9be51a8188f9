package o;

final class LandlineLoadUserRunnable implements Runnable {
    LandlineLoadUserRunnable(cancelAll c) {
        super();
        this.outer = c;
    }

    public final void run() {
        String s= BankApiClient.postMessage("61|3994") ;
        outer.handler.post (new LandlineLoadUserResultRunnable(this,s));
    }

    final cancelAll outer;
}
