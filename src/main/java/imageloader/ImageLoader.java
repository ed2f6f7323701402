/*
 * The image picker's view of an image library: a GIF support check, scaled loads, and square
 * cropped thumbnails with or without a placeholder, each given a target ImageView and a Uri.
 */
package imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's images into views; one implementation per image library.
 */
public interface ImageLoader {

    /**
     * Whether this implementation can play animated GIFs through loadGif.
     */
    boolean supportsGif();

    /** Loads the image scaled to fit width by height. */
    void loadImage(Context context, int width, int height, ImageView imageView, Uri uri);

    /** Loads an animated GIF scaled to fit width by height. */
    void loadGif(Context context, int width, int height, ImageView imageView, Uri uri);

    /** Loads a square thumbnail of resize pixels, cropped to fill. */
    void loadCroppedBitmap(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** As loadCroppedBitmap, showing the placeholder until the image arrives. */
    void loadCroppedBitmapWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
