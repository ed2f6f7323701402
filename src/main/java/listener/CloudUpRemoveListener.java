/*
 * A callback that receives the MediaFile of an upload once it is removed.
 */
package listener;

import com.ixsavex.common.cloudup.model.MediaFile;

/**
 * Told by CloudUpManager when an upload leaves its registry, finished, failed or cancelled.
 */
public interface CloudUpRemoveListener {
    void onRemoved(MediaFile file);
}
