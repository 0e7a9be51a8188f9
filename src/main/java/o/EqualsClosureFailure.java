package o;

    final class EqualsClosureFailure implements Runnable {
        private EqualsClosure task;

        EqualsClosureFailure(EqualsClosure task) {
           this.task=task;
        }

        public final void run() {
            equals.resetBusy(task.outer);
            task.button.setEnabled(true);
        }
    }
