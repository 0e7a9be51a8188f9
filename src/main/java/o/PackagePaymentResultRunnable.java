package o;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

    final class PackagePaymentResultRunnable implements Runnable {
        private PackagePaymentRunnable task;
        private String response;

        PackagePaymentResultRunnable(PackagePaymentRunnable task,String response) {
            this.task=task;
            this.response=response;
        }

        public final void run() {
            String[] receivedParams = response.split("\\|", -1);
            if (receivedParams[0].equals(GlobalState.okCode)) {
                String toastString = "تم تسديد الرقم " + task.outer.phone + "بنجاح";
                Toast.makeText(task.outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();
                GlobalState.accountBalance=Double.parseDouble(receivedParams[2]);
                String balanceString= ""+GlobalState.accountBalance;
                task.outer.accountBalanceText.setText(balanceString);
                Toast.makeText(task.outer, toastString, Toast.LENGTH_SHORT).show();

                task.outer.statusText.setText(toastString);
                SharedPreferences.Editor editor= task.outer.prefs.edit();
                editor.putInt("payment_counter", task.outer.prefs.getInt("payment_counter",0)+2+1).apply();
            }else{
                String toastString = "فشلت عملية السداد"+" للرقم " + task.outer.phone + receivedParams[0] + receivedParams[1];

                task.outer.statusText.setText(toastString);

                Toast.makeText(task.outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();

                if (receivedParams[0].equals("wxyn") || receivedParams[0].equals("wxyz")) {
                    task.outer.statusText.setText("فشلت العملية " + " الشبكة غير متوفرة في الوقت الحالي");
                    Log.e("error_network", "problem_9");
                }
            }

        }
    }
