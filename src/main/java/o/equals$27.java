package o;

import android.widget.PopupMenu;

final class equals$27 implements Runnable {
    final equals owner;
    private String number;
    final int position;
    final PopupMenu popupMenu;

    equals$27(equals owner, String number, int position, PopupMenu popupMenu) {
        this.owner = owner;
        this.number = number;
        this.position = position;
        this.popupMenu = popupMenu;
    }

    @Override
    public final void run() {
        new AuthHelper();
        String string = number + "|" + "0";
        String string2 = new BankApiClient().postOperation("106", "50", string);
        equals.getUiHandler(owner).post(new equals$27$1(this, string2));
    }
}
