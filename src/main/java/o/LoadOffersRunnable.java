package o;

import android.content.SharedPreferences;

final class LoadOffersRunnable implements Runnable {
    final equals owner;
    private int carrier;
    private int slot;
    private SharedPreferences prefs;

    LoadOffersRunnable(equals owner, int carrier, int slot, SharedPreferences prefs) {
        this.owner = owner;
        this.carrier = carrier;
        this.slot = slot;
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        new AuthHelper();
        final String string2 = new BankApiClient().postOperation("310", "909", carrier + "|" + slot);
        prefs.edit().putString("offer" + carrier + "_" + slot, string2).apply();
        equals.getUiHandler(owner).post(new Runnable() {
            public final void run() {
                owner.progressDialog.dismiss();
                owner.parsePackages(string2);
            }
        });
    }
}
