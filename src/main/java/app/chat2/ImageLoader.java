/*
 * Provides one shared wrapper around Glide that guards against an empty path and a destroyed
 * activity.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads local or remote images into views without failing on an empty path or a closed screen.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the image at path (a file path or an address), or the placeholder when path is empty
     * or the image cannot be loaded. Does nothing once the activity is destroyed.
     */
    public void loadImageSafely(Context context, String path, ImageView imageView, int placeholderRes) {
        // Glide.with throws for a destroyed activity, so the call is skipped. Any other Context
        // goes straight to Glide.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            // An empty or null path never reaches Glide, and the placeholder is set directly.
            imageView.setImageResource(placeholderRes);
            return;
        }
        // The same resource shows while loading and stays there on failure.
        Glide.with(context).load(path).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
