package o;

import android.content.Context;
import android.widget.Toast;

final class LandlinePaymentResultRunnable implements Runnable {

    private String result;
    private LandlinePaymentRunnable owner ;

    LandlinePaymentResultRunnable(LandlinePaymentRunnable o, String s) {
        owner=o;
        this.result = s;
    }

    public final void run() {
        String[] ss=result.split("\\|");
        if ( ss[0].equals(GlobalState.okCode)) {

            String s="تم تسديد الرقم "+ cancelAll.phoneOf(owner.outer)+"بنجاح";
            Context context = owner.outer.getApplicationContext();
            Toast toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
            toast.show();
            cancelAll.setPhone(owner.outer,"");
            owner.outer.amount="";
            owner. outer.messageText.setText(s);
        } else {
            String errorMsg="فشلت عملية السداد"+" للرقم "+cancelAll.phoneOf(owner.outer);
            if ( ss[0].equals("5551") )
                errorMsg=errorMsg+"  يسمح بالتسديد فقط لمرة واحدة يوميا ";
            else if (ss.length > 2)
                errorMsg=errorMsg+"  "+ss[2];
            owner.outer.messageText.setText(errorMsg);
            Context context = owner.outer.getApplicationContext();
            Toast toast = Toast.makeText(context, errorMsg, Toast.LENGTH_LONG);
            toast.show();
            if (result.equals("wxyn")||result.equals("wxyz")){
                owner.outer.messageText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");
            }
        }

        cancelAll.progressDialogOf(owner.outer).dismiss();
        owner.view.setEnabled(true);
    }

}
