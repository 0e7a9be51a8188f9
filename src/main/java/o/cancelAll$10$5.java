package o;

import android.view.View;

final class cancelAll$10$5 implements Runnable {

    private cancelAll$10 owner;
    private String result;

    cancelAll$10$5(cancelAll$10 o, String s) {
        this.owner= o;
        this.result=s;
    }
    @Override
    public final void run(){
        cancelAll.progressDialogOf(owner.this$0).dismiss();
        owner.this$0.messageText.setText(" ");
        String[] r =result.split("\\|");
        if (r[0].equals(GlobalState.okCode)) {
            if (cancelAll.serviceType==3&&r.length>3){
                String info="الرصيد"+r[2]+" انتهاء"+r[3];
                info=info+"\n الاشتراك الشهري "+r[1];
                owner.this$0.infoText.setText(info);
                owner.this$0.infoText.setVisibility(View.VISIBLE);
                owner.this$0.resultText.setText("");

            }else {
                double balance=Double.parseDouble(r[1]);
                owner.this$0.resultText.setText(Double.toString(balance));
            }
        }
        else if (result.equals("wxyn")||result.equals("wxyz"))
        {owner.this$0.messageText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
        }
        else
        {owner.this$0.messageText.setText("فشلت العملية ");
        }
        owner. button.setEnabled(true);
    }
}
