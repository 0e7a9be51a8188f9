package o;

import android.view.View;

final class AsBinderClosure3x5 implements Runnable {
     final asBinder$3 outer;
    final View view;
 
    AsBinderClosure3x5( asBinder$3 paramDialog, View paramView) {
      outer=paramDialog;
        view = paramView;

    }
    @Override
    public void run() {
  new INotificationSideChannel$Stub$Proxy();
        int inn= outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Objects$2$equals.getSelectedItemPosition();
      String   billNo=outer.val$compare;
        String    phoneNumber =outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage;
        String  money=(outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.requireNonNull)+"|"+(outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.emptyIterator [inn]);

        final  String response=new onConnectionSuspended().$r8$backportedMethods$utility$Objects$2$equals(billNo, phoneNumber, money);

        asBinder.$r8$backportedMethods$utility$Integer$2$compare(outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator).post( new asBinder$3$5$3( this,response));


    }
}
