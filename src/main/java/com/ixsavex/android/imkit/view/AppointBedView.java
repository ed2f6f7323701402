/*
 * Adds nothing of its own: every constructor passes its arguments straight to ChatBedRoomView, so
 * it keeps that view's layout and behavior while being a separate type.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Room card on the appointment screens; it shows the room the way the chat card does.
 */
public class AppointBedView extends ChatBedRoomView {

    public AppointBedView(Context context) {
        super(context);
    }

    public AppointBedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppointBedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
