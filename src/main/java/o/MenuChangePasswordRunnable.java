package o;

import android.widget.Button;

class MenuChangePasswordRunnable
implements Runnable {
    final MenuChangePasswordListener outer;
    private String oldPassword;
    final Button button;

    MenuChangePasswordRunnable(MenuChangePasswordListener closure, String oldPassword, Button button) {
        this.outer = closure;
        this.oldPassword = oldPassword;
        this.button = button;
    }

    @Override
    public void run() {
        try {
            new AuthHelper();
            String response = new BankApiClient().postOperation("71", this.outer.activity.password, this.oldPassword);
            search.getHandler(this.outer.activity).post(new MenuChangePasswordResultRunnable(this, response));
            return;
        }
        catch (Exception e) {
            search.getHandler(this.outer.activity).post(new MenuChangePasswordResultRunnable(this, "E8888|9090|" + e.getMessage()));
            return;
        }
    }
}
