package o;

import cyviren.app.com.railmobile.R;

import android.util.Log;
import android.widget.Toast;

    final class PaidPackageRequestRunnable implements Runnable {
        final CustomAction.PackageItem target;
        final String label;
        final String suffix;

        PaidPackageRequestRunnable(equals equals, String code, int attempt, CustomAction.PackageItem target, String label, String suffix) {
            this.outer = equals;
            this.code = code;
            this.attempt = attempt;
            this.target = target;
            this.label = label;
            this.suffix = suffix;
        }

        public final void run() {

            String data = outer.requestType+"|"+this.code+"|"+this.attempt+"|0";
            int ex_type=311;

            new AuthHelper();
            Log.e("package_info",ex_type+" "+outer.phone+" "+data);

            final String result= new BankApiClient().postOperation(""+ex_type,outer.phone,data);


            if (equals.getUiHandler(this.outer) == null) {
                Log.e("package_result", result);
            }
            equals.getUiHandler(this.outer).post(new Runnable() {


                public void run() {
                    Log.e("mytag1", "start run add offer thread");
                    Log.e("mytag1",result );
                    equals.resetBusy(outer);
                    String[] receivedParams = result.split("\\|");
                    if (receivedParams[0].equals(GlobalState.okCode)) {
                        PackageGroupAdapter expandableListAdapter = (PackageGroupAdapter) outer.packageList.getExpandableListAdapter();
                        if (expandableListAdapter != null) {
                            if (outer.requestType == 3) {
                                target.iconRes = R.drawable.ic_offer;
                            } else {
                                target.iconRes = R.drawable.ic_offer_added;
                            }
                            expandableListAdapter.notifyDataSetChanged();
                        }
                        String toastString = "تم " + label + suffix + " الرقم " + outer.phone + "بنجاح\n" + receivedParams[1];
                        Toast.makeText(outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();

                        toastString = "تم " + label + suffix + " بنجاح";

                        outer.statusText.setText(toastString);
                        equals.resetBusy(outer);

                    }else {
                        String toastString = "فشلت عملية  " + label + " للرقم " + outer.phone + " خطأ " + (receivedParams.length > 2 ? receivedParams[1] + receivedParams[2] : "");
                        Toast.makeText(outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();

                        outer.statusText.setText(toastString);

                    }
                    equals.resetBusy(outer);
                }
            });
        }

        private String code;
        private int attempt;
        final equals outer;
    }
