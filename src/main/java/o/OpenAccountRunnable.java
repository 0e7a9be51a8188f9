package o;

final class OpenAccountRunnable implements Runnable
{
    final OpenAccountActivity activity;
    
    OpenAccountRunnable(final OpenAccountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            new AuthHelper();
            this.activity.handler.post(new OpenAccountResultRunnable(this));
        }
        catch (Exception ex) {}
    }
}
