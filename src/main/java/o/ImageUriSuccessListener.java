/*
 * Handles a resolved image URI for slot index of the owning getItem. Unless the owner has set
 * ignoreImageDownloads, it stores the URI in imageUris. It then starts a Glide download whose
 * completion an ImageCacheListener records.
 */
package o;

import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnSuccessListener;

final class ImageUriSuccessListener implements OnSuccessListener {
    final getItem owner;
    final int index;

    ImageUriSuccessListener(getItem item, int index) {
        owner = item;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object result) {
        Uri uri = (Uri) result;
        // Once the owner sets this flag, a URI that arrives later is dropped and not stored.
        if (owner.ignoreImageDownloads) {
            return;
        }
        owner.imageUris[index] = uri;
        Log.e("image_download", "Uri of " + index + " available");
        // DiskCacheStrategy.DATA keeps the original downloaded data on disk. submit() loads the
        // image without a view target, so it only warms the cache.
        Glide.with(owner).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new ImageCacheListener(this)).submit();
    }

    private void handleUri(Uri uri) {
        if (owner.ignoreImageDownloads) {
            return;
        }
        owner.imageUris[index] = uri;
        Log.e("image_download", "Uri of " + index + " available");
        Glide.with(owner).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new ImageCacheListener(this)).submit();
    }
}
