package o;

import android.view.MotionEvent;
import android.view.View;

final class MobilePhoneTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
