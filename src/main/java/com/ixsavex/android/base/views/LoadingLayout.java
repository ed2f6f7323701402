/*
 * A frame layout that switches among content, loading, empty and error views, showing one cached
 * view at a time. Views are inflated on first show and cached in inflatedViews by layout resource
 * id; the content view is cached under its own view id instead. Styled attributes supply images,
 * texts, colours, sizes and default layouts. Text and image setters update views that are already
 * cached, and the layout-id setters drop the cached view so the next show inflates the new layout.
 * The layout is set up either from XML, where onFinishInflate keeps the first child as content and
 * shows loading, or around an existing view with wrap.
 */
package com.ixsavex.android.base.views;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import res.R;

public class LoadingLayout extends FrameLayout {

    /**
     * A value of -1 means no image was configured, so the layout's own drawable is kept.
     */
    public int emptyImageId;
    public CharSequence emptyText;
    public int errorImageId;
    public CharSequence errorText;
    public CharSequence retryText;
    /**
     * An ARGB colour; the default 0xff999999 is opaque gray.
     */
    public int textColor;
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled again.
     */
    public int textSize;
    public int buttonTextColor;
    public int buttonTextSize;
    public Drawable buttonBackground;
    public LayoutInflater inflater;
    /**
     * May be null; clicks on the retry button reach it only through internalRetryListener.
     */
    public View.OnClickListener retryListener;

    // resource ids
    public int emptyLayoutId = -1;
    public int loadingLayoutId = -1;
    public int errorLayoutId = -1;
    /**
     * Stays -1 until registerContentView runs; a content view with no id registers under
     * View.NO_ID, which is also -1.
     */
    public int contentLayoutId = -1;
    /**
     * When true, onFinishInflate leaves the XML content visible and does not call showLoading.
     */
    public boolean previewContentLayout = false;

    // 已初始化的视图
    public Map<Integer, View> inflatedViews = new HashMap<>();

    // Listener
    public ViewInflatedListener emptyCallback;
    public ViewInflatedListener errorCallback;


