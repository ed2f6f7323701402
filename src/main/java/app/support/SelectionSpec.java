/*
 * Holds one shared set of media-picker options that every caller reads and mutates in place. The
 * nested holder creates the single instance, getInstance returns it, and createDefault resets that
 * same object before handing it back. reset restores every option to its default without
 * allocating a new spec. The query methods derive selection behaviour from the camera, mode,
 * filter and mime-type fields.
 */
package app.support;

import com.zhihu.matisse.MimeType;

import androidx.annotation.StyleRes;

import imageloader.ImageLoader;
import media.filter.MimeTypeFilter;
import app.image.GlideImageLoader;
import matisse.R;
import selection.CaptureStrategy;
import selection.MediaFilter;

import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    public Set<MimeType> mimeTypes;
    public int maxSelectable;
    public List<MimeTypeFilter> mediaItems;
    public int mediaTypeFilter;
    public int filterFlag;
    public boolean countable;
    public boolean hasMimeTypes;
    public int spanCount;
    public int selectionMode;
    public boolean hasCamera;
    public CaptureStrategy captureStrategy;
  public int requestedOrientation;
  public MediaFilter mediaFilter;
  public boolean showPreview;
    @StyleRes
    public int themeId;
    public float thumbnailScale;
    public ImageLoader imageEngine;
    public boolean autoHideToolbar;
    public boolean originalEnabled;
    public int maxImageSize;
    public boolean showSingleType;
    public Outcome outcome;
    public boolean allowZoom;

    public SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return SpecHolder.get();
    }

    /**
     * Returns the shared instance after reset rather than a new object, so any options set by an
     * earlier caller are discarded.
     */
    public static SelectionSpec createDefault() {
        SelectionSpec spec = getInstance();
        spec.reset();
        return spec;
    }

    /**
     * reset sets requestedOrientation to 0, not -1, so after reset this returns true.
     */
    public boolean hasRequestedOrientation() {
    return requestedOrientation != -1;
  }

    public final void reset() {
        mimeTypes = null;
        showPreview = true;
        hasMimeTypes = false;
        themeId = R.style.Matisse_Zhihu;
        requestedOrientation = 0;
        hasCamera = false;
        selectionMode = 1;
        mediaTypeFilter = 0;
        filterFlag = 0;
        mediaItems = null;
        countable = false;
        outcome = null;
        maxSelectable = 3;
        spanCount = 0;
        thumbnailScale = (float) 0.5;
        imageEngine = new GlideImageLoader();
        autoHideToolbar = true;
        allowZoom = false;
        originalEnabled = false;
        maxImageSize = Integer.MAX_VALUE;
        showSingleType = true;
    }

    /**
     * With hasCamera true this is always false. Otherwise, selectionMode 1 gives true whatever the
     * filters are, and selectionMode 2 gives true only when mediaTypeFilter and filterFlag are
     * both 1.
     */
    public boolean isSingleSelection() {
        return !hasCamera && (selectionMode == 1
                || (mediaTypeFilter == 1
                && filterFlag == 1
        ));
    }

    /**
     * Short-circuits on hasMimeTypes, so mimeTypes is read only when that flag is set; reset
     * clears both together.
     */
    public boolean isImageOnly() {
        return hasMimeTypes && MimeType.ofImage().containsAll(mimeTypes);
    }

    public boolean isVideoOnly() {
        return hasMimeTypes && MimeType.ofVideo().containsAll(mimeTypes);
    }

    /**
     * Unlike the image and video checks, this needs an exact set match, so any extra type
     * alongside GIF gives false.
     */
    public boolean isGifOnly() {
        return hasMimeTypes && MimeType.ofGif().equals(mimeTypes);
    }

    /**
     * The JVM initialises INSTANCE once, when the holder class is first used, and class
     * initialisation is thread-safe.
     */
    public static final class SpecHolder {
        public static final SelectionSpec INSTANCE = new SelectionSpec();

        public static SelectionSpec get() {
            return INSTANCE;
        }
    }
}
