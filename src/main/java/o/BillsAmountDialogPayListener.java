package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

final class BillsAmountDialogPayListener implements View.OnClickListener {
    final asBinder activity;
    private EditText phoneField;
    private EditText amountField;
    final int paymentType;

    final ProgressBar progressBar;
    final TextView statusText;
    final String operation;

    BillsAmountDialogPayListener(asBinder activity, EditText phoneField, EditText amountField, int paymentType, ProgressBar progressBar, TextView statusText, String operation) {
        this.activity = activity;
        this.phoneField = phoneField;
        this.amountField = amountField;
        this.paymentType = paymentType;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.operation = operation;
    }

    @Override
    public final void onClick(View view) {
        final Button button = (Button) view;
        try {

            activity.subscriberNo = phoneField.getText().toString();
            asBinder.setBillAmount(activity, amountField.getText().toString());
            asBinder.setAmountAsTyped(activity, activity.billAmount);

            if (activity.billAmount.length() < 3 || activity.billAmount.length() > 5) {

                Toast.makeText(activity.getApplicationContext(), " المبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال", Toast.LENGTH_LONG).show();
                amountField.setError(" المبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال");
                return;
            } else {

                if (Double.parseDouble(activity.billAmount) < 500) {

                    Toast.makeText(activity.getApplicationContext(),
                            " للمبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال"
                            , Toast.LENGTH_LONG).show();
                    amountField.setError(" للمبلغ يجب ان لا يقل عن 500 ريال ولا يزيد عن 100 الف ريال");
                    return;
                } else {

                    if ((activity.subscriberNo.length() != asBinder.getPhoneDigits(activity)) || (activity.billAmount.length() == 0) || (!activity.subscriberNo.startsWith("0"))) {

                        String msg = "الهاتف  يجب ان يتكون من " +
                                asBinder.getPhoneDigits(activity) + " ارقام";

                        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        phoneField.setError(msg);
                        return;
                    }
                }
            }


            final String message;
            if (paymentType < 4) {
                double d = Double.parseDouble(activity.billAmount);
                double d2 = 0 * d / 100;
                message = "هل تريد بالتأكيد تسديد مبلغ" +
                        "\n" + (d + d2) + "\n العمولة المضافة" +
                        (d2) + "\nللرقم \n" + activity.subscriberNo;
            } else {
                message = "هل تريد بالتأكيد تسديد مبلغ" +
                        "\n" + (activity.amountAsTyped) + "\nللرقم \n" +
                        activity.subscriberNo;
            }


            int i = activity.askConfirmation("طلب تأكيد ", message);
            if (i == 1) {
                button.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(100);
                progressBar.setProgress(50);
                progressBar.setSecondaryProgress(60);
                statusText.setText("جاري طلب التسديد ..");

                BillsAmountDialogPayRunnable handler = new BillsAmountDialogPayRunnable(this, button);

                new Thread(handler).start();

            }

        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Payemnt faild, please try again later!", Toast.LENGTH_LONG).show();
            button.setEnabled(true);
            statusText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
            progressBar.setVisibility(View.GONE);
        }
    }
}
