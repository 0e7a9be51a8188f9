/*
 * Applies a pipe-separated user-info reply on the transfer screen. When the first field equals
 * GlobalState.okCode, field 2 becomes the holder name and field 1 the balance. The name is saved
 * under "username" in the "Login" preferences, both values are shown, and updateDataVersion runs.
 * Other codes change nothing.
 */
package o;

import android.content.SharedPreferences;

final class LoadUserResultRunnable implements Runnable {
    private String response;
    private LoadUserRunnable outer;
    LoadUserResultRunnable(LoadUserRunnable runnable, String str2) {
        outer = runnable;
        this.response = str2;
    }
    public void run() {
        String[] resultData = this.response.split("\\|");
        if (resultData[0].equals(GlobalState.okCode)) {
            GlobalState.accountHolderName = resultData[2];
            // Here the balance is field 1, while the transfer reply carries it in field 2.
            GlobalState.accountBalance = Double.parseDouble(resultData[1]);
            SharedPreferences prefs = this.outer.activity.getSharedPreferences("Login", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("username", GlobalState.accountHolderName);
            // apply writes to disk in the background instead of blocking this UI-thread runnable.
            editor.apply();
            // A balance of 12.5 gives the text "  12.5", with two leading spaces.
            String balanceText = new StringBuilder().append("  ").append(GlobalState.accountBalance).toString();
            TransferActivity.balanceViewOf(this.outer.activity).setText(balanceText);
            TransferActivity.userInfoViewOf(this.outer.activity).setText(GlobalState.accountHolderName);
            outer.activity.updateDataVersion();
        }
    }
}
