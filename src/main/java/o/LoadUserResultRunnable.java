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
        if (resultData[0].equals(GlobalState.okCode)) {
            GlobalState.customerName = resultData[2];
            GlobalState.accountBalance = Double.parseDouble(resultData[1]);
            SharedPreferences prefs = this.outer.activity.getSharedPreferences("Login", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("username", GlobalState.customerName);
            editor.apply();
            String balanceText = new StringBuilder().append("  ").append(GlobalState.accountBalance).toString();
            TransferActivity.access$400(this.outer.activity).setText(balanceText);
            TransferActivity.access$000(this.outer.activity).setText(GlobalState.customerName);
            outer.activity.updateDataVersion();
        }
    }
}
