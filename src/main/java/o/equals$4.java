package o;

final class equals$4 implements Runnable {
    final equals owner;

    equals$4(equals owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            new INotificationSideChannel$Stub$Proxy();
            String string = owner.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage + "|" + "202";
            String string2 = new onConnectionSuspended().$r8$backportedMethods$utility$Objects$2$equals("106", "71", string);
            equals.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage(owner);
            equals.$r8$backportedMethods$utility$Collections$0$emptyIterator(owner, 50);
            equals.INotificationSideChannel$Default(owner).post(new equals$4$4(this, string2));
            equals.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage(owner);
            return;
        }
        catch (Exception exception) {
            equals.INotificationSideChannel$Default(owner).post(new equals$4$5(this));
            return;
        }
    }
}
