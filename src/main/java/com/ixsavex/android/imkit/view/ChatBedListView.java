/*
 * Wraps a single ChatBedRoomView in a vertical LinearLayout and feeds it the snapshot carried by a
 * RoomContent. Every constructor builds the inner card through initViews, so roomView exists
 * before setData can run. The card is never rebuilt afterwards; later calls only refill it.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixsavex.android.imlib.protocol.content.RoomContent;

/**
 * Chat card for a room message that lists a room's beds: the room snapshot of the message shown
 * as a room card.
 */
public class ChatBedListView extends LinearLayout {
    public ChatBedRoomView roomView;

    public ChatBedListView(Context context) {
        super(context);
        initViews();
    }

    public ChatBedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatBedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        roomView = new ChatBedRoomView(getContext());
        addView(roomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Clicks anywhere on the card reach this view's own listeners.
        roomView.setClickable(false);
        roomView.setLongClickable(false);
    }

    public void setData(RoomContent content) {
        // The one-argument form shows the city.
        setData(content, true);
    }

    /**
     * A content without a snapshot leaves the card as it was.
     */
    public void setData(RoomContent content, boolean showCity) {
        if (content == null || content.snapshot == null) {
            return;
        }
        // This card never shows the district, but it always allows the traffic text. The room view
        // still leaves out the traffic text when the bed has none.
        roomView.setRoom(content.snapshot, showCity, false, true);
    }
}
