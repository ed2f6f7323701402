/*
 * Chat input bar that switches between a text mode, a hold-to-talk voice mode, an emoji panel and
 * an extra tool panel, keeping the send and add buttons and the panel icons consistent across
 * those switches. Text, recorded voice and chosen images go out through the listener; tool buttons
 * and the voice toggle are handed to the provider, which decides what follows. Voice recording
 * runs on touch events: press starts a recorder and a partial wake lock, dragging above the button
 * arms cancel, and release stops it and sends the file if it has a positive length. The listener,
 * provider and voice recorder view are set from outside and are expected before the matching
 * buttons are used.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imlib.models.IMLocalImage;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.AppStorage;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import watcher.SimpleTextWatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

import res.R;

import com.jakewharton.rxbinding2.view.RxView;

import voice.VoiceRecorder;
import voice.VoiceRecordListener;

/**
 * 输入控件
 */

public class IMInputMessageControl extends LinearLayout {

    public static final int DEFAULT_REQUEST_CODE = 12345;

    public LinearLayout topExtLayout;
    // 弹出的控件容器
    public LinearLayout extLayout;
    // 输入部分容器
    public LinearLayout inputLayout;
    // 显示语音录制状态提示的控件
    public IMVoiceRecorderView voiceRecorderView;
    // 切换到语音的开关
    public ImageView voiceButton;
    // 添加弹出面板的按钮
    public ImageView addButton;
    // 发送按钮
    public Button sendButton;
    // 文本输入框
    public EditText messageText;
    // 语音输入按钮
    public TextView voiceInputButton;
    // 切换到表情面板的按钮
    public ImageView faceButton;
    // 表情面板
    public IMEmojiView emojiView;
    // 订房按钮
    public LinearLayout roomLayout;
    // 订单按钮
    public LinearLayout orderLayout;

    // 聊天功能提供者
    public IMInputMessageControlProvider provider;
    // 聊天模块内各种按钮的事件处理
    public IMInputMessageControlListener listener;

    /**
     * Replaced with a new instance on every press of the voice button, so it always belongs to the
     * latest recording.
     */
    public VoiceRecordListener recordListener;
    /**
     * Partial wake lock held only while a recording press is in progress; stays null when the
     * PowerManager service is unavailable, and every use checks for that.
     */
    public PowerManager.WakeLock wakeLock;

    // 工具栏的按钮点击响应
    public final View.OnClickListener toolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Without a provider the tap does nothing, and the tool panel also stays open.
            if (provider == null) return;

            if (view.getId() == R.id.im_imc_btn_photo) {
                provider.onPhotoClicked();
            } else if (view.getId() == R.id.im_imc_btn_take) {
                provider.onCameraClicked();
            } else if (view.getId() == R.id.im_imc_btn_location) {
                provider.onLocationClicked();
            } else if (view.getId() == R.id.im_imc_btn_room) {
                provider.onRoomClicked();
            } else if (view.getId() == R.id.im_imc_btn_order) {
                provider.onOrderClicked();
            }

