/*
 * Abstract receiver for picked media: subclasses build the upload token request for a given file
 * count and handle the list of picked files.
 */
package picker;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.List;

/**
 * Receives the media the user picked and uploads it. The picker dialog or upload view sets from to
 * where the media came from ("select" for the album, "shoot" for the camera) before the files
 * arrive; subclasses pass it on in the upload token request.
 */
public abstract class SelectListener {

    /**
     * Null until the picker dialog or upload view sets it.
     */
    public String from;

    /** The token request for count files. */
    public abstract FileTokenParamBuilder buildTokenParams(int count);

    /** Called with the picked files. */
    public abstract void onMediaSelected(List<MediaFile> files);
}
