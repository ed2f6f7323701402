/*
 * Inflates a standard title bar into this LinearLayout and keeps references to the back button
 * (icon or text), title, subtitle, title image, right button and a right-side container. By
 * default, tapping the back button finishes the hosting Activity with RESULT_CANCELED, and any
 * listener set later replaces that behaviour. The constructors that take an AttributeSet apply the
 * XML attributes once, after initView, through the same chainable setters callers use. The right
 * area can be extended with generated TextViews styled by TitleBar_RightButton and inserted at a
 * chosen index. The right button can also feed RxBinding click streams that are throttled to one
 * click per second.
 */
package com.ixsavex.common.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ixsavex.common.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;

import app.util.DensityUtils;
import app.util.DeviceUtils;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * 公共标题栏，样式规范
 */
public class TitleBar extends LinearLayout {

    public TextView rightButton;
    public LinearLayout rightLayout;
    public LinearLayout backButton;
    public ImageView backIcon;
    public TextView backText;
    public LinearLayout titleNameLayout;
    public TextView titleNameView;
    public TextView subTitleView;
    public ImageView titleNameImage;
    public LinearLayout rootLayout;
    public RelativeLayout contentLayout;

    /**
     * Without an AttributeSet, applyAttributes is skipped, so the inflated layout's defaults stay
     * in place.
     */
    public TitleBar(Context context) {
        super(context);
        initView();
    }

