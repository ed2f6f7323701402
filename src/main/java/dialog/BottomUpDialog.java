/*
 * Dialog pinned to the bottom edge. On show, its content slides up from below while fading in; on
 * dismiss, it slides back down while fading out before actually closing. Every setContentView
 * overload records the view in contentView, and both animations run on that view. dismiss only
 * starts the exit animation, and the framework dismiss is called from that animation's end. The
 * dismissing flag makes further dismiss calls during the animation do nothing.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import app.util.DensityUtils;
import yf.R;

// 从底部滑入、滑出的弹窗
public class BottomUpDialog extends Dialog {

    public static final String TAG = BottomUpDialog.class.getSimpleName();

    public View contentView = null;
    /**
     * Milliseconds, used for both the enter and the exit animation.
     */
    public static final int ANIMATION_DURATION = 200;

    public BottomUpDialog(Context context) {
        super(context, R.style.AppDialog_BottomUp);
    }

    @Override
    public void dismiss() {
        // dismissing becomes true only once the exit animation actually starts and false again at
        // its end, so calls made while it runs are dropped.
        if (dismissing)
            return;
        dismissWithAnimation();
    }

    public boolean dismissing = false;

    public final void dismissWithAnimation() {
        // With no content view this returns before animating, so super.dismiss is not reached on
        // this path.
        if (contentView == null) {
            return;
        }
        // Y moves from 0 to 1.0 of the view's own height, which puts it fully below its resting
        // place. Fill-after keeps it there, transparent, until the window is removed.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                // The real close is posted to the view's queue instead of running inside the
                // animation callback.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The qualified super call skips this class's dismiss, which would
                            // only start another exit animation.
                            BottomUpDialog.super.dismiss();
                        } catch (Exception e) {
                            Log.w(TAG, "dismiss error\n" + Log.getStackTraceString(e));
                        }
                    }
                });
            }

            @Override
            public void onAnimationStart(Animation animation) {
                dismissing = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the decor view's padding so the content can reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        // Width is the shorter screen side. For example, a 1080 by 2340 screen gives 1080 in
        // either orientation, so the sheet keeps its portrait width in landscape.
        lp.width = (screenWidth < screenHeight ? screenWidth : screenHeight);
        getWindow().setAttributes(lp);
        // An outside touch cancels the dialog, and cancelling goes through dismiss, so the dialog
        // also animates out.
        setCanceledOnTouchOutside(true);
    }

    public final void showAnimation() {
        if (contentView == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
    }

    public View getContentView(){
        return this.contentView;
    }

    public interface ShowCallback{
        void onShow();
    }

    /**
     * Called right after show has started the enter animation, not when that animation ends.
     */
    public ShowCallback showCallback;

    public void setShowCallback(ShowCallback callback){
        this.showCallback = callback;
    }


    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout root's own size attributes are dropped; the
        // one-argument super call then gives the view match-parent params.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so the window is already set up when the
        // animation starts.
        super.show();
        showAnimation();
        if(showCallback != null){
            showCallback.onShow();
        }
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(@NonNull View view){
        contentView = view;
        super.setContentView(view);
    }
}
