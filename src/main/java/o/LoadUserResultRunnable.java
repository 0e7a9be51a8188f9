package o;

import android.content.SharedPreferences;

final class LoadUserResultRunnable implements Runnable {
    private String response;
    private R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4 outer;
    LoadUserResultRunnable(R8BackportedMethodsUtilityObjectsRequireNonNullMessageClosure2x4 runnable, String str2) {
        outer = runnable;
        this.response = str2;
    }
    public void run() {
        String[] resultData = this.response.split("\\|");
        if (resultData[0].equals(AppState.successCode)) {
            AppState.username = resultData[2];
            AppState.balance = Double.parseDouble(resultData[1]);
            SharedPreferences prefs = this.outer.activity.getSharedPreferences("Login", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("username", AppState.username);
            editor.apply();
            String balanceText = new StringBuilder().append("  ").append(AppState.balance).toString();
            TransferActivity.getBalanceView(this.outer.activity).setText(balanceText);
            TransferActivity.getUsernameView(this.outer.activity).setText(AppState.username);
            outer.activity.showMainView();
        }
    }
}
