package o;

import android.view.MotionEvent;
import android.view.View;

final class cancelAll$3 implements View.OnTouchListener {
    cancelAll$3(cancelAll c) {
        super();
        this.this$0 = c;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
       return false;
    }

    private cancelAll this$0;
}
