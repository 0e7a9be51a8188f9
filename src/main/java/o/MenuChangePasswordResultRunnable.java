package o;

import android.view.View;
import android.util.Log;
import android.widget.Toast;

class MenuChangePasswordResultRunnable
implements Runnable {
    private MenuChangePasswordRunnable outer;
    private String response;

    MenuChangePasswordResultRunnable(MenuChangePasswordRunnable closure, String response) {
        this.outer = closure;
        this.response = response;
    }

    @Override
    public void run() {
        String[] parts = this.response.split("\\|");
        if (parts[0].equals(GlobalState.okCode)) {
            GlobalState.userPassword = this.outer.outer.activity.password;
            this.outer.outer.progressBar.setProgress(80);
            this.outer.outer.progressBar.setSecondaryProgress(90);
            this.outer.outer.progressBar.setVisibility(View.GONE);
            this.outer.button.setEnabled(true);
            this.outer.outer.statusText.setText("\u062a\u0645\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0648\u0631 \u0628\u0646\u062c\u0627\u062d");
            Toast.makeText(this.outer.outer.activity, "\u062a\u0645\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629 \u0628\u0646\u062c\u0627\u062d", Toast.LENGTH_SHORT).show();
        } else {
            this.outer.outer.statusText.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629 ");
            Toast.makeText(this.outer.outer.activity, "\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629", Toast.LENGTH_SHORT).show();
        }
        this.outer.outer.progressBar.setVisibility(View.GONE);
        try {
            search.getPasswordDialog(this.outer.outer.activity).dismiss();
            return;
        }
        catch (Exception e) {
            Log.e("dismissing_dialog", e.getMessage());
            return;
        }
    }
}
