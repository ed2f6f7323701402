/*
 * Sets one selected state on every view given; a null array and null entries are skipped.
 */
package util;

import android.view.View;

/**
 * Sets the selected state of a group of views at once.
 */
public final class SelectionUtil {

    private SelectionUtil() {
    }

    public static void setAllSelected(View[] views, boolean selected) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setSelected(selected);
            }
        }
    }
}
