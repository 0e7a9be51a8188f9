package o;

import android.widget.Toast;

final class BillsPhoneDialogPayResultRunnable implements Runnable
{
    private String response;
    private BillsPhoneDialogPayRunnable parent;
    
    BillsPhoneDialogPayResultRunnable(final BillsPhoneDialogPayRunnable parent, final String response) {
        this.parent = parent;
        this.response = response;
    }
    
    @Override
    public final void run() {
        // the response is '|'-separated, its first field being the result code
        final String[] split = this.response.split("\\|");
        if (split[0].equals(GlobalState.okCode)) {
            final String string = "\u062a\u0645 \u062a\u0633\u062f\u064a\u062f \u0627\u0644\u0631\u0642\u0645 " + parent.parent.outer.subscriberNo + "\u0628\u0646\u062c\u0627\u062d";
            Toast.makeText(parent.parent.outer.getApplicationContext(), string, Toast.LENGTH_LONG).show();
            parent.parent.outer.subscriberNo = "";
            asBinder.setBillAmount(parent.parent.outer, "");
            parent.parent.statusView.setText(string);
        }
        else {
            String string2 = "\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0633\u062f\u0627\u062f" + " \u0644\u0644\u0631\u0642\u0645 " + parent.parent.outer.subscriberNo;
            if (split[0].equals("5551")) {
                string2 = string2 + "  \u064a\u0633\u0645\u062d \u0628\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u0641\u0642\u0637 \u0644\u0645\u0631\u0629 \u0648\u0627\u062d\u062f\u0629 \u064a\u0648\u0645\u064a\u0627 ";
            }
            else if (split.length > 2) {
                string2 = string2 + "  " + split[2];
            }
            parent.parent.statusView.setText(string2);
            Toast.makeText(parent.parent.outer.getApplicationContext(), string2, Toast.LENGTH_LONG).show();
            if (this.response.equals("wxyn") || this.response.equals("wxyz")) {
                parent.parent.statusView.setText("\u0641\u0634\u0644\u062a \u0627\u0644\u0639\u0645\u0644\u064a\u0629  \u0627\u0644\u0634\u0628\u0643\u0629 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631\u0629 \u0641\u064a \u0627\u0644\u0648\u0642\u062a \u0627\u0644\u062d\u0627\u0644\u064a");
            }
        }
        asBinder.getProgressDialog(parent.parent.outer).dismiss();
        parent.view.setEnabled(true);
    }
}
