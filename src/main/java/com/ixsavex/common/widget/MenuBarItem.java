/*
 * A bottom navigation button made from an inflated layout: a label with its icon drawn above the
 * text, a number badge and a red dot. Constructors that get an AttributeSet read the text, the two
 * colors and the two icons into fields first and inflate afterwards, so initViews can show the
 * normal icon and color at once. setItemSelected switches between the normal and the selected icon
 * and color, and setRoundNumber shows a count badge, capped at "99+", in place of the red dot.
 */
package com.ixsavex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

/**
 * 底部导航栏按钮
 */
public class MenuBarItem extends RelativeLayout {
    public TextView textView;
    /**
     * The badge text is the only stored count; getRoundNumber parses it back from here.
     */
    public TextView numberView;
    public ImageView redPointView;
    public Drawable icon;
    public Drawable selectedIcon;
    /**
     * Defaults to white when the attribute is missing, but stays 0 (fully transparent) with the
     * one-argument constructor, because initAttributes never runs there.
     */
    public int normalColor;
    public int selectedColor;
    public String text;

    /**
     * Skips initAttributes, so the text, colors and icons keep their defaults (null or 0) and the
     * label starts empty with no icon.
     */
    public MenuBarItem(Context context) {
        super(context);
        initViews();
    }

    /**
     * Clearing the text as well as hiding it makes getRoundNumber return 0 afterwards.
     */
    public void hideRoundNumber() {
        numberView.setVisibility(GONE);
        numberView.setText("");
    }

    /**
     * Must run before initViews, which reads the fields filled here.
     */
    public void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuBarItem);
        //初始化文本
        if (typedArray.hasValue(R.styleable.MenuBarItem_menuText)) {
            text = typedArray.getString(R.styleable.MenuBarItem_menuText);
        }
        //初始化字体颜色
        normalColor = typedArray.getColor(R.styleable.MenuBarItem_menuColor, ContextCompat.getColor(getContext(), android.R.color.white));
        selectedColor = typedArray.getColor(R.styleable.MenuBarItem_menuColorSelect, ContextCompat.getColor(getContext(), android.R.color.white));
        //初始化图标
        if (typedArray.hasValue(R.styleable.MenuBarItem_menuIcon)) {
            // An icon is read only when its attribute is present; otherwise the field stays null.
            icon = typedArray.getDrawable(R.styleable.MenuBarItem_menuIcon);
            // setCompoundDrawables draws a drawable at the bounds it already has, so they are set
            // to its minimum size here.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }
        //初始化选中图标
        if (typedArray.hasValue(R.styleable.MenuBarItem_menuIconSelect)) {
            selectedIcon = typedArray.getDrawable(R.styleable.MenuBarItem_menuIconSelect);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }

        // Returns the array for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    /**
     * Final because every constructor calls it.
     */
    public final void initViews() {
        // attachToRoot is true, so the layout's children are added directly under this
        // RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.menu_bar_item, this, true);
        textView = findViewById(R.id.menu_bar_item_text);
        numberView = findViewById(R.id.menu_bar_item_number);
        redPointView = findViewById(R.id.menu_bar_item_red_point);

        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            textView.setCompoundDrawables(null, icon, null, null);
        }
        //初始化文本
        textView.setText(!TextUtils.isEmpty(text) ? text : "");
        textView.setTextColor(normalColor);
    }

    public void setRedPointVisibility(int flag) {
        redPointView.setVisibility(flag);
    }

    /**
     * Parses the badge text back into a number: "12" gives 12, while "99+" or any other text that
     * is not a number gives 0, as does an empty or hidden badge.
     */
    public int getRoundNumber() {
        if (TextUtils.isEmpty(numberView.getText())) {
            return 0;
        } else {
            try {
                return Integer.parseInt(numberView.getText().toString());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Bounds are reset from the drawable's minimum size on every call before it is put on the
     * label; true uses selectedIcon and selectedColor, false uses icon and normalColor.
     */
    public void setItemSelected(boolean selected) {
        if (selected) {
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
            textView.setCompoundDrawables(null, selectedIcon, null, null);
            textView.setTextColor(selectedColor);
        } else {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            textView.setCompoundDrawables(null, icon, null, null);
            textView.setTextColor(normalColor);
        }
    }

    /**
     * Zero or less hides the badge, 5 shows "5", and 150 shows "99+". A positive count also hides
     * the red dot so only one marker shows; hiding the badge does not bring the dot back.
     */
    public void setRoundNumber(long number) {
        if (number <= 0) {
            hideRoundNumber();
        } else {
            setRedPointVisibility(GONE);
            if (number > 99) {
                setRoundNumber("99+");
            } else {
                setRoundNumber(String.valueOf(number));
            }
        }
    }

    public MenuBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        initViews();
    }

    /**
     * Shows the given text as it is, with no cap and no change to the red dot; even an empty
     * string makes the badge visible.
     */
    public void setRoundNumber(String number) {
        numberView.setVisibility(VISIBLE);
        numberView.setText(number);
    }

    public MenuBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initViews();
    }

    /**
     * The four-argument super constructor only exists from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MenuBarItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
        initViews();
    }
}
