package o;

final class equals$4$5 implements Runnable {
    private equals$4 task;

    equals$4$5(equals$4 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        equals.$r8$backportedMethods$utility$Collections$0$emptyIterator(task.owner, 50);
        equals.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage(task.owner);
    }
}
