package o;

    final class MobileBalanceQueryFailureRunnable implements Runnable {
        private MobileBalanceQueryRunnable task;

        MobileBalanceQueryFailureRunnable(MobileBalanceQueryRunnable task) {
           this.task=task;
        }

        public final void run() {
            equals.resetBusy(task.outer);
            task.button.setEnabled(true);
        }
    }
