package o;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

    final class EqualsClosure16Result implements Runnable {
        private EqualsClosure16 task;
        private String response;

        EqualsClosure16Result(EqualsClosure16 task,String response) {
            this.task=task;
            this.response=response;
        }

        public final void run() {
            String[] receivedParams = response.split("\\|");
            if (receivedParams[0].equals(MediaBrowserCompat$MediaBrowserImplApi21.successCode)) {
                String toastString = "تم تسديد الرقم " + task.outer.number + "بنجاح";
                Toast.makeText(task.outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();
                MediaBrowserCompat$MediaBrowserImplApi21.balance=Double.parseDouble(receivedParams[2]);
                String balanceString= ""+MediaBrowserCompat$MediaBrowserImplApi21.balance;
                task.outer.balanceView.setText(balanceString);
                Toast.makeText(task.outer, toastString, Toast.LENGTH_SHORT).show();

                task.outer.statusView.setText(toastString);
                SharedPreferences.Editor editor= task.outer.prefs.edit();
                editor.putInt("payment_counter", task.outer.prefs.getInt("payment_counter",0)+2+1).apply();
            }else{
                String toastString = "فشلت عملية السداد"+" للرقم " + task.outer.number + receivedParams[0] + receivedParams[1];

                task.outer.statusView.setText(toastString);

                Toast.makeText(task.outer.getApplicationContext(), toastString, Toast.LENGTH_LONG).show();

                if (this.response ==  "wxyn".intern() || this.response ==  "wxyz".intern()) {
                    task.outer.statusView.setText("فشلت العملية " + " الشبكة غير متوفرة في الوقت الحالي");
                    Log.e("error_network", "problem_9");
                }
            }

        }
    }
