/*
 * Builds and shows a dimmed confirmation dialog with an optional title, a message, up to two
 * buttons and a close button. Each button click dismisses the dialog before it runs the caller's
 * listener. The nested Builder collects texts, listeners and countdown settings, then create()
 * shows the dialog and applies them. The views exist only after show() has triggered onCreate,
 * which is why create() shows first and configures afterwards. A button can start disabled with a
 * per-second countdown in its label, and it is enabled again once the count reaches zero.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import dialog.DimmedDialog;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import observer.SchedulerTransformers;

public class CommonConfirmDialog extends DimmedDialog {

    /**
     * These view fields stay null until onCreate inflates the layout, so a setter below that
     * touches a view throws a NullPointerException if it is called before the dialog has been
     * shown.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView positiveBtn;
    public TextView negativeBtn;
    public RelativeLayout closeBtn;

    public CommonConfirmDialog(Context context) {
        super(context);
    }

    /**
     * With both buttons visible, the layout's own backgrounds stay. When only one button is
     * visible, that one gets the publish_bottom_radius_button drawable. Call this after the button
     * setters, since it reads their current visibility.
     */
    public final void updateButtonBackground() {
        if (negativeBtn.getVisibility() == View.VISIBLE && positiveBtn.getVisibility() == View.VISIBLE) {
            return;
        }
        if (negativeBtn.getVisibility() == View.VISIBLE) {
            negativeBtn.setBackgroundResource(R.drawable.publish_bottom_radius_button);
        }
        if (positiveBtn.getVisibility() == View.VISIBLE) {
            positiveBtn.setBackgroundResource(R.drawable.publish_bottom_radius_button);
        }

    }

    public TextView getPositiveBtn() {
        return positiveBtn;
    }

    public TextView getNegativeBtn() {
        return negativeBtn;
    }

    public TextView getContentView(){
        return contentView;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden close button takes no space in the layout.
     */
    public void setCloseVisible(boolean visible) {
        closeBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null argument is ignored and the previous text and visibility are kept, so this method
     * cannot clear or hide the content; setContent below follows the same rule.
     */
    public void setSpannableContent(SpannableString spannableContent) {
        if (spannableContent != null) {
            this.contentView.setText(spannableContent);
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content) {
        if (content != null) {
            this.contentView.setText(content);
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null label leaves the button untouched, including its visibility and listener. Otherwise
     * the wrapper dismisses first and then calls the listener, so a null listener makes the button
     * a plain close action.
     */
    public void setNegativeButton(String string, final View.OnClickListener listener) {
        if (string != null) {
            negativeBtn.setText(string);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            negativeBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same wrapping as the negative button: dismiss first, then the optional listener.
     */
    public void setPositiveButton(String string, final View.OnClickListener listener) {
        if (string != null) {
            positiveBtn.setText(string);
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        positiveBtn.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        if (title != null) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are looked up here, so they exist only from the first show() on.
        setContentView(R.layout.dialog_common_confirm);
        closeBtn = findViewById(R.id.close_btn);
        titleView = findViewById(R.id.common_dialog_title);
        contentView = findViewById(R.id.common_dialog_content);
        negativeBtn = findViewById(R.id.btn_nagative);
        positiveBtn = findViewById(R.id.btn_enter);
        // The close button only dismisses and calls no caller listener.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title starts hidden, and only setTitle with a non-null title shows it.
        this.titleView.setVisibility(View.GONE);
        // Turns off cancelling by back press and outside touch, so closing goes through the close
        // button or an action button.
        setCancelable(false);
    }

    /**
     * Collects settings in public fields; nothing touches a dialog until create() or show() runs.
     */
    public static class Builder {

        public Context context;
        public String message;
        public String title;
        public String positiveText;
        public View.OnClickListener positiveListener;
        public String negativeText;
        public View.OnClickListener negativeListener;
        /**
         * Despite the setter's parameter name, this only decides whether the close button is
         * shown, and onCreate still turns cancelling off on the dialog.
         */
        public boolean cancelable;
        /**
         * Set by create(), and show() reuses it so repeated show() calls return the same instance.
         */
        public CommonConfirmDialog dialog;
        /**
         * Countdowns are off by default, and the seconds values default to 5 and only matter once
         * a countdown flag is set.
         */
        public boolean countdownPositive = false;
        public int positiveSeconds = 5;
        public boolean countdownNegative = false;
        public int negativeSeconds = 5;
        /**
         * Holds the subscription of the most recently started countdown, so a second countdown
         * overwrites the handle of the first.
         */
        public Disposable countdownDisposable;

        public Builder(Context context) {
            this.context = context;
        }

        public CommonConfirmDialog create() {
            CommonConfirmDialog dialog = new CommonConfirmDialog(context);
            this.dialog = dialog;
            // show() comes before the setters because it runs onCreate, which looks up the views
            // they write to.
            dialog.show();
            dialog.setContent(message);
            dialog.setTitle(title);
            dialog.setCloseVisible(cancelable);
            dialog.setNegativeButton(positiveText, positiveListener);
            dialog.setPositiveButton(negativeText, negativeListener);
            // Runs after both button setters because it depends on the visibility they leave.
            dialog.updateButtonBackground();
            // Countdowns start last so that their labels replace the ones the button setters just
            // applied.
            startCountdowns(dialog);

            return dialog;
        }

        /**
         * Starts at most two independent countdowns, one per enabled flag, each with its own
         * seconds and label.
         */
        public final void startCountdowns(CommonConfirmDialog dialog) {
            if (countdownNegative) {
                startCountdown(dialog, dialog.getPositiveBtn(), negativeSeconds, negativeText);
            }
            if (countdownPositive) {
                startCountdown(dialog, dialog.getNegativeBtn(), positiveSeconds, positiveText);
            }
        }

        /**
         * Disables the target view, shows the label with the remaining seconds, then ticks once a
         * second. With seconds = 3 and label "OK", the text reads OK（3）, then OK（2） and OK（1）.
         * After the third tick it returns to OK and the view is enabled again.
         */
        public final void startCountdown(final CommonConfirmDialog dialog, final TextView targetView, int seconds, final String originText) {
            targetView.setEnabled(false);
            final AtomicLong count = new AtomicLong(seconds);

            // Full-width parentheses enclose the number, and each tick reuses the same pattern.
            targetView.setText(String.format("%s（%d）", originText, seconds));
            // interval first emits after one second, so the initial label is set synchronously
            // above. map turns each tick into the remaining count through the shared AtomicLong.
            // takeUntil completes the stream after the item that reaches zero or that arrives once
            // the dialog is no longer showing, and that item still reaches the subscriber.
            Observable.interval(1, TimeUnit.SECONDS)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Stores the handle as soon as the subscription exists, before the
                            // first tick.
                            countdownDisposable = disposable;
                        }
                    })
                    .map(aLong -> count.decrementAndGet())
                    .compose(SchedulerTransformers.<Long>subscribeMainObserveIoTransformer())
                    .takeUntil(aLong -> aLong == 0 || !dialog.isShowing())
                    .subscribe(aLong -> {
                        // Zero restores the plain label and enables the view; any other count only
                        // updates the number.
                        if (aLong == 0) {
                            targetView.setText(originText);
                            targetView.setEnabled(true);
                        } else {
                            targetView.setText(String.format("%s（%d）", originText, aLong));
                        }
                    }, throwable -> {
                        // On failure the view is left usable: it is enabled again and shows its
                        // plain label.
                        targetView.setEnabled(true);
                        targetView.setText(originText);
                    });
        }

        /**
         * Only records the values; the countdown itself starts in create(), and
         * setNegativeCountdown works the same way.
         */
        public Builder setPositiveCountdown(boolean countdown, int seconds) {
            this.countdownPositive = countdown;
            this.positiveSeconds = seconds;
            return this;
        }

        public Builder setNegativeCountdown(boolean countdown, int seconds) {
            this.countdownNegative = countdown;
            this.negativeSeconds = seconds;
            return this;
        }

        public Builder setCancelable(boolean cancelOutside) {
            this.cancelable = cancelOutside;
            return this;
        }

        /**
         * Resolves the string immediately through the builder's context, so the text is fixed at
         * this call.
         */
        public Builder setMessageRes(int message) {
            this.message = context.getResources().getString(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The int overloads only delegate to the Res variants.
         */
        public Builder setMessage(int message) {
            return setMessageRes(message);
        }

        public Builder setPositiveButtonRes(int text, View.OnClickListener listener) {
            this.positiveText = context.getResources().getString(text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText, View.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, View.OnClickListener listener) {
            return setPositiveButtonRes(text, listener);
        }

        public Builder setNegativeButtonRes(int text, View.OnClickListener listener) {
            this.negativeText = context.getResources().getString(text);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, View.OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, View.OnClickListener listener) {
            return setNegativeButtonRes(text, listener);
        }

        public Builder setTitleRes(int title) {
            this.title = context.getResources().getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            return setTitleRes(title);
        }

        /**
         * Creates the dialog only once; later calls return the cached dialog without applying
         * builder changes made since.
         */
        public CommonConfirmDialog show() {
            if (dialog == null) {
                dialog = create();
                dialog.show();
            }

            return dialog;
        }

    }
}
