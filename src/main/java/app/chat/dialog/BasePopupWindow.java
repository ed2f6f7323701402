/*
 * Base class for popups that build their own content view and show it beside, above, below or
 * under an anchor view, with optional slide animations and dimming of the host window. Each
 * constructor first asks the subclass for its view through createContentView, then sets the size
 * and makes the popup focusable and dismissable by outside touches. Each show method measures the
 * content at its natural size, works out absolute screen offsets from the anchor's position, and
 * dismisses the popup instead when it is already showing, so calling it twice toggles it. The
 * showAsDropDown overrides position by hand on API 24 and later.
 */
package app.chat.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import app.util.DensityUtils;
import app.util.LogUtils;

/**
 * 自定义PopupWindow,基类
 */
public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Log tag used by showAboveViewRight, logged only while DEBUG is true.
     */
    public static final String TAG = BasePopupWindow.class.getSimpleName();
    public static final boolean DEBUG = true;

    /**
     * Assigned after createContentView has run, so an override of that method sees this field as
     * null.
     */
    public Context context;
    public View contentView;

    /**
     * Set by showSmartPosition to match the side the popup opens on; only inAnimation is started
     * here, outAnimation is left for subclasses to use.
     */
    public Animation inAnimation;
    public Animation outAnimation;

    /**
     * Called from both constructors before any field is set; returning null leaves the popup with
     * no content, size or focus settings.
     */
    public abstract View createContentView();

    /**
     * No-op listener that subclasses can extend, overriding only the callbacks they need.
     */
    public class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Both values are fractions of the animated view's own height, and x never moves. For example
     * 1.0 to 0.0 starts one full height below the final place and slides up over 300 ms, slowing
     * toward the end.
     */
    public final Animation createTranslateAnimation(float startYType, float endYType) {
        Animation mTranslateAnimationHiding = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, startYType
                , Animation.RELATIVE_TO_SELF, endYType);
        mTranslateAnimationHiding.setDuration(300);
        mTranslateAnimationHiding.setInterpolator(new DecelerateInterpolator());
        return mTranslateAnimationHiding;
    }

    /**
     * Width and height are passed straight to PopupWindow, so they are pixels or a LayoutParams
     * constant such as WRAP_CONTENT.
     */
    public BasePopupWindow(Context context, int itemWidth, int itemHeight) {
        this.contentView = createContentView();
        this.context = context;
        if (contentView == null) {
            dismiss();
        } else {
            setContentView(contentView);
            setWidth(itemWidth);
            setHeight(itemHeight);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
        }
    }

    /**
     * Uses a fixed size of 82 by 128 dp, converted to pixels for the current screen.
     */
    public BasePopupWindow(Context context) {
        this.contentView = createContentView();
        this.context = context;
        if (contentView == null) {
            dismiss();
        } else {
            setWidth(DensityUtils.dp2px(context, 82));
            setHeight(DensityUtils.dp2px(this.context, 128));
            setContentView(contentView);
            setFocusable(true);
            setOutsideTouchable(true);
            update();
        }
    }

    /**
     * 设置背景灰色
     */
    public void setWindowAlpha(Activity context, float alpha) {
        // Changes the activity's own window, not the popup: alpha below 1 also turns on
        // FLAG_DIM_BEHIND, and exactly 1 clears it to restore the normal look, so callers must
        // pass 1 again after dismissing.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    /**
     * 在view正上方显示
     */
    public void showAboveViewRight(View targetView) {
        // When the popup is already showing the call only dismisses it.
        if (!isShowing()) {
            int[] backViewLocation = new int[2];

            targetView.getLocationOnScreen(backViewLocation);
            // Measuring with UNSPECIFIED gives the content its natural size before it is attached,
            // which the offsets below need.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            //获取需要显示的view的高度
            int popupHeight = contentView.getMeasuredHeight();

            // Width is needed so the popup's right edge, not its left, is lined up with the
            // target.
            int popupWidth = contentView.getMeasuredWidth();

            //显示在view右边
            int xOffset = backViewLocation[0] + targetView.getWidth() + DensityUtils.dp2px(context, 6) - popupWidth;
            //显示在view上方
            int yOffset = (backViewLocation[1] - popupHeight);

            // Example: target left 500, width 100, popup 200 by 300, 6 dp as 18 px, target top
            // 800: x = 500 + 100 + 18 - 200 = 418, so the popup ends 18 px right of the target; y
            // = 800 - 300 = 500, its bottom touches the target's top.
            LogUtils.log(DEBUG, TAG, "【CustomPopWindow.showAboveViewRight()】【x=" + xOffset + ",y=" + yOffset + "】");

            showAtLocation(targetView, Gravity.NO_GRAVITY, xOffset, yOffset);
        } else {
            dismiss();
        }
    }

    /**
     * 在view正下方显示
     */
    public void showBelowViewRight(View targetView) {
        // Focus and outside touch are set again here so the popup still closes on outside taps if
        // a subclass changed them after construction.
        setFocusable(true);
        setOutsideTouchable(true);
        if (!isShowing()) {
            int[] backViewLocation = new int[2];

            targetView.getLocationOnScreen(backViewLocation);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // x uses the same right-edge alignment as showAboveViewRight, with the target's
            // measured width.
            int popupWidth = contentView.getMeasuredWidth();
            int popupHeight = contentView.getMeasuredHeight();

            //显示在view右边
            int xOffset = backViewLocation[0] + targetView.getMeasuredWidth() + DensityUtils.dp2px(context, 6)- popupWidth;
            //显示在Y轴下方
            int yOffset = (backViewLocation[1] + targetView.getHeight());

            // y is the target's top plus the target height. A target at y=400 that is 100 px tall
            // gives 500.
            showAtLocation(targetView, Gravity.NO_GRAVITY, xOffset, yOffset);
        } else {
            dismiss();
        }
    }

    /**
     * 以屏幕水平中线为参照，显示在指定view下方
     */
    public void showAsDropDownCentered(View targetView) {
        if (!isShowing()) {
            // Example: a 1080 px wide screen gives 540, and the x offset passed is 540 minus 100
            // dp in pixels; the popup is lifted 20 px onto the anchor.
            int screenWidthHalf = DensityUtils.getScreenWidth(context) / 2;
            showAsDropDown(targetView, screenWidthHalf - DensityUtils.dp2px(context, 100), -20);
        } else {
            dismiss();
        }
    }

    /**
     * 1.如果在布局的中线以上，显示在指定控件的下方
     * 2.如果在布局中线以下，显示在指定控件上方
     */
    public void showSmartPosition(View targetView) {
        if (!isShowing()) {
            int[] backViewLocation = new int[2];
            targetView.getLocationOnScreen(backViewLocation);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            targetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            int popupHeight = contentView.getMeasuredHeight();

            int screenHeight = DensityUtils.getScreenHeight(context);

            int screenHeightHalf = screenHeight / 2;

            // Example: a 2000 px screen gives a half of 1000; a target whose top is at 1150 is
            // past 1100 and opens upward, while one at 1050 still opens downward.
            if (backViewLocation[1] > screenHeightHalf + 100) {
                //目标控件在屏幕的下方，应该显示在指定控件的上方
                inAnimation = createTranslateAnimation(1.0F, 0.0F);
                outAnimation = createTranslateAnimation(0.0F, 1.0F);
                contentView.startAnimation(inAnimation);
                // x starts at the target's horizontal center, so the popup's left edge sits there;
                // y places its bottom on the target's top.
                int xOffset = backViewLocation[0] + targetView.getWidth() / 2;
                int yOffset = backViewLocation[1] - popupHeight;
                showAtLocation(targetView, Gravity.NO_GRAVITY, xOffset, yOffset);
            } else {
                //目标控件显示在屏上方，显示在指定控件的下方
                inAnimation = createTranslateAnimation(-1.0F, 0.0F);
                outAnimation = createTranslateAnimation(0.0F, -1.0F);
                contentView.startAnimation(inAnimation);
                // On API 24 and later the override below treats xoff as an absolute window x, so
                // the target's screen x is passed; earlier versions use an x offset of 0 relative
                // to the anchor.
                showAsDropDown(targetView, Build.VERSION.SDK_INT >= 24 ? backViewLocation[0] : 0, 0);
            }
        } else {
            dismiss();
        }
    }


    /**
     * 版本判断showAsDropDown
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the popup is placed at an absolute position: x 0, y just below the
        // anchor in window coordinates.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int yoff = location[1] + anchor.getHeight();
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, yoff + 0);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    /**
     * 版本判断showAsDropDown
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Example: anchor top 300 in the window, height 60, yoff -20: the popup shows at y
            // 340, and xoff is used as an absolute x rather than an offset from the anchor.
            int yoff_n = location[1] + anchor.getHeight();
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, yoff_n + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
