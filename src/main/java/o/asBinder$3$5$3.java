package o;

import android.widget.Toast;

  final  class asBinder$3$5$3 implements Runnable {
      private   AsBinderClosure3x5  outer;
    private  String response;
    asBinder$3$5$3(AsBinderClosure3x5 paramDialog, String paramString) {
        outer = paramDialog;
        response = paramString;
    }
    @Override
    public void run() {
        String[] resCls=response.split("\\|");



        if(resCls[0].equals(MediaBrowserCompat$MediaBrowserImplApi21.notify)){

            String msg="تم تسديد الرقم "+outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage+"بنجاح";
            Toast.makeText(outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.getApplicationContext(),
                    msg
                    , Toast.LENGTH_LONG).show();
            outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage ="77";
            asBinder.$r8$backportedMethods$utility$Collections$0$emptyIterator(outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator,"");
            outer.outer.val$emptyIterator.setText(msg);
        }else {

            String msg="فشلت عملية السداد"+ " للرقم "+outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage;
            if(resCls[0].equals("5551")){
                msg=msg+"  يسمح بالتسديد فقط لمرة واحدة يوميا ";
            }
            else{

                msg=msg+"  "+resCls[ 2];
            }
            outer.outer.val$emptyIterator.setText(msg);
            Toast.makeText(outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator.getApplicationContext(),msg, Toast.LENGTH_LONG).show();
            if(response =="wxyn"||response =="wxyz"){
                outer.outer.val$emptyIterator.setText("فشلت العملية  الشبكة غير متوفرة في الوقت الحالي");


            }
        }
        asBinder.$r8$backportedMethods$utility$Objects$2$requireNonNullMessage(outer.outer.val$$r8$backportedMethods$utility$Collections$0$emptyIterator).dismiss();

        outer.view.setEnabled(true);

    }
}
