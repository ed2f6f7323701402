/*
 * A subtype of AvatarView for the chat screens that adds no behaviour: each constructor only
 * forwards its arguments to the matching AvatarView constructor.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixsavex.common.views.AvatarView;

/**
 * Avatar of a user in the chat lists; it loads and rounds the picture as AvatarView does.
 */
public class IMAvatar extends AvatarView {

    public IMAvatar(Context context) {
        super(context);
    }

    public IMAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
