/*
 * Holds one item's data behind getters: index, name, image URL, message text, image size, a cancel
 * drawable id and a click listener. Beside this sit private static pass-throughs to Glide for its
 * singleton, cache directories, init and teardown, and request-manager lookups. Each with overload
 * casts Glide's RequestManager to GlideRequests. Both constructors are private, so instances can
 * only be made inside this class.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {
    String name;
    String url;
    int size;
    private String text;
    View.OnClickListener listener;
    int index;
    private int cancelDrawableId;
    /**
     * index, name and listener are package-visible fields, so code elsewhere in package o can read
     * or change them without these getters.
     */
    private GlideHelper(int index, int cancelButtonDrawableId, String name, String imageUrl, String message, int imageSize, View.OnClickListener listener) {
        this.index = index;
        this.name = name;
        this.url = imageUrl;
        this.text = message;
        this.url = imageUrl;
        this.size = imageSize;
        this.cancelDrawableId = cancelButtonDrawableId;
        this.listener = listener;
    }
    private String readName() {
        return this.name;
    }
    private String getText() {
        return this.text;
    }
    public final String getUrl() {
        return this.url;
    }
    public final int getSize() {
        return this.size;
    }
    private int getCancelDrawableId() {
        return this.cancelDrawableId;
    }
    public final String getName() {
        return name;
    }
    public final View.OnClickListener getListener() {
        return listener;
    }
    private void setIndex(int idx) {
        this.index = idx;
    }
    /**
     * Leaves the strings and the listener null and every int at zero.
     */
    private GlideHelper() {    }

    private static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    private static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    private static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * Replaces Glide's singleton with the given instance.
     */
    @Deprecated
    private static void init(Glide glide) {
        Glide.init(glide);
    }

    /**
     * Glide builds its singleton once, so the builder's settings apply only if this runs before
     * the first get.
     */
    private static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Clears Glide's singleton, so the next get builds a fresh instance.
     */
    private static void tearDown() {
        Glide.tearDown();
    }

    /**
     * The cast throws ClassCastException unless Glide is set up to return GlideRequests as its
     * request manager.
     */
    private static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    private static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    private static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    private static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    private static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Glide ties requests made here to the lifecycle of the Fragment or Activity that holds the
     * view.
     */
    private static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    public final int getIndex() {
        return this.index;
    }
}
