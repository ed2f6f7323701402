/*
 * A room-attribute picker that shows a row of selectable text items and keeps the chosen values in
 * selectValues. Items come from XML attributes, or from setValues followed by setItems. Each
 * item's text is its label, and when values are given, its tag is the value reported. Clicks go
 * through itemClickListener, which allows one selection at a time and lets a second tap clear it
 * only when allowUnselect is set. Each change hands the live list to the CheckListener.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源属性选择项
 */

public class RoomAttrCheckBoxView extends RoomAttrView {

    public LinearLayout checkBoxLayout;
    public boolean allowUnselect;
    /**
     * Index of the item to select while the items are built; -1 selects none.
     */
    public int defaultIndex = -1;
    /**
     * After clicks this holds at most one value. It is the same list that is passed to the
     * listener and returned by getSelectValues, so callers who keep it see later changes.
     */
    public List<String> selectValues = new ArrayList<>();
    public TextView[] checkBoxes;
    public CharSequence[] values;
    public CharSequence[] items;

    public interface CheckListener {
        void onCheckChanged(List<String> values);
    }

    public CheckListener checkListener;

    public RoomAttrCheckBoxView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomAttrCheckBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public RoomAttrCheckBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrCheckBoxView);
        // Styleable indices: 0 is allowUnselect, 1 is defaultIndex, 2 holds the item labels and 3
        // holds the item values.
        allowUnselect = typedArray.getBoolean(0, false);
        defaultIndex = typedArray.getInteger(1, defaultIndex);
        // Values must be stored before setItems runs, because setItems tags each new item from
        // values and may fire the default selection with that tag.
        setValues(typedArray.getTextArray(3));
        setItems(typedArray.getTextArray(2));
        typedArray.recycle();
    }

    @Override
    public void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_checkbox, this, true);
        super.initViews(context);
        checkBoxLayout = findViewById(R.id.view_room_attr_checkbox_layout);
    }

    public List<String> getSelectValues() {
        return selectValues;
    }

    public final TextView createItemView(CharSequence text) {
        // Wrapping the context with RoomAttrCheckBoxStyle applies that style to a TextView created
        // in code.
        TextView itemView = new TextView(new ContextThemeWrapper(getContext(), R.style.RoomAttrCheckBoxStyle));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        params.leftMargin = margin;
        params.rightMargin = margin;
        itemView.setLayoutParams(params);
        itemView.setText(text);
        itemView.setOnClickListener(itemClickListener);
        return itemView;
    }

    public final OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView itemView = (TextView) v;
            // Example with allowUnselect true and values a, b, c: tapping the second item gives
            // [b], and tapping it again gives []. With allowUnselect false, the second tap
            // reselects it and still reports [b].
            if (allowUnselect && itemView.isSelected()) {
                itemView.setSelected(false);
                // The value is the tag when one is set, otherwise the visible text; the add below
                // uses the same rule.
                selectValues.remove(itemView.getTag() != null ? itemView.getTag().toString() : itemView.getText().toString());
            } else {
                // Null slots are skipped because a default selection is clicked while later slots
                // of checkBoxes are still empty.
                for (TextView tv : checkBoxes) {
                    if (tv != null) tv.setSelected(false);
                }
                selectValues.clear();
                itemView.setSelected(true);
                selectValues.add(itemView.getTag() != null ? itemView.getTag().toString() : itemView.getText().toString());
            }
            if (checkListener != null)
                checkListener.onCheckChanged(selectValues);
        }
    };

    public void disableItems() {
        for (TextView view : checkBoxes) {
            view.setEnabled(false);
        }
    }

    public void setCheckBoxValue(List<String> selectValues) {
        this.selectValues = selectValues;
        for (TextView tv : checkBoxes) {
            String tabTitle = (String) tv.getTag();
            for (String title : selectValues) {
                tv.setSelected(tabTitle.equals(title));
            }
        }
    }

    public void setItems(CharSequence[] items) {
        this.items = items;
        checkBoxLayout.removeAllViews();
        // Rebuilds every item view, so earlier selection flags are lost.
        checkBoxes = new TextView[items.length];
        for (int i = 0; i < items.length; i++) {
            TextView view = createItemView(items[i]);
            // When values is not empty, it needs at least as many entries as items, because
            // values[i] is read for each item.
            if (!CollectionUtils.isArrayEmpty(values)) view.setTag(values[i].toString());
            checkBoxLayout.addView(view);
            checkBoxes[i] = view;
            // The default is applied as a simulated click, so it follows the same selection rules.
            // During construction checkListener is still null, so no callback fires.
            if (defaultIndex == i) {
                itemClickListener.onClick(view);
            }
        }
    }

    public void setOnRoomAttrCheckBoxCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setValues(CharSequence[] values) {
        this.values = values;
    }
}
