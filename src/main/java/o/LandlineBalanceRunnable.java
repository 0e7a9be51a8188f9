package o;

import android.widget.Button;

final class LandlineBalanceRunnable implements Runnable {
    LandlineBalanceRunnable(cancelAll c, Button b) {
        this.activity = c;
        this.button=b;
    }
    final cancelAll activity;
    final Button button;
    @Override
    public final void run(){
        try{
            AuthHelper net =new AuthHelper();
            String selected=activity.codes[cancelAll.serviceType]+"0";
            String s= cancelAll.phoneOf(activity);
            String param="0|"+activity.codes[cancelAll.serviceType];
            String reply= new BankApiClient().postOperation(selected,s,param);
            activity.handler.post(new LandlineBalanceResultRunnable(this,reply));
        } catch (Exception e) {
            activity.handler.post(new Runnable() {
                public final void run() {
                    cancelAll.progressDialogOf(activity).dismiss();
                    activity.messageText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
                    button.setEnabled(true);
                }
            });
        }

    }
}
