package o;

import android.view.View;

final class cancelAll$8 implements Runnable {
    cancelAll$8(cancelAll c, View view) {
        super();
        this.outer = c;
        this.view=view;
    }

    public final void run() {
        INotificationSideChannel$Stub$Proxy net = new INotificationSideChannel$Stub$Proxy();
        String selected=outer.items[cancelAll.serviceType];
        String s= cancelAll.getSelectedPlan(outer);
        String param=outer.selectedNumber+"|0";
        String reply= new onConnectionSuspended().buildRequest(selected,s,param);
        outer.handler.post (new cancelAll$8$5(this,reply));
    }

    final View view;
    final cancelAll outer;
}
