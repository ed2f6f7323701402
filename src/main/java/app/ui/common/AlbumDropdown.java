/*
 * Manages a popup list of albums anchored to a TextView that shows the chosen album's name. The
 * caller supplies a cursor adapter and a popup anchor, and binds the TextView through
 * bindAnchorView. Tapping or dragging on the TextView opens the popup. Picking a row reads that
 * album from the cursor, updates the text and notifies the optional listener. selectAlbum does the
 * same from code without notifying. The TextView is hidden when bound, and it is shown, faded in
 * where the platform allows, when an album is first displayed.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.zhihu.matisse.internal.entity.Album;

import compat.Platform;

import androidx.annotation.NonNull;

import res.R;

public class AlbumDropdown {

    public static final int MAX_VISIBLE_ROWS = 6;

    public ListPopupWindow popup;
    public TextView anchorView;
    public CursorAdapter adapter;
    public AdapterView.OnItemSelectedListener selectedListener;

    public AlbumDropdown(@NonNull Context context){

        popup = new ListPopupWindow(context, null, R.attr.listPopupWindowStyle);
        popup.setModal(true);
        // Sizes are in dp and scaled by density: at density 2 the popup is 432 px wide, shifted 32
        // px right and 96 px up.
        float screenDensity = context.getResources().getDisplayMetrics().density;
        popup.setContentWidth((int) (216 * screenDensity));
        popup.setHorizontalOffset((int) (16 * screenDensity));
        popup.setVerticalOffset((int) (-48 * screenDensity));

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showAlbum(parent.getContext(), position);

                if (selectedListener != null) {
                    selectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    /**
     * Needs setAdapter and bindAnchorView first, since adapter and anchorView are used directly;
     * position is a row index in the adapter's cursor.
     */
    public final void showAlbum(Context context, int position) {

        popup.dismiss();

        Cursor cursor = adapter.getCursor();
        cursor.moveToPosition(position);
        Album selectedAlbum = Album.valueOf(cursor);

        String displayText = selectedAlbum.getDisplayName(context);

        // The fade-in applies only when the anchor first becomes visible; after that only the text
        // changes.
        if (anchorView.getVisibility() != View.VISIBLE) {

            if (Platform.canAnimate()) {

                // Alpha is zeroed before making the view visible, so it does not appear fully
                // opaque before the fade starts.
                anchorView.setAlpha(0);
                anchorView.setVisibility(View.VISIBLE);
                anchorView.setText(displayText);

                anchorView.animate()
                    .alpha(1)
                    .setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime))
                    .start();

            } else {
                anchorView.setVisibility(View.VISIBLE);
                anchorView.setText(displayText);
            }
        } else {
            anchorView.setText(displayText);
        }
    }

    public void setAdapter(CursorAdapter adapter) {
        popup.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setPopupAnchorView(View view) {
        popup.setAnchorView(view);
    }

    public void bindAnchorView(TextView anchor) {

        this.anchorView = anchor;

        Drawable[] drawables = anchorView.getCompoundDrawables();
        // Index 2 is the right-hand compound drawable, which is tinted without a null check, so
        // the anchor must have one.
        Drawable drawableRight = drawables[2];
        TypedArray ta = anchorView.getContext().getTheme().obtainStyledAttributes(
                new int[]{R.attr.album_element_color});
        // When the theme lacks the attribute, the color falls back to 0, which is fully
        // transparent.
        final int color = ta.getColor(0, 0);
        ta.recycle();
        drawableRight.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        anchorView.setVisibility(View.GONE);
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                int itemHeightSize = v.getResources().getDimensionPixelSize(R.dimen.album_item_height);

                // Height is capped at MAX_VISIBLE_ROWS rows. With a 50 px row, 4 albums give 200
                // px, and 10 albums give 300 px, the rest being reached by scrolling.
                popup.setHeight(adapter.getCount() > MAX_VISIBLE_ROWS ? itemHeightSize * MAX_VISIBLE_ROWS :
                        itemHeightSize * adapter.getCount());

                popup.show();
            }
        });
        // Lets a press-and-drag from the anchor open the popup and pick a row in one gesture.
        anchorView.setOnTouchListener(popup.createDragToOpenListener(anchorView));
    }

    public void selectAlbum(Context context, int position) {
        // Highlights the row in the popup list, then updates the anchor text; unlike a click, this
        // does not call the selection listener.
        popup.setSelection(position);
        showAlbum(context, position);
    }
}
