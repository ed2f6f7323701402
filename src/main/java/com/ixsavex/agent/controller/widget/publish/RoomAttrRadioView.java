/*
 * A single-choice room attribute row. items supply the button labels and values supply the tags
 * that are reported and matched; both come from the RoomAttrRadioView styleable or from the
 * setters. setItems rebuilds the RadioGroup and tags each button with the value at the same index,
 * or with its own label when there is no such value. getSelectValue, setRadioValue and the change
 * callback all work through these tags, so values must be set before items.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

import listener.OnValueChangeListener;

public class RoomAttrRadioView extends RoomAttrView implements CompoundButton.OnCheckedChangeListener {

    /**
     * Matched to items by index. Extra values are ignored, and a missing value falls back to the
     * item's label.
     */
    public CharSequence[] values;
    public CharSequence[] items;

    public RadioGroup radioGroup;

    public OnValueChangeListener<String> valueChangeListener;

    public RoomAttrRadioView(Context context) {
        super(context);
        initViews(context);
    }

    public RoomAttrRadioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public RoomAttrRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrRadioView);

        // Values are stored before setItems because tags are assigned only while buttons are
        // created; in the reverse order every button would be tagged with its label.
        CharSequence[] values = a.getTextArray(1);
        setValues(values);
        CharSequence[] items = a.getTextArray(0);
        setItems(items);
        a.recycle();
    }

    @Override
    public void initViews(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_attr_radio, this, true);
        super.initViews(context);

        radioGroup = (RadioGroup) findViewById(R.id.view_room_attr_radio_layout);
    }

    public String getSelectValue() {
        // Returns the tag of the first checked button, or null when none is checked. Each child is
        // assumed to be a tagged AppCompatRadioButton, as setItems creates them.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                return radioButton.getTag().toString();
            }
        }

        return null;
    }

    public final AppCompatRadioButton createRadioButton(String text) {
        RadioGroup.LayoutParams layoutParams;
        AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext());
        layoutParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(text);
        radioButton.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it a
        // second time.
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_subhead_body));
        radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.publish_radio_color_selector));
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        // Every created button reports its check changes to this view's onCheckedChanged.
        radioButton.setOnCheckedChangeListener(this);
        return radioButton;
    }

    public void disableAll() {
        // Affects only the current buttons; buttons built by a later setItems start enabled.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            radioButton.setEnabled(false);
        }
    }

    public void enableAll() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            radioButton.setEnabled(true);
        }
    }

    public boolean hasChecked() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button notifies, so one selection produces one callback and not a
        // second one for the button that was unchecked. String.valueOf turns a missing tag into
        // "null".
        if (valueChangeListener != null && isChecked) {
            valueChangeListener.onValueChanged(String.valueOf(buttonView.getTag()));
        }
    }

    public void setItems(CharSequence[] items) {
        this.items = items;
        // The old buttons are removed first, so calling this again replaces the choices instead of
        // adding to them.
        radioGroup.removeAllViews();

        for (int i = 0; i < items.length; i++) {
            AppCompatRadioButton radioButton = createRadioButton(items[i].toString());
            if (values != null && i < values.length) {
                radioButton.setTag(values[i]);
            } else {
                radioButton.setTag(items[i]);
            }

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Weight 1 on each button shares the row's spare width equally; with three items, each
            // gets a third of the leftover space.
            mParams.weight = 1f;
            radioButton.setLayoutParams(mParams);
            radioGroup.addView(radioButton);
        }
    }

    public void setOnRoomAttrValueChangeListener(OnValueChangeListener<String> valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setRadioValue(String value) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) radioGroup.getChildAt(i);
            // The matching button is checked and all others are unchecked, and a value that
            // matches no tag leaves every button unchecked. value must not be null. Programmatic
            // setChecked also triggers onCheckedChanged, so the listener receives this value.
            radioButton.setChecked(radioButton.getTag() != null && value.equals(radioButton.getTag().toString()));
        }
    }

    public void setValues(CharSequence[] values) {
        // Only stores the values; existing buttons keep their tags until setItems runs again.
        this.values = values;
    }
}
