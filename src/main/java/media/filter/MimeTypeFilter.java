/*
 * Abstract media filter: subclasses supply the accepted MIME types and a thumbnail loader, and
 * isAccepted tests an item against those types.
 */
package media.filter;

import android.content.Context;

import app.support.ThumbnailLoader;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class MimeTypeFilter {
    public final static int MIN_COUNT = 0;
    public final static int MAX_COUNT = Integer.MAX_VALUE;
    public final static int KILOBYTE = 1024;

    public abstract Set<MimeType> getMimeTypes();
    public abstract ThumbnailLoader createLoader(Context context, Item item);


    /**
     * Stops at the first type whose check passes on the item's content URI; an empty set always
     * returns false.
     */
    public boolean isAccepted(Context context, Item item) {

        for (MimeType mimeType : getMimeTypes()) {
            if (mimeType.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

}
