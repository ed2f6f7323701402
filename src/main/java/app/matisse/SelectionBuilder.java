package app.matisse;

import com.zhihu.matisse.MimeType;

import java.util.Set;

import app.support.SelectionSpec;

/**
 * Starts a selection: resets the shared SelectionSpec and sets the MIME types the picker offers.
 */
public final class SelectionBuilder {
    public final Matisse matisse;
    public final SelectionSpec spec;

    public SelectionBuilder(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        spec = SelectionSpec.createDefault();
        spec.mimeTypes = mimeTypes;
        spec.hasMimeTypes = mimeTypes != null;
        spec.showSingleType = mediaTypeExclusive;
    }
}
