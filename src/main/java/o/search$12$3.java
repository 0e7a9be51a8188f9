package o;

import android.view.View;

class search$12$3
implements Runnable {
    final SearchClosure12 outer;
    final View button;

    search$12$3(SearchClosure12 closure, View view) {
        this.outer = closure;
        this.button = view;
    }

    @Override
    public void run() {
        new AuthHelper();
        int position = this.outer.activity.spinner.getSelectedItemPosition();
        String title = this.outer.title;
        String phoneNumber = this.outer.activity.phoneNumber;
        String payload = this.outer.activity.amount + "|" + this.outer.activity.subItems[position];
        String response = new BankApiClient().postOperation(title, phoneNumber, payload);
        search.getHandler(this.outer.activity).post(new search$12$3$3(this, response));
    }
}
