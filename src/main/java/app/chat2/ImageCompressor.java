/*
 * Compresses images with Luban into the photo compress directory and returns the new file's path,
 * or null when no compression applies.
 */
package app.chat2;

import android.content.Context;

import com.ixsavex.common.cloudup.model.MediaFile;

import java.io.File;
import java.lang.ref.WeakReference;

import app.util.AppStorage;
import cloudup.CompressStrategy;
import top.zibin.luban.Luban;

/**
 * Compresses picked images into the photo compress cache before upload; other files go up as
 * they are.
 */
public class ImageCompressor implements CompressStrategy {
    /**
     * Weak, so a compressor kept by an upload does not hold the screen's Context alive.
     */
    private WeakReference<Context> contextRef;

    public ImageCompressor(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public String compress(MediaFile file) {
        Context context = contextRef.get();
        // Returns null both for non-images and once the context has been collected.
        if (file.type != MediaFile.MediaFileCodes.TYPE_IMAGE || context == null) {
            return null;
        }
        try {
            // get() compresses on the calling thread and returns one file per loaded input. Only
            // one file is loaded, so index 0 is its result.
            return Luban.with(context)
                    .setTargetDir(AppStorage.getPhotoCompressDir(context))
                    .load(new File(file.localFilePath))
                    .get()
                    .get(0)
                    .getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields null, the same as no compression.
            return null;
        }
    }
}
