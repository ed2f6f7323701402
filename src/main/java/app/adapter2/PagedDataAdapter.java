/*
 * Keeps cursor paging state for a list adapter: the cursor for the next request and whether
 * another page exists.
 */
package app.adapter2;

import android.content.Context;

abstract public class PagedDataAdapter<T> extends BaseListAdapter<T> {
    private String cursor = "";
    /**
     * Gson maps this field to the JSON key "has_next_page" when the adapter is serialized or
     * filled from JSON.
     */
    @com.google.gson.annotations.SerializedName("has_next_page")
    private boolean hasNextPage;

    public PagedDataAdapter(Context context) {
        super(context);
    }

    public String getCursor() {
        // A null cursor, as setCursor allows, is stored back as "" so callers never receive null.
        if (cursor == null) {
            cursor = "";
        }
        return cursor;
    }

    public void reset() {
        cursor = "";
        hasNextPage = true;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
