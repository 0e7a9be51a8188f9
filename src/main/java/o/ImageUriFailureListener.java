/*
 * Logs a failed image-URI lookup, tagged with the slot index given at construction.
 */
package o;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

final class ImageUriFailureListener implements OnFailureListener {
    private int index;
    private getItem activity;

    ImageUriFailureListener(int i) {
        index = i;
    }

    @Override
    public final void onFailure(Exception e) {
        String msg = (String) e.getMessage();
        Log.e("image_download", "Uri of " + index + " problem: " + msg);
    }
}
