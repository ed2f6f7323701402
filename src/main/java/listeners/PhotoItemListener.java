/*
 * Groups the two callback interfaces a photo upload list uses to report a tap on an item and a tap
 * on its delete button.
 */
package listeners;

import android.view.View;

/**
 * Callbacks from the items of a photo upload list.
 */
public final class PhotoItemListener {

    private PhotoItemListener() {
    }

    /** An item was tapped. */
    public interface ItemSelectCallback {
        void onItemSelect(View view, int position);
    }

    /** An item's delete button was tapped. */
    public interface ItemDeleteCallback {
        void onItemDelete(int position);
    }
}
