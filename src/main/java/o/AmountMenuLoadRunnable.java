package o;

import android.widget.PopupMenu;

final class AmountMenuLoadRunnable implements Runnable {
    final equals owner;
    private String carrierCode;
    final int carrierType;
    final PopupMenu popupMenu;

    AmountMenuLoadRunnable(equals owner, String number, int position, PopupMenu popupMenu) {
        this.owner = owner;
        this.carrierCode = number;
        this.carrierType = position;
        this.popupMenu = popupMenu;
    }

    @Override
    public final void run() {
        new AuthHelper();
        String string = carrierCode + "|" + "0";
        String string2 = new BankApiClient().postOperation("106", "50", string);
        equals.getUiHandler(owner).post(new AmountMenuResultRunnable(this, string2));
    }
}
