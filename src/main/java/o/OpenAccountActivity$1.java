package o;

final class OpenAccountActivity$1 implements Runnable
{
    final OpenAccountActivity activity;
    
    OpenAccountActivity$1(final OpenAccountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            new AuthHelper();
            this.activity.handler.post(new OpenAccountActivity$1$1(this));
        }
        catch (Exception ex) {}
    }
}
