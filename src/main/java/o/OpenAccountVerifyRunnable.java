package o;

import android.app.ProgressDialog;

final class OpenAccountVerifyRunnable implements Runnable
{
    final OpenAccountVerifyListener clickListener;
    final ProgressDialog progress;
    
    OpenAccountVerifyRunnable(final OpenAccountVerifyListener clickListener, final ProgressDialog progress) {
        this.clickListener = clickListener;
        this.progress = progress;
    }
    
    @Override
    public final void run() {
        try {
            new AuthHelper();
            this.clickListener.activity.handler.post(new OpenAccountVerifyResultRunnable(this));
        }
        catch (Exception ex) {}
    }
}
