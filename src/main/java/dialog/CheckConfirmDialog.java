/*
 * Confirmation dialog with a title, a checkable text line, two text buttons and a close button,
 * over the dimmed window its parent sets up. Its views are looked up in onCreate, which runs on
 * the first show, so every setter that touches a view needs the dialog shown first. Builder does
 * this by showing the dialog before filling in texts and listeners. Clicking the positive button
 * closes the dialog and hands the checkbox state to a CheckedClickListener. Builder can also keep
 * a button disabled behind a per-second countdown that shows the remaining seconds after its
 * label.
 */
package dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import observer.SchedulerTransformers;
import yf.R;

/**
 * 带checkbox的弹窗
 */
public class CheckConfirmDialog extends DimmedDialog {

    /**
     * All view fields stay null until onCreate binds them.
     */
    public RelativeLayout closeButton;
    public TextView titleView;
    public CheckedTextView checkBox;
    public TextView negativeButton;
    public TextView positiveButton;

    public CheckConfirmDialog(Context context) {
        super(context);
    }

    public final void updateButtonBackground() {
        // Only when the two buttons are not both visible does the visible one (if any) get the
        // bottom-radius background. With both visible, the layout's backgrounds stay.
        if (!(this.negativeButton.getVisibility() == View.VISIBLE && this.positiveButton.getVisibility() == View.VISIBLE)) {
            if (this.negativeButton.getVisibility() == View.VISIBLE)
                this.negativeButton.setBackgroundResource(R.drawable.publish_bottom_radius_button);
            if (this.positiveButton.getVisibility() == View.VISIBLE)
                this.positiveButton.setBackgroundResource(R.drawable.publish_bottom_radius_button);
        }
    }

    public TextView getPositiveButton() {
        return this.positiveButton;
    }

    public TextView getNegativeButton() {
        return this.negativeButton;
    }

    /**
     * 获取选择框的选择结果
     */
    public boolean isChecked(){
        return checkBox.isChecked();
    }

    public void setCloseVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden close button takes no space.
        this.closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCheckSpannableText(SpannableString text) {
        // A null text leaves the checkbox as the layout defines it.
        if (text != null) {
            this.checkBox.setText(text);
            this.checkBox.setVisibility(View.VISIBLE);
        }
    }

