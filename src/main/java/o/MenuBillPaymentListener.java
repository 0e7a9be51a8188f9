package o;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cyviren.app.com.railmobile.R;

class MenuBillPaymentListener
implements View.OnClickListener {
    private EditText amountInput;
    final search activity;
    private EditText numberInput;
    private int type;
    final String operationCode;
    final TextView statusView;

    MenuBillPaymentListener(search activity, EditText phoneInput, EditText amountInput, int type, String title, TextView statusView) {
        this.activity = activity;
        this.numberInput = phoneInput;
        this.amountInput = amountInput;
        this.type = type;
        this.operationCode = title;
        this.statusView = statusView;
    }

    public void onClick(final View view) {
        try {
            view.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.button_click));
            this.activity.serviceNumber = this.numberInput.getText().toString();
            this.activity.amount = this.amountInput.getText().toString();
            String amountText = this.activity.amount;
            if (this.activity.amount.length() >= 3 && this.activity.amount.length() <= 5) {
                if (Double.parseDouble(this.activity.amount) < 500.0) {
                    Toast.makeText(this.activity.getApplicationContext(), " \u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
                    this.amountInput.setError(" \u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644");
                    return;
                }
                if (GlobalState.accountBalance < Double.valueOf(this.activity.amount).doubleValue()) {
                    Toast.makeText(this.activity.getApplicationContext(), "\u0631\u0635\u064a\u062f\u0643 \u0644\u0627 \u064a\u0633\u0645\u062d \u0628\u0625\u062c\u0631\u0627\u0621 \u0647\u0630\u0647 \u0627\u0644\u0639\u0645\u0644\u064a\u0629", Toast.LENGTH_LONG).show();
                    this.amountInput.setError("\u0631\u0635\u064a\u062f\u0643 \u0644\u0627 \u064a\u0633\u0645\u062d \u0628\u0625\u062c\u0631\u0627\u0621 \u0647\u0630\u0647 \u0627\u0644\u0639\u0645\u0644\u064a\u0629");
                    return;
                }
                if (this.activity.spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this.activity, "\u064a\u0631\u062c\u0649 \u0627\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u0646\u0637\u0642\u0629", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(this.activity.serviceNumber.length() > 10) && !(this.activity.serviceNumber.length() < 4)) {
                    String message;
                    if (this.type < 4) {
                        double d = Double.parseDouble(this.activity.amount);
                        message = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + (d + 0.0 * d / 100.0) + "\n\u0644\u0644\u0631\u0642\u0645 \n" + this.activity.serviceNumber;
                    } else {
                        message = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + amountText + "\n" + "\u0644\u0644\u0631\u0642\u0645 \n" + this.activity.serviceNumber;
                    }
                    if (this.activity.askConfirm("\u0637\u0644\u0628 \u062a\u0623\u0643\u064a\u062f ", message) == 1) {
                        view.setEnabled(false);
                        this.activity.showProgress("\u062c\u0627\u0631\u064a \u0637\u0644\u0628 \u0627\u0644\u062a\u0633\u062f\u064a\u062f ..");
                        new Thread(new MenuBillPaymentRunnable(this, view)).start();
                    }
                    return;
                }
                String error = 1 == this.type ? "\u0623\u062f\u062e\u0644 \u0631\u0642\u0645 \u0645\u0634\u062a\u0631\u0643 \u0635\u062d\u064a\u062d" : "\u0623\u062f\u062e\u0644 \u0631\u0642\u0645 \u0627\u062a\u0641\u0627\u0642\u064a\u0629 \u0635\u062d\u064a\u062d";
                this.numberInput.setError(error);
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), "\u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
            this.amountInput.setError("\u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644");
            return;
        }
        catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            view.setEnabled(true);
            return;
        }
    }

}
