package o;

import android.app.ProgressDialog;

final class OpenAccountActivity$2$3 implements Runnable
{
    final OpenAccountActivity$2 clickListener;
    final ProgressDialog progress;
    
    OpenAccountActivity$2$3(final OpenAccountActivity$2 clickListener, final ProgressDialog progress) {
        this.clickListener = clickListener;
        this.progress = progress;
    }
    
    @Override
    public final void run() {
        try {
            new AuthHelper();
            this.clickListener.activity.handler.post(new OpenAccountActivity$2$3$1(this));
        }
        catch (Exception ex) {}
    }
}
