/*
 * View helpers: fetch an Activity's content root, and set the selected state on every view of a
 * collection or array, returning early when it is null or empty.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public class ViewUtils {
    public static View getContentView(Activity activity) {
        ViewGroup contentGroup = activity.findViewById(android.R.id.content);
        // First child of android.R.id.content, the root added by setContentView; null when no
        // content has been set.
        return contentGroup.getChildAt(0);
    }

    public static <T extends View> void setSelectedAll(Collection<T> views, boolean selected) {
        if (views == null || views.isEmpty()) {
            return;
        }
        for (T view : views) {
            view.setSelected(selected);
        }
    }

    public static void setSelectedAllArray(View[] views, boolean selected) {
        if (views == null || views.length == 0) {
            return;
        }
        for (View view : views) {
            view.setSelected(selected);
        }
    }
}
