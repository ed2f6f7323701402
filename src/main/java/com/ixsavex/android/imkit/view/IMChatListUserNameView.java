/*
 * Inflates a generated view binding into this LinearLayout when constructed and exposes it through
 * the public binding field. Callers reach and fill the child views through that field; the view
 * sets no content of its own.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding2.ViewChatListUserNameBinding;

/**
 * Name line of a chat list row: the user's name, the verified mark and the customer service tag.
 */
public class IMChatListUserNameView extends LinearLayout {
    public ViewChatListUserNameBinding binding;

    public IMChatListUserNameView(Context context) {
        super(context);
        initViews();
    }

    public IMChatListUserNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IMChatListUserNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this view as parent with attach set to true adds the layout's root under it.
        binding = ViewChatListUserNameBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
