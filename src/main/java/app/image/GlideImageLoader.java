/*
 * Implements ImageLoader with Glide and reports GIF support. Each request is tied to the given
 * Context through Glide.with, sized to the requested dimensions, and loaded into the ImageView.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import imageloader.ImageLoader;

// 使用Glide实现的图片加载器
public class GlideImageLoader implements ImageLoader {
    @Override
    public boolean supportsGif() {
        return true;
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Scales the image to fit inside width by height without cropping, at high priority, e.g.
        // a 400x200 source in a 100x100 box shows at 100x50.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(width, height)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Same sizing and priority as loadImage, but decoded as an animated GIF; a source that is
        // not a GIF fails to load.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(width, height)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadCroppedBitmap(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Decodes as a still bitmap, so a GIF shows only its first frame. The image is cropped
        // from the center to a resize-by-resize square, and the placeholder shows while loading.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);

    }

    @Override
    public void loadCroppedBitmapWithPlaceholder(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Builds the same request as loadCroppedBitmap.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);

    }
}
