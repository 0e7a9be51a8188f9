package o;

import android.view.View;

final class AsBinderClosure3x5 implements Runnable {
     final AsBinderClosure3 outer;
    final View view;
 
    AsBinderClosure3x5( AsBinderClosure3 paramDialog, View paramView) {
      outer=paramDialog;
        view = paramView;

    }
    @Override
    public void run() {
  new AuthHelper();
        int inn= outer.outer.spinner.getSelectedItemPosition();
      String   billNo=outer.label;
        String    phoneNumber =outer.outer.serviceKey;
        String  money=(outer.outer.pendingText)+"|"+(outer.outer.activeCodes [inn]);

        final  String response=new BankApiClient().postOperation(billNo, phoneNumber, money);

        asBinder.getHandler(outer.outer).post( new asBinder$3$5$3( this,response));


    }
}
