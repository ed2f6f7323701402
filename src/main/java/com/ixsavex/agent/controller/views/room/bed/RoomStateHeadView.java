/*
 * Header row showing the date of a house state result group, with a clock icon beside it. bind
 * stores the item and shows its date; setHeadShow then keeps date and icon only when num is 0 and
 * blanks both otherwise. setHeadShow reads the item stored by bind, so bind must come first.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.HouseStateChangResultItem;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

public class RoomStateHeadView extends BaseItemBlockView<HouseStateChangResultItem> {

    public TextView dateView;

    public HouseStateChangResultItem stateItem;

    public RoomStateHeadView(Context context) {
        super(context);
    }

    public RoomStateHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomStateHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomStateHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_roomstate_header, this, true);
        dateView = (TextView) findViewById(R.id.item_roomstate_header_date);
    }

    @Override
    public void bind(HouseStateChangResultItem data) {
        this.stateItem = data;
        this.dateView.setText(data.date);
    }

    /**
     * num 0 shows stateItem.date with the icon; num 2 shows "" and no icon.
     */
    public void setHeadShow(int num) {
        this.dateView.setText(num == 0 ? this.stateItem.date : "");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_work_history_icon_time);
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes only in the left slot.
        this.dateView.setCompoundDrawables(num == 0 ? drawable : null, null, null, null);
    }
}
