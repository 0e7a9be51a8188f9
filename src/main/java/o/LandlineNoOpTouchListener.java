package o;

import android.view.MotionEvent;
import android.view.View;

final class LandlineNoOpTouchListener implements View.OnTouchListener {
    LandlineNoOpTouchListener(cancelAll c) {
        super();
        this.activity = c;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
       return false;
    }

    private cancelAll activity;
}
