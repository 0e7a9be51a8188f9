package o;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import cyviren.app.com.railmobile.R;

final class BillsPhoneDialogPayListener implements View.OnClickListener
{
    final asBinder outer;
    private EditText phoneInput;
    private EditText amountInput;
    private int packageType;
    final TextView statusView;
    final String operation;
    
    BillsPhoneDialogPayListener(final asBinder outer, final EditText phoneInput, final EditText amountInput, final int packageType, final TextView statusView, final String label) {
        this.outer = outer;
        this.phoneInput = phoneInput;
        this.amountInput = amountInput;
        this.packageType = packageType;
        this.statusView = statusView;
        this.operation = label;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            view.startAnimation(AnimationUtils.loadAnimation(this.outer, R.anim.button_click));
            this.outer.subscriberNo = this.phoneInput.getText().toString();
            asBinder.setBillAmount(this.outer, this.amountInput.getText().toString());
            final double double1 = Double.parseDouble("0" + this.outer.billAmount);
            asBinder.setAmountAsTyped(this.outer, this.outer.billAmount);
            if (double1 < 1000.0 && this.packageType == 3) {
                Toast.makeText(this.outer.getApplicationContext(), "  \u0642\u064a\u0645\u0629 \u0628\u0627\u0642\u0629 \u0647\u0627\u062a\u0641\u064a \u064a\u062c\u0628 \u0627\u0646 \u062a\u0643\u0648\u0646 \u0627\u0643\u0628\u0631 \u0627\u0648 \u064a\u0633\u0627\u0648\u064a 1000 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
                this.amountInput.setError("  \u0642\u064a\u0645\u0629 \u0628\u0627\u0642\u0629 \u0647\u0627\u062a\u0641\u064a \u064a\u062c\u0628 \u0627\u0646 \u062a\u0643\u0648\u0646 \u0627\u0643\u0628\u0631 \u0627\u0648 \u064a\u0633\u0627\u0648\u064a 1000 \u0631\u064a\u0627\u0644");
                return;
            }
            if (double1 < 500.0 && this.packageType < 3) {
                Toast.makeText(this.outer.getApplicationContext(), "  \u0627\u0644\u062d\u062f \u0627\u0644\u0627\u062f\u0646\u0649 \u0644\u062a\u0633\u062f\u064a\u062f \u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
                this.amountInput.setError("  \u0627\u0644\u062d\u062f \u0627\u0644\u0627\u062f\u0646\u0649 \u0644\u062a\u0633\u062f\u064a\u062f \u0647\u0630\u0647 \u0627\u0644\u062e\u062f\u0645\u0629 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644");
                return;
            }
            if (this.outer.subscriberNo.length() != 8 || !this.outer.subscriberNo.startsWith("0")) {
                final String string = "\u0627\u0644\u0647\u0627\u062a\u0641  \u064a\u062c\u0628 \u0627\u0646 \u064a\u062a\u0643\u0648\u0646 \u0645\u0646 " + 8 + " \u0627\u0631\u0642\u0627\u0645";
                this.statusView.setText(string);
                this.phoneInput.setError(string);
                return;
            }
            String string2;
            if (this.packageType < 4) {
                final double n = Double.parseDouble(this.outer.billAmount);
                string2 = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + (n + 0.0 * n / 100.0) + "\n\u0644\u0644\u0631\u0642\u0645 \n" + this.outer.subscriberNo;
            }
            else {
                string2 = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + this.outer.amountAsTyped + "\n\u0644\u0644\u0631\u0642\u0645 \n" + this.outer.subscriberNo;
            }
            switch (this.outer.askConfirmation("\u0637\u0644\u0628 \u062a\u0623\u0643\u064a\u062f ", string2)) {
                case 1: {
                    view.setEnabled(false);
                    this.outer.showProgress("\u062c\u0627\u0631\u064a \u0637\u0644\u0628 \u0627\u0644\u062a\u0633\u062f\u064a\u062f ..");
                    new Thread(new BillsPhoneDialogPayRunnable(this, view)).start();
                }
            }
        }
        catch (Exception ex) {
            Toast.makeText(this.outer.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            view.setEnabled(true);
        }
    }
}
