package o;

final class equals$4$5 implements Runnable {
    private equals$4 task;

    equals$4$5(equals$4 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        equals.setProgressValue(task.owner, 50);
        equals.resetBusy(task.owner);
    }
}
