// Stand-in for Matisse's Item (com.zhihu.matisse.internal.entity), which no registry serves.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** One image or video as read from a media-store cursor row. */
public class Item {
    private final Uri uri;

    private Item(Uri uri) {
        this.uri = uri;
    }

    /** Reads the item at the cursor's current row (its id and MIME type columns). */
    public static Item valueOf(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        int typeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
        String mimeType = typeColumn < 0 ? null : cursor.getString(typeColumn);
        Uri base;
        if (mimeType != null && mimeType.startsWith("image/")) {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            base = MediaStore.Files.getContentUri("external");
        }
        return new Item(ContentUris.withAppendedId(base, id));
    }

    public Uri getContentUri() {
        return uri;
    }
}