    /**
     * The retry button is bound once, when the error view is inflated; forwarding here reads
     * retryListener at click time, so setRetryListener still works after that inflation.
     */
    public View.OnClickListener internalRetryListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (retryListener != null) retryListener.onClick(v);
        }
    };

    public LoadingLayout(Context context) {
        // The shorter constructors pass styleLoadingLayout as defStyleAttr, so a theme can restyle
        // every instance.
        this(context, null, R.attr.styleLoadingLayout);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.styleLoadingLayout);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);

        // Values come from the XML attrs first, then from the theme style named by defStyleAttr,
        // and finally from LoadingLayout_Style when the theme sets none.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout, defStyleAttr, R.style.LoadingLayout_Style);

        emptyImageId = array.getResourceId(R.styleable.LoadingLayout_llEmptyImage, -1);
        emptyText = array.getString(R.styleable.LoadingLayout_llEmptyText);
        errorImageId = array.getResourceId(R.styleable.LoadingLayout_llErrorImage, -1);
        errorText = array.getString(R.styleable.LoadingLayout_llErrorText);
        retryText = array.getString(R.styleable.LoadingLayout_llRetryText);
        textColor = array.getColor(R.styleable.LoadingLayout_llTextColor, 0xff999999);
        // The fallback dpToPx(16) is 32 px at density 2.0.
        textSize = array.getDimensionPixelSize(R.styleable.LoadingLayout_llTextSize, dpToPx(16));
        buttonTextColor = array.getColor(R.styleable.LoadingLayout_llButtonTextColor, 0xff999999);
        buttonTextSize = array.getDimensionPixelSize(R.styleable.LoadingLayout_llButtonTextSize, dpToPx(16));
        buttonBackground = array.getDrawable(R.styleable.LoadingLayout_llButtonBackground);
        previewContentLayout = array.getBoolean(R.styleable.LoadingLayout_llPreviewContentLayout, false);
        // Falls back to the built-in layouts when no custom layout id is given.
        emptyLayoutId = array.getResourceId(R.styleable.LoadingLayout_llEmptyResId, R.layout._loading_layout_empty);
        loadingLayoutId = array.getResourceId(R.styleable.LoadingLayout_llLoadingResId, R.layout._loading_layout_loading);
        errorLayoutId = array.getResourceId(R.styleable.LoadingLayout_llErrorResId, R.layout._loading_layout_error);

        // Returns the TypedArray to the shared pool; it must not be read after this call.
        array.recycle();
    }

    /**
     * Takes the first child of android.R.id.content; before any content has been set, that child
     * is null and wrap throws.
     */
    public static LoadingLayout wrapActivity(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return wrap(content);
    }

    /**
     * Puts a new LoadingLayout in the view's place, at the same index and with the same layout
     * params, then nests the view inside it and registers it as content. The view must already
     * have a ViewGroup parent. No state is shown afterwards, so the content stays visible until a
     * show method is called.
     */
    public static LoadingLayout wrap(View view) {
        if (view == null) throw new RuntimeException("content view can not be null");
        ViewGroup contentParent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The index and params are read before removal, because once removeView detaches the view,
        // indexOfChild returns -1.
        int index = contentParent.indexOfChild(view);
        contentParent.removeView(view);

        LoadingLayout loadingLayout = new LoadingLayout(view.getContext());
        contentParent.addView(loadingLayout, index, layoutParams);
        loadingLayout.addView(view);
        loadingLayout.registerContentView(view);

        return loadingLayout;
    }

    /**
     * getView is null before the fragment's view exists or after it is destroyed, and wrap then
     * throws.
     */
    public static LoadingLayout wrapFragment(Fragment fragment) {
        return wrap(fragment.getView());
    }

    public int dpToPx(float dpValue) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The cast truncates: 15 dp at density 1.5 gives 22.5, which becomes 22.
        return (int) (metrics.density * dpValue);
    }

    /**
     * Does nothing when the layout is not cached yet; inflateLayout applies the stored image id
     * later. An imageId of -1 leaves the current image.
     */
    public final void setLayoutImage(int id, int viewId, int imageId) {
        if (inflatedViews.containsKey(id)) {
            ImageView image = (ImageView) inflatedViews.get(id).findViewById(viewId);
            if (image != null && imageId != -1) image.setImageResource(imageId);
        }
    }

    /**
     * Returns the cached view when present. Otherwise it inflates the layout, hides it, adds it
     * and caches it. Empty and error layouts then receive the styled values and their callback.
     * Any other id, such as the loading layout, gets no binding.
     */
    public final View inflateLayout(int layoutId) {
        if (inflatedViews.containsKey(layoutId)) {
            return inflatedViews.get(layoutId);
        }
        // Passing this as root with attachToRoot false builds FrameLayout params from the XML
        // without attaching the view yet; addView attaches it next.
        final View view = inflater.inflate(layoutId, this, false);
        // The view starts GONE so that only showLayout decides what is visible.
        view.setVisibility(GONE);
        addView(view);
        inflatedViews.put(layoutId, view);

        // 初始化视图
        if (layoutId == emptyLayoutId) {
            // In a custom layout, empty_image and empty_text are optional; any that are missing
            // are skipped.
            ImageView iv = (ImageView) view.findViewById(R.id.empty_image);
            if (iv != null && emptyImageId != -1) {
                iv.setImageResource(emptyImageId);
            }
            TextView tv = (TextView) view.findViewById(R.id.empty_text);
            if (tv != null) {
                tv.setText(emptyText);
                tv.setTextColor(textColor);
                tv.setTextSize(COMPLEX_UNIT_PX, textSize);
            }
            if (emptyCallback != null) {
                emptyCallback.onViewInflated(view);
            }
        } else if (layoutId == errorLayoutId) {
            // The same optional lookups as the empty layout, plus retry_button, which may be any
            // TextView, a Button included.
            ImageView iv = (ImageView) view.findViewById(R.id.error_image);
            if (iv != null && errorImageId != -1) {
                iv.setImageResource(errorImageId);
            }
            TextView tv = (TextView) view.findViewById(R.id.error_text);
            if (tv != null) {
                tv.setText(errorText);
                tv.setTextColor(textColor);
                tv.setTextSize(COMPLEX_UNIT_PX, textSize);
            }
            tv = (TextView) view.findViewById(R.id.retry_button);
            if (tv != null) {
                tv.setText(retryText);
                tv.setTextColor(buttonTextColor);
                tv.setTextSize(COMPLEX_UNIT_PX, buttonTextSize);
                // A null buttonBackground removes the button's background.
                tv.setBackground(buttonBackground);
                tv.setOnClickListener(internalRetryListener);
            }
            if (errorCallback != null) {
                errorCallback.onViewInflated(view);
            }
        }

        return view;
    }

    /**
     * Unknown ids are ignored; a known one is removed from both the cache and the view hierarchy.
     */
    public final void removeLayout(int layoutId) {
        if (inflatedViews.containsKey(layoutId)) {
            removeView(inflatedViews.remove(layoutId));
        }
    }

    public final void registerContentView(View view) {
        contentLayoutId = view.getId();
        inflatedViews.put(contentLayoutId, view);
    }

    /**
     * Passing the current id does nothing. Otherwise the old empty view is dropped so the next
     * showEmpty inflates the new layout; if that view was visible, nothing is shown until another
     * show call.
     */
    public LoadingLayout setEmptyLayoutId(@LayoutRes int newEmptyLayoutId) {
        if (emptyLayoutId != newEmptyLayoutId) {
            // 删去旧EmptyLayout
            removeLayout(emptyLayoutId);
            emptyLayoutId = newEmptyLayoutId;
        }
        return this;
    }

    /**
     * 更换 Empty Image，已初始化的 EmptyLayout 同时更新。
     *
     * @param resId 资源 Id
     * @return the instance of LoadingLayout
     */
    public LoadingLayout setEmptyImage(@DrawableRes int resId) {
        emptyImageId = resId;
        setLayoutImage(emptyLayoutId, R.id.empty_image, emptyImageId);
        return this;
    }

    /**
     * 更换 Empty Text，已初始化的 EmptyLayout 同时更新。
     *
     * @param text text string
     * @return the instance of LoadingLayout
     */
    public LoadingLayout setEmptyText(String text) {
        emptyText = text;
        setTextById(emptyLayoutId, R.id.empty_text, emptyText);
        return this;
    }

    /**
     * 更换 Error Image，已初始化的 ErrorLayout 同时更新。
     *
     * @param resId 资源 Id
     * @return the instance of LoadingLayout
     */
    public LoadingLayout setErrorImage(@DrawableRes int resId) {
        errorImageId = resId;
        setLayoutImage(errorLayoutId, R.id.error_image, errorImageId);
        return this;
    }

    /**
     * 更换 Error Text，已初始化的 ErrorLayout 同时更新。
     *
     * @param text text string
     * @return the instance of LoadingLayout
     */
    public LoadingLayout setErrorText(String text) {
        errorText = text;
        setTextById(errorLayoutId, R.id.error_text, errorText);
        return this;
    }

    public LoadingLayout setLoadingLayoutId(@LayoutRes int newLoadingLayoutId) {
        if (loadingLayoutId != newLoadingLayoutId) {
            // 删去旧LoadingLayout
            removeLayout(loadingLayoutId);
            loadingLayoutId = newLoadingLayoutId;
        }
        return this;
    }

    /**
     * Runs at once if the empty view is already cached, so a callback set late still sees it;
     * otherwise it runs on inflation. It replaces any earlier callback.
     */
    public LoadingLayout setEmptyCallback(ViewInflatedListener callback) {
        emptyCallback = callback;
        // 已经初始化过 EmptyLayout
        if (callback != null && inflatedViews.containsKey(emptyLayoutId)) {
            callback.onViewInflated(inflatedViews.get(emptyLayoutId));
        }
        return this;
    }

    public LoadingLayout setErrorCallback(ViewInflatedListener callback) {
        errorCallback = callback;
        if (callback != null && inflatedViews.containsKey(errorLayoutId)) {
            callback.onViewInflated(inflatedViews.get(errorLayoutId));
        }
        return this;
    }

    public LoadingLayout setRetryListener(OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    /**
     * Also updates retry_button in an error view that is already inflated.
     */
    public LoadingLayout setRetryText(String text) {
        retryText = text;
        setTextById(errorLayoutId, R.id.retry_button, retryText);
        return this;
    }

    public final void setTextById(int id, int textViewId, CharSequence charSequence) {
        if (inflatedViews.containsKey(id)) {
            TextView textView = (TextView) inflatedViews.get(id).findViewById(textViewId);
            if (textView != null) textView.setText(charSequence);
        }
    }

    @Override
    public void onFinishInflate() {
        // Only the first XML child survives as content; every later child is removed here.
        super.onFinishInflate();
        // 无可视化的 Child View
        if (getChildCount() == 0) return;
        // 先删除Content外的其他views
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
        registerContentView(getChildAt(0));
        if (previewContentLayout) {
            // 若显示默认显示布局文件中预览的 Content 布局
            return;
        }
        showLoading();
    }

    /**
     * 显示布局
     *
     * @param layoutId 布局ResourceId
     */
    public final void showLayout(int layoutId) {
        // Every cached view, content included, is hidden first, so only the target ends up
        // visible. For example, a first showError hides the content, inflates the error view as
        // GONE and then makes it visible.
        for (View view : inflatedViews.values()) {
            view.setVisibility(GONE);
        }
        View layoutView = inflateLayout(layoutId);
        layoutView.setVisibility(VISIBLE);
    }

    /**
     * Requires a registered content view; otherwise contentLayoutId is -1 and showLayout tries to
     * inflate that id.
     */
    public void showContent() {
        showLayout(contentLayoutId);
    }

    public void showEmpty() {
        showLayout(emptyLayoutId);
    }

    public void showError() {
        showLayout(errorLayoutId);
    }

    public void showLoading() {
        showLayout(loadingLayoutId);
    }

    /**
     * Called with the root of a newly inflated empty or error view, or at once with an already
     * cached one when the callback is set.
     */
    public static interface ViewInflatedListener {
        void onViewInflated(View view);
    }

    /**
     * Sets the message of the empty and error states.
     */
    public LoadingLayout setMessage(String text) {
        // Updates both stored texts and any inflated views; the retry text is unchanged.
        setEmptyText(text);
        return setErrorText(text);
    }
}
