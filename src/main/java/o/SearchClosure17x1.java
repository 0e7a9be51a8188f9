package o;

import android.widget.Button;

class SearchClosure17x1
implements Runnable {
    final SearchClosure17 outer;
    private String newPassword;
    final Button button;

    SearchClosure17x1(SearchClosure17 closure, String newPassword, Button button) {
        this.outer = closure;
        this.newPassword = newPassword;
        this.button = button;
    }

    @Override
    public void run() {
        try {
            new AuthHelper();
            String password = this.outer.activity.password;
            String newPassword = this.newPassword;
            String response = new BankApiClient().postOperation("71", password, newPassword);
            search.getHandler(this.outer.activity).post(new search$17$1$5(this, response));
            return;
        }
        catch (Exception e) {
            search.getHandler(this.outer.activity).post(new search$17$1$5(this, "E8888|9090|" + e.getMessage()));
            return;
        }
    }
}
