package o;

import android.widget.Toast;

class MenuBillPaymentResultRunnable
implements Runnable {
    private MenuBillPaymentRunnable outer;
    private String response;

    MenuBillPaymentResultRunnable(MenuBillPaymentRunnable closure, String response) {
        this.outer = closure;
        this.response = response;
    }

    @Override
    public void run() {
        String message = this.response;
        String[] parts = message.split("\\|");
        if (parts[0].equals(GlobalState.okCode)) {
            message = "\u062a\u0645 \u062a\u0633\u062f\u064a\u062f \u0627\u0644\u0631\u0642\u0645 " + this.outer.outer.activity.serviceNumber + "\u0628\u0646\u062c\u0627\u062d";
            Toast.makeText(this.outer.outer.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            this.outer.outer.activity.serviceNumber = "77";
            this.outer.outer.activity.amount = "";
            this.outer.outer.statusView.setText(message);
        } else {
            String failure = "\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0633\u062f\u0627\u062f" + " \u0644\u0644\u0631\u0642\u0645 " + this.outer.outer.activity.serviceNumber;
            if (parts[0].equals("5551")) {
                message = failure + "  \u064a\u0633\u0645\u062d \u0628\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u0641\u0642\u0637 \u0644\u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629 \u064a\u0648\u0645\u064a\u0627 ";
            } else {
                message = parts.length > 2 ? failure + "  " + parts[2] : failure;
            }
            this.outer.outer.statusView.setText(message);
            Toast.makeText(this.outer.outer.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
            message = this.response;
            if (message.equals("wxyn") || message.equals("wxyz")) {
                this.outer.outer.statusView.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
            }
        }
        this.outer.outer.activity.progressDialog.dismiss();
        this.outer.button.setEnabled(true);
    }
}
