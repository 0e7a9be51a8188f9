package o;

import android.util.Log;

    final class EqualsClosure16 implements Runnable {
        final equals outer;
        private String code;
        private CustomAction.PackageItem target;
        private int attempt;

         EqualsClosure16(equals outer, String code, CustomAction.PackageItem target, int attempt) {
            this.outer = outer;
            this.code = code;
            this.target = target;
            this.attempt = attempt;
        }

        public final void run() {
            String queryResult;
            try {
                new AuthHelper();
                queryResult = new BankApiClient().postOperation("31", outer.phone, code+"|"+ equals.getCarrierCodes(outer)[outer.carrierType])+"|||";
                equals.getUiHandler(outer).post(new EqualsClosure16Result(this, queryResult));
                Thread.sleep(5000);
                Log.e("add_offer_a_pay", target.packageTitle + " " + attempt + " " + 0);
                equals.confirmRenewal(outer,target,attempt, "0");

            } catch (Exception e) {
                equals.getUiHandler(outer).post(new EqualsClosure16Failure(this,e));

            }
        }
    }
