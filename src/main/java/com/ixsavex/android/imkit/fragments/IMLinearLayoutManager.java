/*
 * Stacks items from top to bottom, and reverseLayout false keeps adapter position 0 at the top.
 */
package com.ixsavex.android.imkit.fragments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout of the message list of a chat.
 */
public class IMLinearLayoutManager extends LinearLayoutManager {

    public IMLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
