package o;

import android.view.View;

final class LandlineBalanceResultRunnable implements Runnable {

    private LandlineBalanceRunnable owner;
    private String result;

    LandlineBalanceResultRunnable(LandlineBalanceRunnable o, String s) {
        this.owner= o;
        this.result=s;
    }
    @Override
    public final void run(){
        cancelAll.progressDialogOf(owner.activity).dismiss();
        owner.activity.messageText.setText(" ");
        String[] r =result.split("\\|");
        if (r[0].equals(GlobalState.okCode)) {
            if (cancelAll.serviceType==3&&r.length>3){
                String info="الرصيد"+r[2]+" انتهاء"+r[3];
                info=info+"\n الاشتراك الشهري "+r[1];
                owner.activity.infoText.setText(info);
                owner.activity.infoText.setVisibility(View.VISIBLE);
                owner.activity.resultText.setText("");

            }else {
                double balance=Double.parseDouble(r[1]);
                owner.activity.resultText.setText(Double.toString(balance));
            }
        }
        else if (result.equals("wxyn")||result.equals("wxyz"))
        {owner.activity.messageText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
        }
        else
        {owner.activity.messageText.setText("فشلت العملية ");
        }
        owner. button.setEnabled(true);
    }
}