    /**
     * 获取配置属性
     */
    public final void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBar);

        // 设置标题名
        if (ta.hasValue(R.styleable.TitleBar_titleName)) {
            String titleName = ta.getString(R.styleable.TitleBar_titleName);
            // An empty title attribute is ignored, leaving the layout's own title text.
            if (!TextUtils.isEmpty(titleName)) {
                setTitleName(titleName);
            }

        }

        // 设置副标题
        if (ta.hasValue(R.styleable.TitleBar_subTitleName)) {
            String titleName = ta.getString(R.styleable.TitleBar_subTitleName);
            if (!TextUtils.isEmpty(titleName)) {
                setSubTitleName(titleName);
            }
        }
        // 设置标题右侧编辑图标
        if (ta.hasValue(R.styleable.TitleBar_titleRightIcon)) {
            // The drawable goes to setTitleRightIcon, which attaches it as the right compound
            // drawable of titleNameView; titleNameImage is left unchanged.
            setTitleRightIcon(ta.getDrawable(R.styleable.TitleBar_titleRightIcon));
        }

        // 设置返回按钮图标
        if (ta.hasValue(R.styleable.TitleBar_backButtonIcon)) {
            setBackButtonIcon(ta.getDrawable(R.styleable.TitleBar_backButtonIcon));

        }

        // 设置是否状态栏安全区域,默认为false
        if (ta.hasValue(R.styleable.TitleBar_isMarginStateBar)) {
            boolean isMarginStateBar = ta.getBoolean(R.styleable.TitleBar_isMarginStateBar, false);
            if (isMarginStateBar) {
                // The status bar height becomes the top padding of the content layout, so the
                // content sits below the status bar; this also resets the left, right and bottom
                // padding to 0.
                int statusBarHeight = DeviceUtils.getStatusBarHeightCached(getContext());
                contentLayout.setPadding(0, statusBarHeight, 0, 0);
            }


        }

        // 设置是否显示返回按钮
        if (ta.hasValue(R.styleable.TitleBar_hasBackButton)) {
            setBackButtonVisible(ta.getBoolean(R.styleable.TitleBar_hasBackButton, true));
        }

        // 设置标题栏背景颜色
        if (ta.hasValue(R.styleable.TitleBar_titleBackground)) {
            int bgColor = ta.getColor(R.styleable.TitleBar_titleBackground, ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // The colour is applied to rootLayout, not to this view itself.
            rootLayout.setBackgroundColor(bgColor);
        }

        // 设置标题颜色
        if (ta.hasValue(R.styleable.TitleBar_titleColor)) {
            int bgColor = ta.getColor(R.styleable.TitleBar_titleColor, ContextCompat.getColor(getContext(), R.color.app_text_color));
            setTitleColor(bgColor);
        }

        ta.recycle();

    }

    public TextView getRightButton() {
        return rightButton;
    }

    /**
     * 获取副标题name
     */
    public TextView getSubTitleNameView() {
        return subTitleView;
    }

    /**
     * 获取title name
     *
     * @return String
     */
    public String getTitleName() {
        // Returns "" rather than null when the title text is null or empty.
        return TextUtils.isEmpty(titleNameView.getText()) ? "" : titleNameView.getText().toString();
    }


    /**
     * 获取标题右侧图标
     */
    public ImageView getTitleNameRightImageView() {
        return titleNameImage;
    }

    /**
     * 获取标题TextView
     */
    public TextView getTitleNameView() {
        return titleNameView;
    }

    /**
     * 获取标题栏的layout
     */
    public View getitleNameLayout() {
        return titleNameLayout;
    }

    /**
     * 视图
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.title_bar, this, true);
        rootLayout = (LinearLayout) findViewById(R.id.title_bar_root_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.title_bar_content_layout);
        backIcon = (ImageView) findViewById(R.id.title_bar_btn_back_icon);
        backText = (TextView) findViewById(R.id.title_bar_btn_back_text);
        backButton = (LinearLayout) findViewById(R.id.title_bar_btn_back);
        // backClickListener is already assigned here, because field initializers run after super()
        // and before the constructor body calls initView. Any later setOnClickListener on
        // backButton replaces this default.
        backButton.setOnClickListener(backClickListener);
        titleNameLayout = (LinearLayout) findViewById(R.id.title_bar_name_layout);
        titleNameView = (TextView) findViewById(R.id.title_bar_name);
        titleNameImage = (ImageView) findViewById(R.id.title_bar_name_image);
        subTitleView = (TextView) findViewById(R.id.title_bar_sub_name);
        rightButton = (TextView) findViewById(R.id.title_bar_btn_right);
        rightLayout = (LinearLayout) findViewById(R.id.title_bar_btn_right_layout);
    }

    /**
     * 设置返回按钮图标
     */
    public TitleBar setBackButtonIcon(@Nullable Drawable drawable) {
        backIcon.setImageDrawable(drawable);
        return this;
    }

    /**
     * 返回按钮，文字+icon (text + icon)
     */
    public TitleBar setBackTextWithIcon(String text, int drawable) {
        // Shows text in place of the back icon and puts the given drawable on the right of that
        // text.
        backIcon.setVisibility(GONE);
        backText.setVisibility(VISIBLE);
        backText.setText(text);

        Drawable drawable1 = ContextCompat.getDrawable(getContext(), drawable);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size first; the resource id must resolve to a drawable.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        backText.setCompoundDrawables(null, null, drawable1, null);
        return this;
    }

    /**
     * 设置是否显示返回按钮
     */
    public TitleBar setBackButtonVisible(boolean isVisible) {
        backButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置返回按钮文字（text）
     */
    public TitleBar setBackText(String text) {
        backIcon.setVisibility(GONE);
        backText.setVisibility(VISIBLE);
        backText.setText(text);
        return this;
    }

    /**
     * 按钮，文字（text） +listener
     */
    public TitleBar setBackTextWithListener(String text, View.OnClickListener clickListener) {
        // Setting a custom listener also forces the back button visible, which overrides an
        // earlier hasBackButton value of false.
        setBackButtonVisible(true);
        backIcon.setVisibility(GONE);
        backText.setVisibility(VISIBLE);
        backText.setText(text);
        backButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置自定义返回按钮事件
     */
    public TitleBar setBackButtonListener(@NonNull View.OnClickListener clickListener) {
        setBackButtonVisible(true);
        backButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置作为退出按钮
     */
    public final View.OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // 默认为退出
            Activity act = (Activity) getContext();
            act.setResult(Activity.RESULT_CANCELED);
            act.finish();
        }
    };

    /**
     * 设置副标题name(res)
     */
    public TitleBar setSubTitleNameRes(@StringRes int nameRes) {
        subTitleView.setText(nameRes);
        subTitleView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 设置副标题name(text)
     */
    public TitleBar setSubTitleName(@NonNull String nameRes) {
        subTitleView.setText(nameRes);
        subTitleView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 设置标题(res)
     */
    public TitleBar setTitleNameRes(@StringRes int nameRes) {
        titleNameView.setText(nameRes);
        return this;
    }

    /**
     * 设置标题（text）
     */
    public TitleBar setTitleName(@NonNull String nameRes) {
        // A null or empty string leaves the previous title unchanged, because TextUtils.isEmpty
        // treats null as empty.
        if (TextUtils.isEmpty(nameRes)) {
            return this;
        } else {
            titleNameView.setText(nameRes);
        }
        return this;
    }

    /**
     * 设置标题颜色（color）
     */
    public TitleBar setTitleColor(@ColorInt int color) {
        titleNameView.setTextColor(color);
        return this;
    }

    /**
     * 设置标题图标（Res）
     */
    public TitleBar setTitleRightIconRes(@DrawableRes int res) {
        titleNameImage.setImageResource(res);
        titleNameImage.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 设置标题右侧图标（Drawable）
     */
    public TitleBar setTitleRightIcon(Drawable drawable) {
        // The drawable must be non-null and is drawn at its minimum size, to the right of the
        // title text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleNameView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    /**
     * 设置副标题点击事件
     */
    public TitleBar setSubTitleClickListener(View.OnClickListener clickListener) {
        subTitleView.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置标题点击事件
     */
    public TitleBar setTitleClickListener(View.OnClickListener titleClickListener) {
        titleNameView.setOnClickListener(titleClickListener);
        return this;
    }

    /**
     * 添加自定义view,会替换name的view
     */
    public void setViewToTitleNameLayout(View view) {
        // Every child of titleNameLayout is replaced by the given view, and titleNameView is
        // hidden separately.
        titleNameLayout.removeAllViews();
        titleNameLayout.addView(view);
        titleNameLayout.setVisibility(VISIBLE);
        titleNameView.setVisibility(GONE);
        // addView has already given the view LinearLayout params of the container, so this cast
        // holds; the width is then forced to MATCH_PARENT.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }

    /**
     * 设置标题栏的layout点击事件
     */
    public TitleBar setTitleLayoutClickListener(View.OnClickListener titleLayoutClick) {
        titleNameLayout.setOnClickListener(titleLayoutClick);
        return this;
    }

    // =======================右边button=================================

    /**
     * 设置右边按钮文字（Res）
     */
    public TitleBar setRightButtonTextRes(@StringRes int text) {
        rightButton.setText(text);
        return this;
    }

    /**
     * 设置右边按钮文字（text+listener）
     * 默认为Visible
     */
    public TitleBar setRightButtonTextWithListener(String text, View.OnClickListener clickListener) {
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(text);
        rightButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置右边按钮文字（Res+listener）
     * 默认为Visible
     */
    public TitleBar setRightButtonRes(@StringRes int text, View.OnClickListener clickListener) {
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(text);
        rightButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置右边按钮文字（text)
     */
    public TitleBar setRightButtonText(String text) {
        rightButton.setText(text);
        return this;
    }

    /**
     * 设置右边按钮文字颜色
     */
    public TitleBar setRightButtonTextColor(@ColorInt int textColor) {
        rightButton.setTextColor(textColor);
        return this;
    }

    /**
     * 设置右边按钮文字大小（sp）
     */
    public TitleBar setRightButtonTextSize(float textSizeRes) {
        // The value is taken as sp, so 16 means 16sp regardless of screen density.
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeRes);
        return this;
    }

    /**
     * 设置右边按钮图标（Drawable+listener）
     * 默认为Visible
     */
    public TitleBar setRightButtonIcon(@DrawableRes int resId, View.OnClickListener clickListener) {
        rightButton.setVisibility(VISIBLE);
        // The text is cleared so only the icon shows, placed on the left of the button.
        rightButton.setText("");

        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightButton.setCompoundDrawables(drawable, null, null, null);
        rightButton.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 在1s内，防抖动
     * 设置右边按钮文字是否可以点击
     */
    public TitleBar setRightButtonTextResThrottled(@StringRes int textRes, RxAppCompatActivity compatActivity, Consumer<Object> observer) {
        // Subscribing makes RxBinding install its own click listener on rightButton, which
        // replaces any OnClickListener set earlier.
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(textRes);
        // throttleFirst(1, SECONDS) applies the one-second limit the comment describes; this form does not
        // bind to compatActivity, so the subscription is not tied to its lifecycle.
        RxView.clicks(rightButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(observer);
        return this;
    }

    /**
     * 在1s内，防抖动
     * 设置右边按钮文字是否可以点击
     */
    public TitleBar setRightButtonTextThrottled(String text, RxAppCompatActivity compatActivity, Consumer<Object> observer) {
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(text);
        // The subscription is bound to compatActivity through compose, so clicks stop being delivered
        // once that lifecycle ends.
        RxView.clicks(rightButton).throttleFirst(1, TimeUnit.SECONDS).compose(compatActivity.bindToLifecycle()).subscribe(observer);
        return this;
    }

    /**
     * 添加drawableleft icon
     *
     * @param index         添加的位置
     * @return text的TextView
     */
    public TextView addRightIconButton(@DrawableRes int resId, int index, View.OnClickListener clickListener) {
        // The themed wrapper makes the new TextView resolve its attributes from the
        // TitleBar_RightButton style.
        TextView button = new TextView(new ContextThemeWrapper(getContext(), R.style.TitleBar_RightButton));
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        button.setCompoundDrawables(drawable, null, null, null);
        button.setOnClickListener(clickListener);
        // The index goes straight to ViewGroup.addView: 0 inserts first, -1 appends, and an index
        // past the current child count fails.
        addRightViewAt(button, index);
        return button;
    }

    /**
     * 添加drawableleft icon
     *
     * @return text的TextView
     */
    public TextView addRightIconButtonSimple(@DrawableRes int resId, View.OnClickListener clickListener) {
        TextView button = new TextView(new ContextThemeWrapper(getContext(), R.style.TitleBar_RightButton));
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        button.setCompoundDrawables(drawable, null, null, null);
        button.setOnClickListener(clickListener);
        // Always inserts at index 0, so the most recently added icon appears leftmost.
        addRightViewAt(button, 0);
        return button;
    }


    /**
     * 添加drawabletop icon
     *
     * @return text的TextView
     */
    public TextView addIconTextButton(@DrawableRes int resId, int index, String text, View.OnClickListener clickListener) {
        TextView button = new TextView(new ContextThemeWrapper(getContext(), R.style.TitleBar_RightButton));
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        button.setCompoundDrawables(null, drawable, null, null);
        button.setText(text);
        // setTextSize without a unit uses sp, so this text is 8sp.
        button.setTextSize(8);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.app_text_color));
        button.setOnClickListener(clickListener);
        addRightViewAt(button, index);
        // The params are read after insertion because addView creates them; the height becomes
        // 34dp converted to pixels, centred vertically.
        LayoutParams params = (LayoutParams) button.getLayoutParams();
        params.height = DensityUtils.dp2px(34);
        params.gravity = Gravity.CENTER_VERTICAL;
        button.setLayoutParams(params);
        // This leaves 1 pixel between the top icon and the text.
        button.setCompoundDrawablePadding(1);
        return button;
    }


    /**
     * 添加view到右侧区域的首位
     */
    public TitleBar addRightView(View view) {
        // Index 0 places the view before any existing children.
        return addRightViewAt(view, 0);
    }

    /**
     * 添加view到指定位置
     */
    public TitleBar addRightViewAt(View view, int index) {
        rightLayout.addView(view, index);
        return this;
    }

    /**
     * 添加text到指定位置
     */
    public TextView addRightTextButton(String text, int index, View.OnClickListener clickListener) {
        TextView button = new TextView(new ContextThemeWrapper(getContext(), R.style.TitleBar_RightButton));
        button.setText(text);
        button.setOnClickListener(clickListener);
        addRightViewAt(button, index);
        return button;
    }

    /**
     * 构造函数
     */
    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        // initView must come before applyAttributes, because the attribute handling writes to the
        // inflated views.
        super(context, attrs);
        initView();
        applyAttributes(attrs);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        applyAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        applyAttributes(attrs);
    }

    /**
     * Colours the back button: its icon and its text.
     */
    public TitleBar setBackColor(@ColorInt int color) {
        // The colour filter tints the icon, and the same colour is applied to the back text so
        // both parts match.
        backIcon.setColorFilter(color);
        backText.setTextColor(color);
        return this;
    }
}
