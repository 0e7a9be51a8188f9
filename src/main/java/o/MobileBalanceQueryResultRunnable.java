package o;

import android.text.Html;
import android.util.Log;
import android.view.ViewStub;

    final class MobileBalanceQueryResultRunnable implements Runnable {
        private MobileBalanceQueryRunnable task;
        private String response;

        MobileBalanceQueryResultRunnable(MobileBalanceQueryRunnable task,String response) {
            this.task=task;
            this.response=response;
        }

        public final void run() {
            String[] receivedParams = response.split("\\|");
            int ctac_flag = 2;
            if (receivedParams[0].equals(GlobalState.okCode) ) {
                equals.setSubscriberBalance(task.outer,Double.parseDouble(receivedParams[2]));
                equals.setVariant(task.outer,0);
                if(receivedParams[1].equals("1"))
                    equals.setVariant(task.outer,1);
                equals.identity(0);
                equals.resetBusy(task.outer);
                task.outer.prefs.edit().putInt("payment_counter", task.outer.prefs.getInt("payment_counter", 0) - 1).apply();

                task.outer.subscriberBalanceText.setText(String.valueOf(task.outer.subscriberBalance));
                if(task.outer.subscriberBalance>120.0){
                    task.outer.statusText.setText(Html.fromHtml("غير متسلف"));
                    task.outer.addFee=false;
                }else{
                    equals.identity(1);
                    task.outer.fetchLoanButton.setText(Html.fromHtml("<a href='http://a.com'>فحص السلفة</a>"));
                    task.outer.statusText.setText("");
                }
                equals.setLastPhone(task.outer, equals.getAmountInput(task.outer).getText().toString());

                ctac_flag = task.outer.selectedTab;
                if(task.outer.carrierType==4)
                { ctac_flag=2;}

                ViewStub stub = task.outer.packagesStub;
                equals.showTab(task.outer, ctac_flag);

            }
            else if (receivedParams[0].equals("wxyn") || receivedParams[0].equals("wxyz")) {
                task.outer.statusText.setText("فشلت العملية " + " الشبكة غير متوفرة في الوقت الحالي");
                Log.e("error_network", "problem_6");
            }else {
                task.outer.statusText.setText("فشلت العملية ");

            }
           task.button.setEnabled(true);

        }
    }
