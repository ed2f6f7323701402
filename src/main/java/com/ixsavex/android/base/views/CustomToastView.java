/*
 * A toast body that inflates view_custom_toast into this linear layout and keeps references to its
 * text and icon views. Callers use them to set a message, an icon drawable and the icon's
 * visibility. Each constructor runs initViews, which must have completed before any setter is
 * called.
 */
package com.ixsavex.android.base.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import res.R;

public class CustomToastView extends LinearLayout {

    public TextView textView;
    public ImageView iconView;

    public CustomToastView(Context context) {
        super(context);
        initViews();
    }

    public CustomToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomToastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomToastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        // attachToRoot is true, so the layout's views are added directly as children of this
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_toast, this, true);
        textView = (TextView) findViewById(R.id.view_toast_text);
        // Either field stays null if the inflated layout lacks that id, and the setters that use
        // it would then throw a NullPointerException.
        iconView = (ImageView) findViewById(R.id.view_toast_icon);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE also gives up the icon's space in the layout,
     * while INVISIBLE keeps it.
     */
    public void setIconVisible(int visibility) {
        iconView.setVisibility(visibility);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * resId is a string resource id.
     */
    public void setText(int resId) {
        textView.setText(resId);
    }
}
