package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap encoding and saving.
 */
public final class ImageUtils {

    private static final int JPEG_QUALITY = 85;

    private ImageUtils() {
    }

    /** The bitmap as PNG bytes; with recycle the bitmap is freed afterwards. */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.size();
    }

    /**
     * The bitmap, scaled down step by step until it encodes as JPEG in at most maxKb kilobytes.
     * With recycle the original is freed when a smaller copy replaces it.
     */
    public static Bitmap compressToFitSize(Bitmap bitmap, int maxKb, boolean recycle) {
        Bitmap result = bitmap;
        while (jpegSize(result) > maxKb * 1024 && result.getWidth() > 1 && result.getHeight() > 1) {
            Bitmap smaller = Bitmap.createScaledBitmap(result,
                    Math.max(1, (int) (result.getWidth() * 0.8f)), Math.max(1, (int) (result.getHeight() * 0.8f)), true);
            if (result != bitmap || recycle) {
                result.recycle();
            }
            result = smaller;
        }
        return result;
    }

    /** Adds the bitmap to the phone's photo album; returns its address there, or null on failure. */
    public static String saveToAlbum(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
    }
}
