/*
 * Shows a fragment-based dialog that restores private messages on request and moves through
 * normal, loading, error and success view states. The start button subscribes to the restore
 * stream. A true result records the restore in AppSettings and switches to the success state. An
 * error is logged and switches to the error state with a retry label. Cancel and close share one
 * handler that asks for confirmation while a restore is still running. Dismissal plays a
 * slide-down exit animation before the fragment is really dismissed, and the listener is told
 * whether a restore succeeded.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.common.R;

import api.client.ApiClient;
import app.prefs.AppSettings;
import app.im.PrivateMessageRestorer;
import app.util.ToastUtils;
import base.BaseFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import observer.SchedulerTransformers;

/**
 * 消息重新生成
 */

public class LetterRecoverDialog extends BaseFragment {

    /**
     * Duration in milliseconds, shared by the enter and exit animations.
     */
    public static final int ANIM_DURATION = 200;
    public Button startBtn;
    public TextView cancelBtn;
    public LinearLayout loadingLayout;
    public TextView normalTxt;
    public LinearLayout errorLayout;
    public TextView successTxt;
    public View rootView;
    /**
     * True from the start to the end of the exit animation, and dismiss() ignores calls while it
     * is set.
     */
    public boolean animating = false;
    /**
     * Becomes true only on a true restore result, and this is the value ResultListener receives.
     */
    public boolean recovered = false;
    /**
     * Source of the restore stream used by the start button.
     */
    public PrivateMessageRestorer lifecycleSubject = new PrivateMessageRestorer();
    /**
     * Selects which AppSettings key records a successful restore.
     */
    public boolean bizRecover = false;
    public ResultListener listener;

    public LetterRecoverDialog setBizRecover(boolean bizRecover){
        this.bizRecover = bizRecover;
        return this;
    }


    public LetterRecoverDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public final View.OnClickListener startClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The start button's label doubles as its mode. Only the R.string.kaishihuifu and
            // R.string.zhongshi labels start a restore. Any other label, such as the
            // R.string.queding shown after success, makes the button act like cancel.
            String text = startBtn.getText().toString();
            if (!getContext().getResources().getString(R.string.kaishihuifu).equals(text) && !getContext().getResources().getString(R.string.zhongshi).equals(text)) {
                cancelClickListener.onClick(cancelBtn);
                return;
            }
            // The loading state hides both buttons, so no second start click can arrive while it
            // is shown.
            showLoading();

            // Disposing a previous subscription keeps at most one restore running, and the field
            // then holds the new one, which the cancel handler checks.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

            // Bound to the fragment's DESTROY event so the subscription ends with the fragment,
            // and results arrive through resultConsumer.
            disposable = lifecycleSubject.restorePrivateMessages()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(SchedulerTransformers.<Boolean>mainThreadTransformer())
                    .subscribe(resultConsumer, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The error is logged under the CHAT category before the UI changes.
                            ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.CHAT, throwable);

