package o;

import android.view.View;
import cyviren.app.com.railmobile.R;

import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

class MenuLoadUserResultRunnable
implements Runnable {
    private MenuLoadUserRunnable outer;
    private String response;

    MenuLoadUserResultRunnable(MenuLoadUserRunnable closure, String response) {
        this.outer = closure;
        this.response = response;
    }

    @Override
    public void run() {
        Log.e("balance", this.response);
        // Response format: code|balance|username
        String[] parts = this.response.split("\\|");
        boolean success = parts[0].equals(GlobalState.okCode);
        if (success) {
            GlobalState.accountHolderName = parts[2];
            GlobalState.accountBalance = Double.parseDouble(parts[1]);
            String greeting = " \u0645\u0631\u062d\u0628\u0627 \u0628\u0643  " + GlobalState.accountHolderName;
            this.outer.activity.setTitle(greeting);
            SharedPreferences.Editor editor = this.outer.activity.getSharedPreferences("Login", 0).edit();
            editor.putString("username", GlobalState.accountHolderName);
            editor.apply();
            String message = greeting + " \u0631\u0635\u064a\u062f\u0643\u0645 \u0627\u0644\u0627\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0627\u0644\u0627\u0646 \u0647\u0648 " + parts[1] + "\u0631\u064a\u0627\u0644";
            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            Toast.makeText(this.outer.activity.getApplicationContext(), builder, Toast.LENGTH_LONG).show();
            this.outer.activity.saveDataVersion();
            TextView nameView = this.outer.activity.toolbar.findViewById(R.id.display_name);
            TextView balanceView = this.outer.activity.toolbar.findViewById(R.id.display_info);
            nameView.setText(parts[2]);
            balanceView.setText(parts[1] + " \u0631\u064a\u0627\u0644");
            nameView.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
        } else if (search.getInitFlag() == 1) {
            this.outer.activity.startWorker();
            search.setInitFlag(2);
        }
    }
}
