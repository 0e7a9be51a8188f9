package o;

import android.util.Log;

    final class PackagePaymentRunnable implements Runnable {
        final equals outer;
        private String payAmount;
        private CustomAction.PackageItem target;
        private int packageAction;

         PackagePaymentRunnable(equals outer, String code, CustomAction.PackageItem target, int attempt) {
            this.outer = outer;
            this.payAmount = code;
            this.target = target;
            this.packageAction = attempt;
        }

        public final void run() {
            String queryResult;
            try {
                new AuthHelper();
                queryResult = new BankApiClient().postOperation("31", outer.phone, payAmount+"|"+ equals.getCarrierCodes(outer)[outer.carrierType])+"|||";
                equals.getUiHandler(outer).post(new PackagePaymentResultRunnable(this, queryResult));
                Thread.sleep(5000);
                Log.e("add_offer_a_pay", target.packageTitle + " " + packageAction + " " + 0);
                equals.requestPaidPackage(outer,target,packageAction, "0");

            } catch (Exception e) {
                equals.getUiHandler(outer).post(new PackagePaymentFailureRunnable(this,e));

            }
        }
    }
