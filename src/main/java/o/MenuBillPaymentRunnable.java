package o;

import android.view.View;

class MenuBillPaymentRunnable
implements Runnable {
    final MenuBillPaymentListener outer;
    final View button;

    MenuBillPaymentRunnable(MenuBillPaymentListener closure, View view) {
        this.outer = closure;
        this.button = view;
    }

    @Override
    public void run() {
        new AuthHelper();
        int position = this.outer.activity.spinner.getSelectedItemPosition();
        String payload = this.outer.activity.amount + "|" + this.outer.activity.regionCodes[position];
        String response = new BankApiClient().postOperation(this.outer.operationCode, this.outer.activity.serviceNumber, payload);
        search.getHandler(this.outer.activity).post(new MenuBillPaymentResultRunnable(this, response));
    }
}
