package o;

import android.view.View;

final class BillsUtilityPayRunnable implements Runnable {
     final BillsUtilityPayListener outer;
    final View view;
 
    BillsUtilityPayRunnable( BillsUtilityPayListener paramDialog, View paramView) {
      outer=paramDialog;
        view = paramView;

    }
    @Override
    public void run() {
  new AuthHelper();
        int inn= outer.outer.spinner.getSelectedItemPosition();
      String   billNo=outer.operation;
        String    phoneNumber =outer.outer.subscriberNo;
        String  money=(outer.outer.billAmount)+"|"+(outer.outer.activeCodes [inn]);

        final  String response=new BankApiClient().postOperation(billNo, phoneNumber, money);

        asBinder.getHandler(outer.outer).post( new BillsUtilityPayResultRunnable( this,response));


    }
}
