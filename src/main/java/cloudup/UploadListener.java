/*
 * Receives per-file upload events: a refusal by the cloud, together with the handler that must get
 * the outcome, and a cancel that may be ignored.
 */
package cloudup;

import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.UploadResponseHandler;

/**
 * Told when the cloud refused a file; handler takes the outcome of whatever the listener does
 * about it.
 */
public interface UploadListener {
    void onUploadFailed(MediaFile file, UploadResponseHandler handler);

    /** The upload of this file was cancelled from the view that held it; nothing to do by default. */
    default void onCancel(MediaFile file) {
    }
}
