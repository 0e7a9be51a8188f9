package o;

final class equals$22 implements Runnable {
    final equals owner;

    equals$22(equals owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        new INotificationSideChannel$Stub$Proxy();
        final String response = onConnectionSuspended.$r8$backportedMethods$utility$Collections$0$emptyIterator("61|3994");
        equals.getUiHandler(owner).post(new Runnable() {
            public final void run() {
                String[] arrstring = response.split("\\|");
                if (arrstring[0].equals(MediaBrowserCompat$MediaBrowserImplApi21.notify)) {
                    MediaBrowserCompat$MediaBrowserImplApi21.emptyIterator = Double.parseDouble(arrstring[1]);
                    MediaBrowserCompat$MediaBrowserImplApi21.setDefaultImpl = arrstring[2];
                    owner.counterText.setText("  " + MediaBrowserCompat$MediaBrowserImplApi21.emptyIterator);
                    owner.balanceText.setText(arrstring[2]);
                    owner.getSharedPreferences("Login", 0).edit().putString("username", arrstring[2]).apply();
                    owner.saveDataVersion();
                }
            }
        });
    }
}
