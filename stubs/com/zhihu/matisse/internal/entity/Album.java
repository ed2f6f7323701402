// Stand-in for Matisse's Album (com.zhihu.matisse.internal.entity), which no registry serves.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/** One media bucket (album) as read from a media-store cursor row. */
public class Album {
    /** Bucket id of the row that stands for all media together. */
    private static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String id;
    private final String displayName;

    private Album(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /** Reads the album at the cursor's current row (bucket id and display name columns). */
    public static Album valueOf(Cursor cursor) {
        int idColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
        int nameColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        return new Album(idColumn < 0 ? null : cursor.getString(idColumn),
                nameColumn < 0 ? null : cursor.getString(nameColumn));
    }

    public String getDisplayName(Context context) {
        // The context is ignored and the all-media name is fixed English text, whereas Matisse
        // takes that name from a string resource.
        return ALBUM_ID_ALL.equals(id) ? "All media" : displayName;
    }
}
