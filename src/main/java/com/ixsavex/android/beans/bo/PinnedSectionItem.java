/*
 * A list entry that is either a plain item or a section header, told apart by type (ITEM 0,
 * SECTION 1), with a payload of any type.
 */
package com.ixsavex.android.beans.bo;

public class PinnedSectionItem<T> {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;

    public T item;

    public PinnedSectionItem(int type, T item) {
        this.type = type;
        this.item = item;
    }
}
