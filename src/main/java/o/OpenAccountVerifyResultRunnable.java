package o;

import android.widget.Toast;

final class OpenAccountVerifyResultRunnable implements Runnable
{
    private OpenAccountVerifyRunnable task;
    
    OpenAccountVerifyResultRunnable(final OpenAccountVerifyRunnable task) {
        this.task = task;
    }
    
    @Override
    public final void run() {
        task.progress.dismiss();
        final String[] split = "".split("\\|");
        if (split[0].equals("0000")) {
            GlobalState.loginStage = 1;
            task.clickListener.dialog.dismiss();
            Toast.makeText(task.clickListener.activity.getApplicationContext(), " تم التحقق من  الحساب يمكن تفعيل الحساب بعد تغذيه للرصيد ", Toast.LENGTH_LONG).show();
            return;
        }
        final String msg = "فشلت عملية التحقق من الحساب" + split[0] + (split.length > 1 ? split[1] : "");
        task.progress.dismiss();
        Toast.makeText(task.clickListener.activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
