/*
 * Shows one read-only text row holding the text from BedItem.getCityRegioRoadStreet. It inflates
 * its own layout and does not build on RoomAttrView. Every constructor calls initViews, so
 * textView is bound before setTextValue can be used.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RoomBasicAttrView extends RelativeLayout {
    public TextView textView;

    public RoomBasicAttrView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomBasicAttrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoomBasicAttrView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomBasicAttrView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_basic, this, true);
        textView = findViewById(R.id.view_room_attr_text);
    }


    /**
     * When showDropdown is false, all four compound drawables are cleared; when it is true, the
     * drawables from the layout are left as they are.
     */
    public void setTextValue(BedItem item, boolean showDropdown) {
        textView.setText(item.getCityRegioRoadStreet());
        if (!showDropdown) {
            textView.setCompoundDrawables(null,null,null,null);
        }
    }

}
