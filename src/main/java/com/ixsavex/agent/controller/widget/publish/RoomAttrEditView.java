/*
 * An editable room attribute row with a title, one EditText and an optional unit label. The layout
 * is inflated before the base initViews runs, and the EditText and unit label are then looked up.
 * XML attributes come from two styleables: the text one sets the drawable, hint, line limit and
 * length limit, and the edit one sets the enabled state, input type and unit. Every text change
 * goes through textWatcher to valueChangeListener, resets the title colour and shows the unit
 * again. onTouch lets a scrollable field keep the gesture away from its parent.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.OnValueChangeListener;

public class RoomAttrEditView extends RoomAttrView implements View.OnTouchListener {

    public EditText editText;

    public String unit;//有单位的填写单位

    public TextView unitText;

    public View titleLayout;

    public int maxLength = -1;

    public OnValueChangeListener<String> valueChangeListener;

    public RoomAttrEditView(Context context) {
        // With no AttributeSet only the views are built; applyAttributes is skipped, so no XML
        // values apply.
        super(context);
        initViews(context);
    }

    public RoomAttrEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // initViews must run first, because applyAttributes writes to editText and unitText.
        applyAttributes(attrs);
    }

    public RoomAttrEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        // The indices are positions in the RoomAttrTextView styleable, so the same XML attributes
        // configure both this row and RoomAttrTextView.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrTextView);

        if (a.hasValue(4)) {
            Drawable drawable = a.getDrawable(4);
            if (null != drawable) {
                // setCompoundDrawables draws nothing without bounds, unlike the
                // WithIntrinsicBounds variant, so the drawable is given its minimum size here.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                editText.setCompoundDrawables(null, null, drawable, null);
            }
        }

        // getString returns null when the attribute is absent, and that null reaches
        // setHint(String).
        setHint(a.getString(1));

        if (a.hasValue(3)) {
            setMaxLines(a.getInt(3, 1));
        }

        if (a.hasValue(2)) {
            // The default of -1 is the value setMaxLength treats as "no limit".
            setMaxLength(a.getInt(2, -1));
        }

        a.recycle();

        // The same variable is reused for the second styleable. Index 0 defaults to enabled when
        // it is not set.
        a = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrEditView);
        setEnabled(a.getBoolean(0, true));

        if (a.hasValue(1)) {
            setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        }

        // The unit label is shown only when a unit is declared here. Otherwise it keeps its
        // inflated visibility until a text change finds a unit set through setUnit.
        if (a.hasValue(2)) {
            unit = a.getString(2);
            unitText.setText(String.format("%s", unit));
            unitText.setVisibility(View.VISIBLE);
        }

        a.recycle();
    }

    @Override
    public void initViews(Context context) {
        // attachToRoot is true, so the inflated children become direct children of this view
        // before the base initViews and the lookups below run.
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_edit, this, true);

        super.initViews(context);

        titleLayout = findViewById(R.id.view_room_attr_title_layout);

        editText = findViewById(R.id.view_room_attr_edit_text);
        // The watcher is registered here and again in onAttachedToWindow, which removes it first
        // so that it stays registered only once.
        editText.addTextChangedListener(textWatcher);

        unitText = findViewById(R.id.view_room_attr_edit_text_unit);

        editText.setOnTouchListener(this);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditTextValue() {
        return editText.getText().toString();
    }

    public View getTitleLayout() {
        return titleLayout;
    }

    public TextView getUnitText() {
        return unitText;
    }

    /**
     * The scroll range is the laid-out text height minus the visible content height, which is the
     * view height less the compound top and bottom padding. For example, 300px of text in 100px
     * visible gives range 200; at scrollY 0 the test 0 < 199 is true. A range of exactly 0 returns
     * false. This needs getLayout to be available, so the field must already be laid out.
     */
    public final boolean isScrollable(EditText editText) {
        int offset = editText.getScrollY();
        int range = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        if (range == 0) {
            return false;
        }
        return offset > 0 || offset < range - 1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (editText != null) {
            // Removing before adding keeps a single registration, because initViews has already
            // added the watcher.
            editText.removeTextChangedListener(textWatcher);
            editText.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (editText != null) {
            // While detached, text set through setEditTextValue produces no value-change callback.
            editText.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the text can scroll, the parent is asked not to intercept, so vertical drags
        // scroll the text instead of the surrounding container. On ACTION_UP the request is lifted
        // again.
        if (v == editText && isScrollable(editText)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // Returning false leaves the event to the EditText's own handling, such as focus and
        // cursor placement.
        return false;
    }

    public void setActionDone() {
        // Single-line mode is set first because the keyboard shows the Done action in place of
        // Enter only on single-line input.
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void setEditTextValue(String value) {
        editText.setText(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        editText.setFocusable(enabled);
    }

    public void setHint(@StringRes int hint) {
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setMaxLength(int maxLength) {
        // -1 means no limit and leaves the existing filters untouched.
        if (maxLength == -1) {
            return;
        }
        try {
            InputFilter[] filters;
            // Existing filters are kept and the length filter is appended. Calling this twice
            // leaves two LengthFilters in place: with 20 and then 10, input stops at 10.
            if (CollectionUtils.isArrayEmpty(editText.getFilters())) {
                filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            } else {
                List<InputFilter> list = new ArrayList<>(Arrays.asList(editText.getFilters()));
                list.add(new InputFilter.LengthFilter(maxLength));
                filters = list.toArray(new InputFilter[list.size()]);
            }
            editText.setFilters(filters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxLines(int maxLines) {
        editText.setMaxLines(maxLines);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);

        // Taps on the EditText go to the EditText rather than to the row, so the listener is set
        // on both.
        editText.setOnClickListener(onClickListener);
    }

    public void setOnRoomAttrValueChangeListener(OnValueChangeListener<String> valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * onTextChanged also fires for programmatic setText, so setEditTextValue notifies
     * valueChangeListener while the view is attached.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (valueChangeListener != null) {
                valueChangeListener.onValueChanged(s.toString());
            }
            resetTitleColor();
            // Showing the unit again on each change lets a unit given later through setUnit appear
            // once text changes.
            if (!TextUtils.isEmpty(unit) && unitText != null) {
                unitText.setVisibility(View.VISIBLE);
                unitText.setText(String.format("%s", unit));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setUnit(String unit) {
        // This only stores the value; the label updates on the next text change.
        this.unit = unit;
    }

    public void setEditTextValue(Spanned value) {
        editText.setText(value);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }
}
