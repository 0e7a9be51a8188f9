package o;

import android.view.View;

    final class MobileBalanceQueryRunnable implements Runnable {
        final equals outer;
        final View button;

        MobileBalanceQueryRunnable(equals equals, View button) {
            this.outer = equals;
            this.button = button;
        }

        public final void run() {
            String queryResult;
            try {
                new AuthHelper();
                queryResult = new BankApiClient().postOperation("314", this.outer.phone, "2222|0");
                equals.resetBusy(this.outer);
                equals.setProgressValue(this.outer,50);
                equals.getUiHandler(this.outer).post(new MobileBalanceQueryResultRunnable(this, queryResult));
            } catch (Exception e) {
                equals.getUiHandler(this.outer).post(new MobileBalanceQueryFailureRunnable(this));
            }
        }
    }