                            // The error state is posted onto rootView rather than applied directly
                            // inside the callback.
                            rootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    showError(throwable);
                                }
                            });
                        }
                    });
        }
    };

    public final Consumer<Boolean> resultConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean result) throws Exception {
            // A false result changes neither the flags nor the views, so the dialog stays in its
            // loading state.
            if (result) {
                recovered = true;
                // bizRecover picks BIZ_RECOVER_LETTER instead of RECOVER_LETTER, and
                // IM_DATA_RECOVER is written in both cases.
                if (bizRecover) {
                    AppSettings.putBoolean("BIZ_RECOVER_LETTER", true);

                } else {
                    AppSettings.putBoolean("RECOVER_LETTER", true);
                }
                AppSettings.putBoolean("IM_DATA_RECOVER", true);

                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        showSuccess();
                    }
                });
            }
        }
    };

    public final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A live disposable means a restore is still running. Instead of closing, a
            // confirmation dialog appears, and only its R.string.tuichuhuifu button disposes the
            // stream and dismisses. With no running restore, the click dismisses right away.
            if (disposable != null && !disposable.isDisposed()) {
                new CommonConfirmDialog.Builder(getContext())
                        .setMessage(getContext().getResources().getString(R.string.zhengzaihuifuzhongqingshaohou))
                        .setNegativeButtonRes(R.string.enter, null)
                        .setPositiveButton(getContext().getResources().getString(R.string.tuichuhuifu), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (disposable != null && !disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                                // This dismiss() is the fragment's own override, so the exit
                                // animation plays and the listener runs.
                                dismiss();
                            }
                        })
                        .show();
            } else {
                dismiss();
            }
        }
    };

    /**
     * Null until the first start click; afterwards it holds the latest restore subscription.
     */
    public Disposable disposable;

    /**
     * showLoading, showSuccess and showError all set the same six views, so no state from an
     * earlier one remains.
     */
    public final void showLoading() {
        normalTxt.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        successTxt.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        startBtn.setVisibility(View.GONE);
    }

    public final void showSuccess() {
        normalTxt.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        successTxt.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the cancel button's space in the layout.
        cancelBtn.setVisibility(View.INVISIBLE);
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getContext().getResources().getString(R.string.queding));
    }

    public final void showError(Throwable throwable) {
        normalTxt.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        successTxt.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.VISIBLE);
        startBtn.setVisibility(View.VISIBLE);
        // The R.string.zhongshi label lets the next start click run the restore again.
        startBtn.setText(getContext().getResources().getString(R.string.zhongshi));
        if (throwable != null) {
            ToastUtils.showLongToast(getContext(), throwable.getMessage());
        }
    }

    @Override
    public void dismiss() {
        // Calls made during the exit animation are dropped, so the listener runs once per
        // animation.
        if (animating) {
            return;
        }
        // The real dismissal happens later, when the animation ends, but the listener is called
        // right away with the current recovered flag.
        playExitAnimation();
        if (listener != null) {
            listener.onResult(recovered);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with R.style.FragmentDialog. It is set in onCreate so that it applies
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and click handlers are wired here, and the close button and the cancel button both
        // use cancelClickListener.
        rootView = inflater.inflate(R.layout.dialog_letter_recover, container);
        loadingLayout = rootView.findViewById(R.id.dialog_letter_recover_loading_layout);
        normalTxt = rootView.findViewById(R.id.dialog_letter_recover_txt_normal);
        errorLayout = rootView.findViewById(R.id.dialog_letter_recover_error_layout);
        cancelBtn = rootView.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(cancelClickListener);
        startBtn = rootView.findViewById(R.id.dialog_letter_recover_btn_start);
        startBtn.setOnClickListener(startClickListener);
        successTxt = rootView.findViewById(R.id.dialog_letter_recover_txt_success);
        View closeBtn = rootView.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(cancelClickListener);
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Runs right after super.show. The null check in playEnterAnimation turns it into a no-op
        // if the view has not been created yet.
        playEnterAnimation();
    }

    public final void playExitAnimation() {
        if (rootView == null) {
            return;
        }
        // The view slides down by its own full height (Y from 0 to 1 in RELATIVE_TO_SELF units)
        // while fading from 1 to 0.
        TranslateAnimation moveAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                1);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(moveAnim);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIM_DURATION);
        // fillAfter keeps the view in its hidden end state until the real dismissal.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;

                // The real dismissal is posted rather than run inside the animation callback, and
                // any exception it throws is swallowed.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // super.dismiss bypasses this class's override, so the animation and
                            // the listener do not run again.
                            LetterRecoverDialog.super.dismiss();
                        } catch (Exception ignore) {
                        }

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        rootView.startAnimation(animationSet);
    }

    public final void playEnterAnimation() {
        if (rootView == null) {
            return;
        }
        // Mirrors the exit animation: the view starts one full height below its place and fades in
        // from 0 to 1.
        TranslateAnimation moveAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF,
                0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(moveAnim);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(ANIM_DURATION);
        animationSet.setFillAfter(true);
        rootView.startAnimation(animationSet);
    }

    /**
     * Receives true only if a restore delivered a true result before the dialog was dismissed.
     */
    public interface ResultListener {
        void onResult(boolean recoveried);
    }
}
