package cloudup;

import com.ixsavex.common.cloudup.model.MediaFile;

/**
 * Shrinks a file before it is uploaded.
 */
public interface CompressStrategy {
    /**
     * @return the path of the compressed copy, or null or empty to upload the file as it is
     */
    String compress(MediaFile file);
}
