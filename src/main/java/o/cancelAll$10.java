package o;

import android.widget.Button;

final class cancelAll$10 implements Runnable {
    cancelAll$10(cancelAll c, Button b) {
        this.this$0 = c;
        this.button=b;
    }
    final cancelAll this$0;
    final Button button;
    @Override
    public final void run(){
        try{
            AuthHelper net =new AuthHelper();
            String selected=this$0.codes[cancelAll.serviceType]+"0";
            String s= cancelAll.phoneOf(this$0);
            String param="0|"+this$0.codes[cancelAll.serviceType];
            String reply= new BankApiClient().postOperation(selected,s,param);
            this$0.handler.post(new cancelAll$10$5(this,reply));
        } catch (Exception e) {
            this$0.handler.post(new Runnable() {
                public final void run() {
                    cancelAll.progressDialogOf(this$0).dismiss();
                    this$0.messageText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
                    button.setEnabled(true);
                }
            });
        }

    }
}