            // Any tool tap closes the tool panel once the provider has been notified.
            extLayout.setVisibility(GONE);
        }
    };

    // 输入框左边的语音表情按钮事件
    public final View.OnClickListener voiceToggleListener = new View.OnClickListener() {
        // When voice input is showing, this switches back to text: it closes both panels, resets
        // the face icon, shows the keyboard and picks send or add from the current text. Otherwise
        // it only asks the provider, which must be set here because it is called without a null
        // check.
        @Override
        public void onClick(View view) {
            // 切换到键盘
            if (voiceInputButton.getVisibility() == View.VISIBLE) {
                ((ImageView) view).setImageResource(R.drawable.im_icon_btn_voice_selector);
                extLayout.setVisibility(View.GONE);
                emojiView.setVisibility(View.GONE);
                faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
                inputLayout.setVisibility(View.VISIBLE);

                voiceInputButton.setVisibility(View.GONE);
                KeyboardUtils.showKeyboard(messageText, true);
                // Same rule as the text watcher: the send button shows only when there is text,
                // and the add button shows in its place otherwise.
                if (TextUtils.isEmpty(messageText.getText())) {
                    sendButton.setVisibility(GONE);
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.VISIBLE);
                    addButton.setVisibility(View.GONE);
                }
            } else {
                provider.onVoiceClicked();
            }
        }
    };

    // 语音输入按钮的绑定事件
    public final View.OnTouchListener voiceTouchListener = new View.OnTouchListener() {
        // Handles the whole press cycle of the voice button. It returns true for every event,
        // including after a failed start, so the button keeps receiving MOVE and UP.
        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Needs voiceRecorderView to have been set through setVoiceRecorderView first,
                // since its handler is read here.
                recordListener = new VoiceRecordListener(voiceRecorderView.messageHandler);
                recordListener.bindListener(listener);
                // With no external storage it shows a toast and stops, after a recordListener has
                // already been created but before any recording has started.
                if (!AppStorage.isExternalStorageMounted()) {
                    ToastUtils.showLongToast(getContext(), "未检测到SD卡，无法发送语音");
                    return true;
                }

                if (wakeLock != null) {
                    wakeLock.acquire();
                }
                try {
                    v.setPressed(true);
                    voiceInputButton.setText("松开 结束");
                    voiceRecorderView.setVisibility(View.VISIBLE);
                    // 开始录音
                    recordListener.startRecording(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    v.setPressed(false);
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    if (recordListener != null) {
                        recordListener.stopRecording(true);
                    }
                    voiceRecorderView.setVisibility(View.GONE);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                try {
                    // Stops through the VoiceRecorder singleton; any exception is swallowed so the
                    // UI reset and wake-lock release below still run.
                    if (VoiceRecorder.getInstance().isRecording()) {
                        VoiceRecorder.getInstance().stopRecording();
                    }
                } catch (Exception e) {

                }

                v.setPressed(false);
                voiceInputButton.setText("按下 说话");
                voiceRecorderView.setVisibility(View.GONE);
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }

                // Only null if no press has happened yet, for example a CANCEL arriving first.
                if (recordListener == null) return false;

                // A negative y means the finger was lifted above the button's top edge, which
                // discards the recording; this matches the cancel hint shown during MOVE.
                if (event.getY() < 0) {
                    // 放弃录制了
                    recordListener.stopRecording(true);
                    return true;
                } else {

                    try {
                        int length = recordListener.getRecordedSeconds();
                        // A recording of zero seconds or less is dropped without calling the
                        // listener.
                        if (length <= 0) {
                            return true;
                        }
                        if (listener != null) {
                            listener.onItemSent(recordListener.getFilePath(), length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only updates the overlay's hint; the actual discard decision is made again on
                // release.
                if (event.getY() < 0) {
                    // 放弃录制了
                    voiceRecorderView.setRecordingState(false);
                } else {
                    voiceRecorderView.setRecordingState(true);
                }
            }
            return true;
        }
    };

    // 发送按钮的事件
    public final Consumer<Object> sendClickListener = new Consumer<Object>() {
        // Used through RxView, which lets through only the first click in each 500 ms window.
        // Empty text is ignored silently.
        @Override
        public void accept(Object view) throws Exception {
            if (TextUtils.isEmpty(messageText.getText())) {
                return;
            }

            // Text made only of whitespace, for example "   ", gets a toast and is cleared instead
            // of being sent.
            if (TextUtils.isEmpty(messageText.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入内容");
                messageText.setText("");
                return;
            }
            if (listener != null) {
                // The text is sent as typed, with its spaces kept; the trim above is only used for
                // the check.
                listener.onTextSent(messageText.getText().toString());
            }

            messageText.setText("");
        }
    };

    // 文本输入框的回调事件
    public final SimpleTextWatcher messageTextWatcher = new SimpleTextWatcher() {
        // Runs on every edit, including the setText("") after sending, which brings the add button
        // back.
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (TextUtils.isEmpty(text)) {
                sendButton.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
            } else {
                sendButton.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
            }
        }
    };

    // 文本输入框的监听事件
    public final View.OnClickListener editTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping the text field closes both panels so the keyboard is not stacked on top of
            // them.
            extLayout.setVisibility(View.GONE);
            emojiView.setVisibility(View.GONE);
            faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
        }
    };

    // 文本输入框的焦点变化事件
    public final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Gaining focus does the same as a tap, so focus moved by the keyboard or by code also
            // closes the panels.
            if (b) {
                editTextClickListener.onClick(view);
            }
        }
    };

    // 切换到表情面板的按钮事件
    public final View.OnClickListener faceToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When the emoji panel is open, a tap closes it and brings the keyboard back.
            if (emojiView.getVisibility() == VISIBLE) {
                emojiView.setVisibility(GONE);
                faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
                KeyboardUtils.showKeyboard(messageText, false);
            } else {
                // Leaves voice mode first through the voice toggle; that call shows the keyboard,
                // which the next line hides again before the panel opens.
                if (voiceInputButton.getVisibility() == VISIBLE) {
                    voiceToggleListener.onClick(voiceButton);
                }

                KeyboardUtils.hideKeyboard(view);
                extLayout.setVisibility(View.GONE);
                emojiView.setVisibility(View.VISIBLE);
                faceButton.setImageResource(R.drawable.im_icon_btn_keyboard_selector);
            }
        }
    };

    /**
     * 切换到语音
     */
    public void onVoiceClicked() {
        // Puts the bar into voice mode: keyboard, both panels and the send button are hidden, the
        // add button shows, and the text row is swapped for the hold-to-talk button.
        voiceButton.setImageResource(R.drawable.im_icon_btn_keyboard_selector);
        KeyboardUtils.hideKeyboard(voiceButton);
        emojiView.setVisibility(View.GONE);
        faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
        extLayout.setVisibility(View.GONE);
        sendButton.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);

        inputLayout.setVisibility(View.GONE);
        voiceInputButton.setVisibility(View.VISIBLE);
    }

    public EditText getMessageEditText() {
        return messageText;
    }

    /**
     * 更多区域选择Item。
     */
    public void notifyImagesSelected(List<IMLocalImage> result) {

        // A null or empty selection leaves the panels as they are and does not reach the listener.
        if (result == null || result.isEmpty()) return;

        extLayout.setVisibility(View.GONE);
        emojiView.setVisibility(View.GONE);
        faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);

        if (listener != null) {
            listener.onImagesSelected(result);
        }
    }

    // 销毁控件的时候解除绑定
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the text watcher is detached here; the other listeners and the send subscription
        // are left as they are.
        messageText.removeTextChangedListener(messageTextWatcher);
    }

    // 顶部区域
    public void showTopView(View view) {
        // Replaces whatever the top area held before, so at most the last view passed in is shown.
        topExtLayout.setVisibility(View.VISIBLE);
        topExtLayout.removeAllViews();
        topExtLayout.addView(view);
    }

    // 隐藏顶部区域
    public void hideTopView() {
        topExtLayout.setVisibility(View.GONE);
    }

    // 收起面板
    public boolean hidePanels() {
        if (extLayout.getVisibility() == View.VISIBLE) {
            extLayout.setVisibility(View.GONE);
        }
        if (emojiView.getVisibility() == View.VISIBLE) {
            emojiView.setVisibility(View.GONE);
            faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
        }
        // Returns true even when no panel was open.
        return true;
    }

    public IMInputMessageControl(Context context) {
        super(context);
        initView();
    }

    public IMInputMessageControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IMInputMessageControl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IMInputMessageControl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Inflates the layout, finds the child views, creates the wake lock and wires every
        // listener. Layout ids must match the inflated layout, or the casts and the listener setup
        // fail.
        LayoutInflater.from(getContext()).inflate(R.layout.im_input_message_control, this, true);

        emojiView = (IMEmojiView) findViewById(R.id.im_imc_emoji_layout);
        topExtLayout = (LinearLayout) findViewById(R.id.im_input_top_ext_ll);
        extLayout = (LinearLayout) findViewById(R.id.im_imc_ext_layout);
        inputLayout = (LinearLayout) findViewById(R.id.im_imc_input_layout);
        voiceButton = (ImageView) findViewById(R.id.im_imc_btn_voice);
        addButton = (ImageView) findViewById(R.id.im_imc_btn_add);
        sendButton = (Button) findViewById(R.id.im_imc_btn_send);
        messageText = (EditText) findViewById(R.id.im_imc_message_text);
        voiceInputButton = (TextView) findViewById(R.id.im_imc_btn_voice_input);
        faceButton = (ImageView) findViewById(R.id.im_imc_btn_face);
        roomLayout = (LinearLayout) findViewById(R.id.im_imc_btn_room);
        orderLayout = (LinearLayout) findViewById(R.id.im_imc_btn_order);


        //获取WakeLock对象  可以在屏幕未点亮的情况下，后台运行
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // Uses the class name as the wake lock's tag.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getName());
        }

        // 表情面板事件
        emojiView.setOnEmojiItemClickListener(new IMEmojiView.OnEmojiItemClickListener() {
            @Override
            public void onEmojiClicked(boolean isDelete, String emojiContent) {

                // Delete is done by sending a DEL key down and up to the text field, so it removes
                // text the same way the backspace key would.
                if (isDelete) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                    messageText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                    messageText.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
                    return;
                }
                // Emojis are appended at the end of the text, not at the cursor.
                messageText.append(emojiContent);
            }
        });

        // 语音录制按钮的绑定
        voiceInputButton.setOnTouchListener(voiceTouchListener);

        //发送按钮
        RxView.clicks(sendButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(sendClickListener);

        // 添加（+）按钮事件
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(messageText);
                emojiView.setVisibility(GONE);
                faceButton.setImageResource(R.drawable.im_icon_btn_face_selector);
                // The add button toggles the tool panel, after closing the keyboard and the emoji
                // panel in both cases.
                if (extLayout.getVisibility() == VISIBLE) {
                    extLayout.setVisibility(GONE);
                } else {
                    extLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // 语音按钮事件
        voiceButton.setOnClickListener(voiceToggleListener);
        // 输入文本框焦点变化事件
        messageText.setOnFocusChangeListener(focusChangeListener);
        // 输入文本框点击事件
        messageText.setOnClickListener(editTextClickListener);
        // 文本输入框变化事件
        messageText.addTextChangedListener(messageTextWatcher);
        // 切换到表情面板
        faceButton.setOnClickListener(faceToggleListener);

        // 绑定到图片选择事件
        findViewById(R.id.im_imc_btn_photo).setOnClickListener(toolClickListener);
        // 绑定到相机拍摄事件
        findViewById(R.id.im_imc_btn_take).setOnClickListener(toolClickListener);
        // 绑定到地理位置选择事件
        findViewById(R.id.im_imc_btn_location).setOnClickListener(toolClickListener);
        // 绑定到订房事件
        roomLayout.setOnClickListener(toolClickListener);
        // 绑定到订单事件
        orderLayout.setOnClickListener(toolClickListener);
    }

    /**
     * Receives sent text, finished voice recordings and selected images; each call site checks it
     * for null.
     */
    public void setIMInputMessageControlListener(IMInputMessageControlListener messageControlListener) {
        listener = messageControlListener;
    }

    /**
     * Receives the tool-button taps and the request to enter voice mode.
     */
    public void setIMInputMessageControlProvider(IMInputMessageControlProvider provider) {
        this.provider = provider;
    }

    /**
     * 设置订房按钮的可见性
     */
    public void setRoomButtonVisible(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        roomLayout.setVisibility(visibility);
    }

    /**
     * Callbacks for content produced by the input bar.
     */
    public interface IMInputMessageControlListener {
        void onTextSent(String content);

        void onItemSent(String filepath, int length);

        void onImagesSelected(List<IMLocalImage> images);

        void onBedItemSelected(BedItem dto);
    }

    /**
     * Must be called before the voice button is pressed, because the touch handler reads this
     * view's handler and toggles its visibility.
     */
    public void setVoiceRecorderView(IMVoiceRecorderView voiceRecorderView) {
        this.voiceRecorderView = voiceRecorderView;
    }

    /**
     * Actions that the input bar leaves to its host.
     */
    public interface IMInputMessageControlProvider {
        void onVoiceClicked();

        void onPhotoClicked();

        void onCameraClicked();

        void onLocationClicked();

        void onRoomClicked();

        void onOrderClicked();
    }
}
