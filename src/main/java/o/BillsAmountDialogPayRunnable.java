package o;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

final class BillsAmountDialogPayRunnable implements Runnable {
      final BillsAmountDialogPayListener outer;
    final Button button;

    BillsAmountDialogPayRunnable(BillsAmountDialogPayListener paramDialog, Button paramButton) {
        outer = paramDialog;
        button = paramButton;
    }

    @Override
    public final void run() {
           new AuthHelper();
      String   billNo=outer.operation;
           String    phoneNumber =outer.activity.subscriberNo;
        String  money=(outer.activity.billAmount)+"|"+(asBinder.getDefaultCodes(outer.activity) [ outer.paymentType]);

           final  String response=new BankApiClient().postOperation(billNo, phoneNumber, money);

        asBinder.getHandler(outer.activity).post( new Runnable() {
		


            @Override
            public void run() {
                String[]  resCls=response.split("\\|");

                if(resCls[0].equals(GlobalState.okCode)){

                    String msg="تم تسديد الرقم "+outer.activity.subscriberNo+"بنجاح";
                    Toast.makeText(outer.activity.getApplicationContext(),
                            msg
                            , Toast.LENGTH_LONG).show();
                    outer.activity.subscriberNo = "77";
                    asBinder.setBillAmount(outer.activity,"");
                    outer.progressBar.setProgress(90);
                    outer.progressBar.setSecondaryProgress(100);
                    outer.statusText.setText(msg);
                }else {

                    String msg="فشلت عملية السداد"+ " للرقم "+outer.activity.subscriberNo;
                    if(resCls[0].equals("5551")){
                        msg=msg+"  يسمح بالتسديد فقط لمرة واحدة يوميا ";
                    }
                    else if (resCls.length > 2){

                        msg=msg+"  "+resCls[ 2];
                    }
                    outer.statusText.setText(msg);
                    Toast.makeText(outer.activity.getApplicationContext(), msg,Toast.LENGTH_LONG).show();
                    if(response.equals("wxyn")||response.equals("wxyz")){
                        outer.statusText.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");


                    }
                }
                outer.progressBar.setVisibility(View.GONE);
                button.setEnabled(true);
            }
        });

    }
}
