package o;

final class MobileLoadUserRunnable implements Runnable {
    final equals owner;

    MobileLoadUserRunnable(equals owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        new AuthHelper();
        final String response = BankApiClient.postMessage("61|3994");
        equals.getUiHandler(owner).post(new Runnable() {
            public final void run() {
                String[] arrstring = response.split("\\|");
                if (arrstring[0].equals(GlobalState.okCode)) {
                    GlobalState.accountBalance = Double.parseDouble(arrstring[1]);
                    GlobalState.accountHolderName = arrstring[2];
                    owner.accountBalanceText.setText("  " + GlobalState.accountBalance);
                    owner.accountNameText.setText(arrstring[2]);
                    owner.getSharedPreferences("Login", 0).edit().putString("username", arrstring[2]).apply();
                    owner.saveDataVersion();
                }
            }
        });
    }
}
