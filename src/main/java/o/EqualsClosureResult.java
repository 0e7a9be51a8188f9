package o;

import android.text.Html;
import android.util.Log;
import android.view.ViewStub;

    final class EqualsClosureResult implements Runnable {
        private EqualsClosure task;
        private String response;

        EqualsClosureResult(EqualsClosure task,String response) {
            this.task=task;
            this.response=response;
        }

        public final void run() {
            String[] receivedParams = response.split("\\|");
            int ctac_flag = 2;
            if (receivedParams[0].equals(MediaBrowserCompat$MediaBrowserImplApi21.successCode) ) {
                equals.setAmount(task.outer,Double.parseDouble(receivedParams[2]));
                equals.setFlag(task.outer,0);
                if(receivedParams[1].equals("1"))
                    equals.setFlag(task.outer,1);
                equals.setFlag(0);
                equals.reset(task.outer);

                task.outer.amountView.setText(String.valueOf(task.outer.amount));
                if(task.outer.amount>120.0){
                    task.outer.statusView.setText(Html.fromHtml("غير متسلف"));
                    task.outer.valid=false;
                }else{
                    equals.setFlag(1);
                    task.outer.linkView.setText(Html.fromHtml("<a href='http://a.com'>فحص السلفة</a>"));
                    task.outer.statusView.setText("");
                }
                equals.setCurrentNumber(task.outer, equals.getAmountInput(task.outer).getText().toString());

                ctac_flag = task.outer.writeState;
                if(task.outer.state==4)
                { ctac_flag=2;}

                ViewStub stub = task.outer.viewStub;
                task.outer.setMode(ctac_flag);

            }
            else if (this.response ==  "wxyn".intern() || this.response ==  "wxyz".intern()) {
                task.outer.statusView.setText("فشلت العملية " + " الشبكة غير متوفرة في الوقت الحالي");
                Log.e("error_network", "problem_6");
            }else {
                task.outer.statusView.setText("فشلت العملية ");

            }
           task.button.setEnabled(true);

        }
    }