    public void setCheckText(String text) {
        // A null text leaves the checkbox text and visibility as the layout defines them.
        if (text != null) {
            this.checkBox.setText(text);
            this.checkBox.setVisibility(View.VISIBLE);
        }
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        if (text != null) {
            this.negativeButton.setText(text);
            this.negativeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The dialog closes before the caller's listener runs.
                    CheckConfirmDialog.this.dismiss();
                    if (listener != null)
                        listener.onClick(v);
                }
            });
            this.negativeButton.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveButton(String text, final CheckedClickListener listener) {
        if (text != null) {
            this.positiveButton.setText(text);
            this.positiveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CheckConfirmDialog.this.dismiss();
                    if (listener != null) {
                        // The checkbox keeps its state after dismiss. That state is copied into
                        // the listener just before onClick, so the listener can read its checked
                        // field.
                        listener.setChecked(CheckConfirmDialog.this.isChecked());
                        listener.onClick(v);
                    }

                }
            });
        }
        this.positiveButton.setVisibility(View.VISIBLE);
    }

    public void setTitleText(String text) {
        if (text != null) {
            this.titleView.setText(text);
            this.titleView.setVisibility(View.VISIBLE);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the parent's window setup happens before the content view
        // is set.
        setContentView(R.layout.dialog_common_checkboxconfirm);
        this.closeButton = ((RelativeLayout) findViewById(R.id.close_btn));
        this.titleView = ((TextView) findViewById(R.id.common_dialog_title));
        this.checkBox = ((CheckedTextView) findViewById(R.id.common_dialog_content_checkbox));
        // A CheckedTextView does not toggle itself when clicked, so this listener flips the state.
        this.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckConfirmDialog.this.checkBox.setChecked(!CheckConfirmDialog.this.checkBox.isChecked());
            }
        });
        this.negativeButton = ((TextView) findViewById(R.id.btn_nagative));
        this.positiveButton = ((TextView) findViewById(R.id.btn_enter));
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckConfirmDialog.this.dismiss();
            }
        });
        // The title starts hidden and appears only once setTitleText gets non-null text.
        this.titleView.setVisibility(View.GONE);
        // The back key does not close this dialog; only the buttons, the close button or code can.
        setCancelable(false);
    }

    /**
     * CheckConfirmDialog对应api图
     *      ----------------------------------------------------
     *     |   title                                       x   |
     *     |       message     [ CheckBox]                     |
     *     |   negativeButton             positiveButton       |
     *     |                                                   |
     *      ----------------------------------------------------
     * */
    public static class Builder {
        /**
         * context
         */
        public Context context;

        /**
         * Set by create. Once it is set, show2 returns it instead of building another dialog.
         */
        public CheckConfirmDialog dialog;

        /**
         * title
         */
        public String title;

        /**
         * content
         */
        public String message;

        /**
         * choice
         */
        public String positiveText;

        /**
         * decline
         */
        public String negativeText;

        /**
         * close button is visible
         */
        public boolean cancelable;

        /**
         * onClickListener
         */
        public View.OnClickListener positiveListener;

        /**
         * Paired with negativeText; this is the listener that receives the checkbox state.
         */
        public CheckedClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public CheckConfirmDialog create() {
            // The dialog is shown before any setter runs, because the setters use views that exist
            // only after onCreate.
            dialog = new CheckConfirmDialog(this.context);
            dialog.show();
            dialog.setCheckText(this.message);
            dialog.setTitleText(this.title);
            // cancelable here sets only the close button's visibility; the dialog itself stays
            // non-cancelable.
            dialog.setCloseVisible(this.cancelable);
            dialog.setNegativeButton(positiveText, positiveListener);
            dialog.setPositiveButton(negativeText, negativeListener);
            // Backgrounds are adjusted only after both buttons' visibility has been decided.
            CheckConfirmDialog.applyButtonBackground(dialog);
            // Countdowns start last, after the button texts are set, because they overwrite those
            // texts with the remaining seconds.
            startCountdowns(dialog);
            return dialog;
        }

        public Builder setPositiveCountdown(boolean positiveCountdown, int positiveCountdownSeconds) {
            this.positiveCountdown = positiveCountdown;
            this.positiveCountdownSeconds = positiveCountdownSeconds;
            return this;
        }

        public Builder setNegativeCountdown(boolean negativeCountdown, int negativeCountdownSeconds) {
            this.negativeCountdown = negativeCountdown;
            this.negativeCountdownSeconds = negativeCountdownSeconds;
            return this;
        }

        // 倒计时 5S
        public boolean positiveCountdown = false;

        /**
         * Seconds the button stays disabled. For example, 5 shows label（5） at once, then 4, 3, 2
         * and 1 one second apart, and the plain label after the fifth tick.
         */
        public int positiveCountdownSeconds = 5;

        // 倒计时 5S
        public boolean negativeCountdown = false;

        public int negativeCountdownSeconds = 5;

        /**
         * 设置关闭可见性
         *
         * @param param boolean
         * @return Builder
         */
        public Builder setCancelable2(boolean param) {
            this.cancelable = param;
            return this;
        }

        /**
         * 设置内容
         *
         * @param param int
         * @return Builder
         */
        public Builder setMessage(int param) {
            this.message = context.getResources().getString(param);
            return this;
        }

        /**
         * 设置内容
         *
         * @param param String
         * @return Builder
         */
        public Builder setMessage(String param) {
            this.message = param;
            return this;
        }

        public Builder setPositiveButton(int param, View.OnClickListener listener) {
            this.positiveText = context.getResources().getString(param);
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置选择文本
         *
         * @param param    String
         * @param listener 选择按钮的事件处理接口
         * @return Builder
         */
        public Builder setPositiveButton(String param, View.OnClickListener listener) {
            this.positiveText = param;
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置拒绝文本及拒绝按钮的事件处理接口
         *
         * @param param    int
         * @param listener CheckedClickListener
         * @return Builder
         */
        public Builder setNegativeButton(int param, CheckedClickListener listener) {
            this.negativeText = context.getResources().getString(param);
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置拒绝文本及拒绝按钮的事件处理接口
         *
         * @param param    String
         * @param listener CheckedClickListener
         * @return Builder
         */
        public Builder setNegativeButton(String param, CheckedClickListener listener) {
            this.negativeText = param;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置标题
         *
         * @param param int
         * @return Builder
         */
        public Builder setTitle(int param) {
            this.title = context.getResources().getString(param);
            return this;
        }

        /**
         * 设置标题
         *
         * @param param String
         * @return Builder
         */
        public Builder setTitle(String param) {
            this.title = param;
            return this;
        }

        public CheckConfirmDialog show2() {
            // Only the first call builds the dialog; later calls return the same instance.
            if (dialog == null) {
                dialog = create();
                dialog.show();
            }
            return dialog;
        }

        public final void startCountdowns(CheckConfirmDialog dialog){
            // Each countdown drives the button that create labelled with the same text, so
            // restoring finalText gives that button its own label back.
            if(negativeCountdown)
                startCountdown(dialog, dialog.getPositiveButton(), negativeCountdownSeconds, negativeText);
            if(positiveCountdown)
                startCountdown(dialog, dialog.getNegativeButton(), positiveCountdownSeconds, positiveText);
        }

        @SuppressLint("CheckResult")
        public final void startCountdown(CheckConfirmDialog dialog, TextView buttonView, int seconds, String finalText) {
            // The button stays disabled until the count reaches zero or the stream fails.
            buttonView.setEnabled(false);
            // A lambda cannot reassign a local variable, so the count lives in an AtomicLong that
            // is decremented once per tick.
            AtomicLong countdown = new AtomicLong(seconds);
            buttonView.setText(String.format("%s（%d）", finalText, seconds));
            Observable.interval(1L, TimeUnit.SECONDS)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Each call overwrites this field, so with both countdowns on it ends
                            // up holding the second one started, the one labelled with
                            // positiveText.
                            countdownDisposable = disposable;
                        }
                    })
                    .map(tick -> countdown.decrementAndGet())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .takeUntil(tick -> tick <= 0 || !dialog.isShowing())
                    .subscribe(tick -> {
                                // takeUntil passes through the tick that meets its test and then
                                // completes, so the 0 tick still arrives here. The stream also
                                // stops after the first tick that finds the dialog no longer
                                // showing.
                                if (tick == 0) {
                                    buttonView.setText(finalText);
                                    buttonView.setEnabled(true);
                                } else {
                                    buttonView.setText(String.format("%s（%d）", finalText, tick));
                                }
                            },
                            ex -> {
                                // On error the button is re-enabled and relabelled, just as when
                                // the count reaches zero.
                                buttonView.setEnabled(true);
                                buttonView.setText(finalText);
                            });
        }

        /**
         * Disposable of the most recently started countdown; disposing it stops that countdown
         * early.
         */
        public Disposable countdownDisposable;

    }

    public static void applyButtonBackground(CheckConfirmDialog dialog) {
        // Static wrapper that Builder.create calls once both buttons are configured.
        dialog.updateButtonBackground();
    }
}
