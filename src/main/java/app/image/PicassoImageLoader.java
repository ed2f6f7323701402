/*
 * Implements ImageLoader with Picasso's shared instance and reports no GIF support, so GIF
 * requests fall back to static image loading.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import imageloader.ImageLoader;

// 使用Picasso实现的图片加载器
public class PicassoImageLoader implements ImageLoader {
    @Override
    public boolean supportsGif() {
        return false;
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // centerInside scales the image to fit entirely inside width by height, keeping its aspect
        // ratio; the Context argument is not used.
        Picasso.get()
                .load(uri)
                .resize(width, height)
                .priority(Picasso.Priority.HIGH)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Shows a GIF as a still image, matching supportsGif returning false.
        loadImage(context, width, height, imageView, uri);
    }

    @Override
    public void loadCroppedBitmap(Context context, int resize, Drawable placeholder, final ImageView imageView, Uri uri) {
        // The context argument is not used here; the request goes through the shared instance
        // returned by Picasso.get().
        Picasso.get()
                .load(uri)
                .placeholder(placeholder)
                .resize(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadCroppedBitmapWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Delegates to loadCroppedBitmap, which already applies the placeholder.
        loadCroppedBitmap(context, resize, placeholder, imageView, uri);
    }

}
