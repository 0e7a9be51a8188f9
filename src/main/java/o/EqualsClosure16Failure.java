package o;

import android.util.Log;

    final class EqualsClosure16Failure implements Runnable {
        private EqualsClosure16 task;
        private Exception error;

        EqualsClosure16Failure(EqualsClosure16 task,Exception e) {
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
