package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import cyviren.app.com.railmobile.R;

final class BillsUtilityPayListener implements View.OnClickListener
{
    final asBinder outer;
    private EditText phoneInput;
    private EditText amountInput;
    private int packageType;
    final String operation;
    final TextView statusView;
    
    BillsUtilityPayListener(final asBinder outer, final EditText phoneInput, final EditText amountInput, final int packageType, final String label, final TextView statusView) {
        this.outer = outer;
        this.phoneInput = phoneInput;
        this.amountInput = amountInput;
        this.packageType = packageType;
        this.operation = label;
        this.statusView = statusView;
    }
    
    @Override
    public final void onClick(final View view) {
        try {
            final Animation loadAnimation = AnimationUtils.loadAnimation(this.outer, R.anim.button_click);
            view.startAnimation(loadAnimation);
            this.outer.subscriberNo = this.phoneInput.getText().toString();
            asBinder.setBillAmount(this.outer, this.amountInput.getText().toString());
            asBinder.setAmountAsTyped(this.outer, this.outer.billAmount);
            if (this.outer.billAmount.length() < 3 || this.outer.billAmount.length() > 5) {
                Toast.makeText(this.outer.getApplicationContext(), " \u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
                this.amountInput.setError(" \u0627\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644");
                return;
            }
            else if (Double.parseDouble(this.outer.billAmount) < 500.0) {
                Toast.makeText(this.outer.getApplicationContext(), " \u0644\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644", Toast.LENGTH_LONG).show();
                this.amountInput.setError(" \u0644\u0644\u0645\u0628\u0644\u063a \u064a\u062c\u0628 \u0627\u0646 \u0644\u0627 \u064a\u0642\u0644 \u0639\u0646 500 \u0631\u064a\u0627\u0644 \u0648\u0644\u0627 \u064a\u0632\u064a\u062f \u0639\u0646 100 \u0627\u0644\u0641 \u0631\u064a\u0627\u0644");
                return;
            }
            String string;
            if (this.packageType < 4) {
                final double n = Double.parseDouble(this.outer.billAmount);
                string = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + (n + 0.0 * n / 100.0) + "\n\u0644\u0644\u0631\u0642\u0645 \n" + this.outer.subscriberNo;
            }
            else {
                string = "\u0647\u0644 \u062a\u0631\u064a\u062f \u0628\u0627\u0644\u062a\u0623\u0643\u064a\u062f \u062a\u0633\u062f\u064a\u062f \u0645\u0628\u0644\u063a" + "\n" + this.outer.amountAsTyped + "\n\u0644\u0644\u0631\u0642\u0645 \n" + this.outer.subscriberNo;
            }
            switch (this.outer.askConfirmation("\u0637\u0644\u0628 \u062a\u0623\u0643\u064a\u062f ", string)) {
                case 1: {
                    view.setEnabled(false);
                    this.outer.showProgress("\u062c\u0627\u0631\u064a \u0637\u0644\u0628 \u0627\u0644\u062a\u0633\u062f\u064a\u062f ..");
                    new Thread(new BillsUtilityPayRunnable(this, view)).start();
                    return;
                }
            }
        }
        catch (Exception ex) {
            Toast.makeText(this.outer.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            view.setEnabled(true);
        }
    }
}
