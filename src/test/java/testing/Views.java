/*
 * Walks a view tree depth first in child order and returns the first match, so when two clickable
 * views share a label the one earlier in the tree wins.
 */
package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds views on a test's screen. */
public final class Views {

    private Views() {
    }

    /** The first clickable text view under root that shows exactly text, or null. */
    public static View viewWithText(View root, String text) {
        // contentEquals compares the whole text, so "Save" does not match a view showing "Save
        // all".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
