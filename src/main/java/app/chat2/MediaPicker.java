/*
 * Builds the intents for the camera and the system pickers and reads their results back. A camera
 * capture gets a fresh file in a capture cache folder, shared with the camera app as a
 * FileProvider content Uri, and the file is returned for the caller to read after the result.
 * Picking uses ACTION_GET_CONTENT with a MIME filter, and obtainResult turns any of the three
 * result shapes into a Uri list. getVideoDuration reads a finished video's length.
 */
package app.chat2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the camera and the system media pickers for a result. The camera methods return the file
 * the camera writes to, which the caller keeps until its onActivityResult reads it.
 */
public final class MediaPicker {

    /**
     * Must match the authority of the app's declared FileProvider, or getUriForFile throws.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.ixsavex.agent.fileprovider";
    /** Request code used by {@link #recordVideo(Activity)}. */
    public static final int REQUEST_RECORD_VIDEO = 4101;
    /** Where a multi-item picker puts its picked Uris. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private MediaPicker() {
    }

    private static File newCaptureFile(Activity activity, String prefix, String suffix) {
        // The external cache is preferred. getExternalCacheDir returns null when shared storage is
        // unavailable, and the internal cache is used then.
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File captureDir = new File(dir, "capture");
        // The result is ignored because an existing folder also returns false.
        captureDir.mkdirs();
        // The name is the prefix, the current milliseconds and the suffix, for example "IMG_" plus
        // the millis plus ".jpg".
        return new File(captureDir, prefix + System.currentTimeMillis() + suffix);
    }

    private static File capture(Activity activity, String action, File file, int requestCode) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app needs write permission on the Uri to save there, and this intent grants
        // it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /** Opens the camera for a photo; returns the file the photo is written to. */
    public static File takePhoto(Activity activity, int requestCode) {
        return capture(activity, MediaStore.ACTION_IMAGE_CAPTURE, newCaptureFile(activity, "IMG_", ".jpg"), requestCode);
    }

    /** Opens the camera for a video; returns the file the video is written to. */
    public static File recordVideoWithRequest(Activity activity, int requestCode) {
        return capture(activity, MediaStore.ACTION_VIDEO_CAPTURE, newCaptureFile(activity, "VID_", ".mp4"), requestCode);
    }

    public static File recordVideo(Activity activity) {
        return recordVideoWithRequest(activity, REQUEST_RECORD_VIDEO);
    }

    private static void pick(Activity activity, String mimeType, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        // CATEGORY_OPENABLE limits results to Uris that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE is a hint, and a picker may still return a single item.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The system image picker; the result carries one Uri in getData or several in getClipData. */
    public static void pickImages(boolean multiple, Activity activity, int requestCode) {
        pick(activity, "image/*", multiple, requestCode);
    }

    public static void pickVideos(boolean multiple, Activity activity, int requestCode) {
        pick(activity, "video/*", multiple, requestCode);
    }

    /**
     * Lets the user pick images, several when maxCount is above one. Read the result with
     * {@link #obtainResult(Intent)}; the system picker does not enforce maxCount.
     */
    public static void openImagePicker(Activity activity, int maxCount, int requestCode) {
        // For example, maxCount 1 opens a single pick and 9 allows several. 0 or less also gives a
        // single pick.
        pickImages(maxCount > 1, activity, requestCode);
    }

    public static void openAlbum(Activity activity, int maxCount, int requestCode) {
        openImagePicker(activity, maxCount, requestCode);
    }

    /**
     * The Uris a picker returned: the selection list when the result carries one, otherwise the
     * clip data or the single data Uri. Null when the intent carries none.
     */
    public static List<Uri> obtainResult(Intent data) {
        if (data == null) {
            return null;
        }
        // The selection extra is checked first, so a picker that fills it wins over the clip data.
        List<Uri> selection = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (selection != null) {
            return selection;
        }
        // With several picks the Uris arrive in clip data even if getData also holds one, so clip
        // data is read before getData.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            List<Uri> uris = new ArrayList<>(clipData.getItemCount());
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
            return uris;
        }
        if (data.getData() != null) {
            List<Uri> uris = new ArrayList<>(1);
            uris.add(data.getData());
            return uris;
        }
        return null;
    }

    /** The length of the video file in milliseconds, or 0 when it cannot be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a decimal string of milliseconds, so "15230" gives 15230.
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Frees the native retriever. Newer platforms declare IOException here, hence the
                // broad catch.
                retriever.release();
            } catch (Exception e) {
                // nothing left to free
            }
        }
    }
}
