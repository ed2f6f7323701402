/*
 * Inflates a dialog-style title bar layout into this RelativeLayout and exposes its content area,
 * optional arc icon, title text and close button as public fields. Each constructor calls initView
 * before anything else, because applyAttributes and the setters write to the views that initView
 * looks up. The XML attributes are applied through the same chainable setters that callers can use
 * later, and each setter returns this. setIconVisible toggles the icon and also changes the
 * content's top margin and the title padding, so the icon and the title spacing stay in step.
 */
package com.ixsavex.common.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

/**
 * 对话框样式的TitleBar
 */
public class DialogTitleBar extends RelativeLayout {

    public RelativeLayout content;
    public ImageView iconView;
    public ImageView closeButton;
    public TextView nameView;

    /**
     * Without an AttributeSet, applyAttributes is not called, so the close button, icon and title
     * keep whatever the inflated layout defines.
     */
    public DialogTitleBar(Context context) {
        super(context);
        initView();
    }

    /**
     * 获取xml配置属性
     */
    public final void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DialogTitleBar);
        // 是否有关闭对话框的按钮
        if (ta.hasValue(R.styleable.DialogTitleBar_dialogTitleBar_hasCloseButton)) {
            // This only runs when the attribute is present, so the fallback true is not used
            // because hasValue has already confirmed a value.
            setCloseButtonVisible(ta.getBoolean(R.styleable.DialogTitleBar_dialogTitleBar_hasCloseButton, true));
        }
        // 标题上方是否有弧形的图标
        if (ta.hasValue(R.styleable.DialogTitleBar_dialogTitleBar_hasIcon)) {
            setIconVisible(ta.getBoolean(R.styleable.DialogTitleBar_dialogTitleBar_hasIcon, false));
        }
        // 设置对话框标题
        if (ta.hasValue(R.styleable.DialogTitleBar_dialogTitleBar_titleName)) {
            setTitleName(ta.getString(R.styleable.DialogTitleBar_dialogTitleBar_titleName));
        }
        // 对话框背景，非0时使用白色背景
        if (ta.hasValue(R.styleable.DialogTitleBar_dialogTitleBar_background)) {
            // The value is read as an int: any nonzero value, such as 1, switches the content to
            // the white background drawable, and 0 leaves the layout's own background.
            int bg = ta.getInt(R.styleable.DialogTitleBar_dialogTitleBar_background, 0);
            if (bg != 0) {
                content.setBackgroundResource(R.drawable.dialog_title_bar_white_bg);
            }
        }
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read above.
        ta.recycle();
    }

    /**
     * 视图
     */
    public final void initView() {
        // attachToRoot is true, so the inflated tree becomes a child of this view and the
        // findViewById calls below search it; each cast relies on the view types in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_title_bar, this, true);
        content = (RelativeLayout) findViewById(R.id.dialog_title_bar_content);
        nameView = (TextView) findViewById(R.id.dialog_title_bar_name);
        iconView = (ImageView) findViewById(R.id.dialog_title_bar_icon);
        closeButton = (ImageView) findViewById(R.id.dialog_title_bar_btn_close);
    }

    /**
     * 设置是否有关闭对话框的按钮
     */
    public DialogTitleBar setCloseButtonVisible(boolean isVisible) {
        closeButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * 标题上方是否有弧形的图标
     */
    public DialogTitleBar setIconVisible(boolean isVisible) {
        if (isVisible) {
            // 有弧形图标
            iconView.setVisibility(View.VISIBLE);

            // 标题需要下移
            RelativeLayout.LayoutParams lp = (LayoutParams) content.getLayoutParams();
            // The content's existing LayoutParams object is edited in place, and the cast requires
            // content's parent to be a RelativeLayout.
            lp.topMargin = getResources().getDimensionPixelSize(R.dimen.dialog_title_bar_top);

            nameView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dialog_title_icon_padding_top),
                    0, getResources().getDimensionPixelSize(R.dimen.dialog_title_icon_padding_bottom));
        } else {
            // 无弧形图标
            iconView.setVisibility(View.GONE);

            // 标题不下移
            RelativeLayout.LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.topMargin = 0;

            // Without the icon the title uses the plain padding dimensions instead of the icon
            // variants, so switching back and forth restores the original spacing.
            nameView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dialog_title_padding_top),
                    0, getResources().getDimensionPixelSize(R.dimen.dialog_title_padding_bottom));
        }
        return this;
    }

    /**
     * 设置如果有关闭图标的按钮事件
     */
    public DialogTitleBar setCloseButtonListener(View.OnClickListener listener) {
        // Setting a listener always makes the close button visible, which overrides an earlier
        // hasCloseButton value of false.
        setCloseButtonVisible(true);
        closeButton.setOnClickListener(listener);
        return this;
    }

    public DialogTitleBar setTitleRes(@StringRes int resId) {
        nameView.setText(resId);
        return this;
    }

    public DialogTitleBar setTitleName(String name) {
        nameView.setText(name);
        return this;
    }

    /**
     * 构造函数
     */
    public DialogTitleBar(Context context, AttributeSet attrs) {
        // initView must precede applyAttributes, because the attribute handling calls setters on
        // the inflated views.
        super(context, attrs);
        initView();
        applyAttributes(attrs);
    }

    public DialogTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        applyAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DialogTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        applyAttributes(attrs);
    }


}
