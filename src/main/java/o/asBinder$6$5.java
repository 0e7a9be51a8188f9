package o;

import android.view.View;

final class asBinder$6$5 implements Runnable
{
    final AsBinderClosure6 parent;
    final View view;
    
    asBinder$6$5(final AsBinderClosure6 parent, final View view) {
        this.parent = parent;
        this.view = view;
    }
    
    @Override
    public final void run() {
        new AuthHelper();
        final String label = this.parent.label;
        final String phoneNumber = this.parent.outer.serviceKey;
        final String string = this.parent.outer.pendingText + "|0";
        final String response = new BankApiClient().postOperation(label, phoneNumber, string);
        asBinder.getHandler(this.parent.outer).post(new asBinder$6$5$2(this, response));
    }
}
