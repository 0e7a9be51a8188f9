package o;

final class PackagePendingRunnable implements Runnable {
    final equals owner;

    PackagePendingRunnable(equals owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.statusText.setText("\u062c\u0627\u0631\u064a \u062a\u0646\u0641\u064a\u0630 \u0627\u0644\u0637\u0644\u0628 ..");
    }
}
