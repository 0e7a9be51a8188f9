package o;

final class cancelAll$2 implements Runnable {
    cancelAll$2(cancelAll c) {
        super();
        this.outer = c;
    }

    public final void run() {
        String s= BankApiClient.postMessage("61|3994") ;
        outer.handler.post (new cancelAll$2$3(this,s));
    }

    final cancelAll outer;
}
