package o;

import android.view.View;

final class BillsPhoneDialogPayRunnable implements Runnable
{
    final BillsPhoneDialogPayListener parent;
    final View view;
    
    BillsPhoneDialogPayRunnable(final BillsPhoneDialogPayListener parent, final View view) {
        this.parent = parent;
        this.view = view;
    }
    
    @Override
    public final void run() {
        new AuthHelper();
        final String label = this.parent.operation;
        final String phoneNumber = this.parent.outer.subscriberNo;
        final String string = this.parent.outer.billAmount + "|0";
        final String response = new BankApiClient().postOperation(label, phoneNumber, string);
        asBinder.getHandler(this.parent.outer).post(new BillsPhoneDialogPayResultRunnable(this, response));
    }
}
