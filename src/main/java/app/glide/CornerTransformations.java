package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ixsavex.agent.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide transformations that round all four corners with the dialog corner radius
 * (R.dimen.dialog_radius_size).
 */
public final class CornerTransformations {

    private CornerTransformations() {
    }

    private static int radius(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.dialog_radius_size);
    }

    /** Crops the image to fill the view, then rounds its corners. */
    public static Transformation<Bitmap> createDialogTransform(Context context) {
        return new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius(context), 0));
    }

    public static Transformation<Bitmap> getDialogTransform(Context context) {
        return createDialogTransform(context);
    }

    /** Rounds the corners only; the caller chooses the crop. */
    public static Transformation<Bitmap> createViewTransform(Context context) {
        return new RoundedCornersTransformation(radius(context), 0);
    }
}
