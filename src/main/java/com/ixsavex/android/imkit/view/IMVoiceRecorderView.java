/*
 * Shows the state of a voice recording in an inflated layout made of an animation image, a seconds
 * count, a cancel icon and a status text. Callers drive it in two ways. They post messages to
 * messageHandler: what 1 picks an animation frame, what 2 shows remaining seconds, and what 3
 * shows a time-out and later hides the whole view. They also call setRecordingState to switch
 * between the recording look and the cancel look. The image and the seconds text replace each
 * other, since each message hides one when it shows the other.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import observer.SchedulerTransformers;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.concurrent.TimeUnit;

import res.R;

import io.reactivex.Observable;

public class IMVoiceRecorderView extends LinearLayout {

    /**
     * Public view references filled in by initViews; they stay null until the layout has been
     * inflated.
     */
    public ImageView voiceImageView;
    public ImageView cancelImageView;
    public TextView secondsTextView;
    public TextView statusTextView;

    /**
     * Every constructor ends with initViews, so the child views exist as soon as the object is
     * built.
     */
    public IMVoiceRecorderView(Context context) {
        super(context);
        initViews();
    }

    public IMVoiceRecorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IMVoiceRecorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IMVoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates the layout with this view as the attached parent, then looks up the four children.
     * It is final so a subclass cannot override a method that runs during construction.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.im_view_voice_recorder, this, true);

        voiceImageView = findViewById(R.id.im_voice_recorder_image_view);
        cancelImageView = findViewById(R.id.im_voice_recorder_cancel_view);
        secondsTextView = findViewById(R.id.im_voice_recorder_seconds_view);
        statusTextView = findViewById(R.id.im_voice_recorder_text_view);

    }

    /**
     * Six frame drawables, indexed 0 to 5 by the frame number sent with message what 1. For
     * example, obj 2 shows the third frame, while obj 6 is out of range and is ignored.
     */
    public int[] animationFrames = new int[]{
            R.drawable.im_record_animate_01,
            R.drawable.im_record_animate_02,
            R.drawable.im_record_animate_03,
            R.drawable.im_record_animate_04,
            R.drawable.im_record_animate_05,
            R.drawable.im_record_animate_06};

    /**
     * Created with no Looper argument, so it handles messages on the thread that built the view.
     * For what 1 and what 2, msg.obj must be a non-null Integer, because the cast unboxes it.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int curFrame = (Integer) msg.obj;
                // Out-of-range frame numbers are dropped without touching any view.
                if (0 <= curFrame && curFrame < animationFrames.length) {
                    // The frame image takes the place of the seconds text.
                    secondsTextView.setVisibility(View.GONE);

                    voiceImageView.setImageResource(animationFrames[curFrame]);
                    voiceImageView.setVisibility(VISIBLE);
                }
            }

            if (msg.what == 2) {
                int seconds = (Integer) msg.obj;
                // Negative counts are ignored, but zero is still shown.
                if (seconds >= 0) {
                    voiceImageView.setVisibility(View.GONE);

                    // Appending an empty string turns the count into text, so 9 becomes "9".
                    secondsTextView.setText(seconds + "");
                    secondsTextView.setVisibility(VISIBLE);
                }
            }

            // Time-out case: obj is not read here, so any value works.
            if (msg.what == 3) {
                voiceImageView.setImageResource(R.drawable.im_icon_voice_time_out);
                voiceImageView.setVisibility(VISIBLE);
                secondsTextView.setVisibility(View.GONE);
                statusTextView.setText(getResources().getString(R.string.im_shuohuashijianguozhang));
                // After two seconds the timer hides the entire recorder view, not just its
                // children. The subscription is not kept, so it cannot be cancelled from this
                // class.
                Observable.timer(2, TimeUnit.SECONDS)
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                IMVoiceRecorderView.this.setVisibility(View.GONE);
                            }
                        });
            }


        }
    };

    /**
     * true shows the recording look; false shows the cancel look with its own background and icon.
     */
    public void setRecordingState(boolean recording) {
        if (recording) {
            statusTextView.setText(R.string.im_voice_recorder_view_ing);
            statusTextView.setBackgroundResource(android.R.color.transparent);
            cancelImageView.setVisibility(GONE);
            // The image comes back only when the seconds text is hidden, so a running countdown is
            // not covered by the animation.
            if (secondsTextView.getVisibility() == View.GONE) {
                voiceImageView.setVisibility(View.VISIBLE);
            }

        } else {
            statusTextView.setText(R.string.im_voice_recorder_view_cancel);
            statusTextView.setBackgroundResource(R.drawable.im_voice_recorder_view_text_cancel_bg);
            // Cancel mode hides both the image and the countdown, so only the cancel icon and
            // status text show.
            voiceImageView.setVisibility(GONE);
            secondsTextView.setVisibility(GONE);
            cancelImageView.setVisibility(VISIBLE);
        }
    }
}
