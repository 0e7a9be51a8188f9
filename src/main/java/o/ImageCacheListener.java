/*
 * Glide request listener that records when an image has been fetched into the disk cache. On
 * success it sets the owner's imageCached flag at the index of the ImageUriSuccessListener that
 * started the load. On failure it only logs the error.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ImageCacheListener implements RequestListener {
    private static boolean ready = false;
    private ImageUriSuccessListener parent;

    ImageCacheListener(ImageUriSuccessListener parent) {
        this.parent = parent;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return markReady();
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Log.e("image_download", "Resource " + parent.index + " problem: " + e.getMessage());
        // Returning false lets Glide carry on with its normal failure handling.
        return false;
    }

    private boolean markReady() {
        // The index comes from the parent success listener, so each load updates only its own
        // slot.
        parent.owner.imageCached[parent.index] = true;
        Log.e("image_download", "Resource " + parent.index + " Ready");
        // False leaves Glide to deliver the resource as usual.
        return false;
    }
}
