package o;

import android.util.Log;

    final class PackagePaymentFailureRunnable implements Runnable {
        private PackagePaymentRunnable task;
        private Exception error;

        PackagePaymentFailureRunnable(PackagePaymentRunnable task,Exception e) {
            this.task=task;
            this.error=e;

        }

        public final void run() {
            task.outer.statusText.setText("فشلت العملية " + " الشبكة غير متوفرة في الوقت الحالي");
            Log.e("error_network", "problem_10");
            Log.e("error_network", String.valueOf(error.getMessage()));
            equals.resetBusy(task.outer);

        }
    }
