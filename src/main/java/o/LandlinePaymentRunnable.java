package o;

import android.view.View;

final class LandlinePaymentRunnable implements Runnable {
    LandlinePaymentRunnable(cancelAll c, View view) {
        super();
        this.outer = c;
        this.view=view;
    }

    public final void run() {
        AuthHelper net = new AuthHelper();
        String selected=outer.codes[cancelAll.serviceType];
        String s= cancelAll.phoneOf(outer);
        String param=outer.amount+"|0";
        String reply= new BankApiClient().postOperation(selected,s,param);
        outer.handler.post (new LandlinePaymentResultRunnable(this,reply));
    }

    final View view;
    final cancelAll outer;
}
