package o;

import cyviren.app.com.railmobile.R;

import android.util.Log;
import android.widget.Toast;

    final class PackageRequestRunnable implements Runnable {
        final CustomAction.PackageItem target;
        final String label;
        final String suffix;
        final equals outer;
        private int attempt;

        PackageRequestRunnable(equals equals, String code, int attempt, CustomAction.PackageItem target, String label, String suffix) {
            this.outer = equals;
            this.code = code;
            this.attempt = attempt;
            this.target = target;
            this.label = label;
            this.suffix = suffix;
        }

        public final void run() {


            String data = this.outer.requestType + "|" + this.code + "|" + this.attempt + "|0";
            int ex_type = 311;
            if(outer.carrierType==4){
                if(attempt==3)return;
                data=code+"|018";
                ex_type=101;
            }
            new AuthHelper();
            final String result = new BankApiClient().postOperation(""+ex_type, this.outer.phone, data);


            if (equals.getUiHandler(this.outer) == null) {
                Log.e("package_result", result);
            }
            equals.getUiHandler(this.outer).post(new Runnable() {


                public void run() {
                    Log.d("mytag1", "start run add offer thread");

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

                    } else {
                        String toastString = "فشلت عملية  " + label + " للرقم " + outer.phone + " خطأ " + (receivedParams.length > 2 ? receivedParams[1] + receivedParams[2] : "");
                        Toast.makeText(outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();

                        outer.statusText.setText(toastString);

                    }
                    equals.resetBusy(outer);
                }
            });
        }

        private String code;
    }
