package o;

import android.widget.Toast;

  final  class BillsUtilityPayResultRunnable implements Runnable {
      private   BillsUtilityPayRunnable  outer;
    private  String response;
    BillsUtilityPayResultRunnable(BillsUtilityPayRunnable paramDialog, String paramString) {
        outer = paramDialog;
        response = paramString;
    }
    @Override
    public void run() {
        String[] resCls=response.split("\\|");



        if(resCls[0].equals(GlobalState.okCode)){

            String msg="تم تسديد الرقم "+outer.outer.outer.subscriberNo+"بنجاح";
            Toast.makeText(outer.outer.outer.getApplicationContext(),
                    msg
                    , Toast.LENGTH_LONG).show();
            outer.outer.outer.subscriberNo ="77";
            asBinder.setBillAmount(outer.outer.outer,"");
            outer.outer.statusView.setText(msg);
        }else {

            String msg="فشلت عملية السداد"+ " للرقم "+outer.outer.outer.subscriberNo;
            if(resCls[0].equals("5551")){
                msg=msg+"  يسمح بالتسديد فقط لمرة واحدة يوميا ";
            }
            else if (resCls.length > 2){

                msg=msg+"  "+resCls[ 2];
            }
            outer.outer.statusView.setText(msg);
            Toast.makeText(outer.outer.outer.getApplicationContext(),msg, Toast.LENGTH_LONG).show();
            if(response.equals("wxyn")||response.equals("wxyz")){
                outer.outer.statusView.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");


            }
        }
        asBinder.getProgressDialog(outer.outer.outer).dismiss();

        outer.view.setEnabled(true);

    }
}
