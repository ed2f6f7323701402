/*
 * Runs a 60-second countdown on a text view. While seconds remain, the view is disabled and grey
 * and shows the remaining count followed by a string resource; at zero it is enabled again, takes
 * the primary color and shows defaultText. startCountDown stamps the current time and returns it,
 * so a caller can keep it and later hand it to resumeCountDown. Both then go through
 * scheduleCountDown, which works out the seconds left from that stamp.
 */
package com.ixsavex.common.widget.codeinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.functions.Consumer;

import com.ixsavex.common.R;

import functions.ValueFunction;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountDownTextView extends AppCompatTextView {
    /**
     * Shown once the count reaches zero; if setDefaultText was never called, the idle state shows
     * no text.
     */
    public String defaultText;
    public int enabledColor;
    public int disabledColor;

    /**
     * Wall-clock milliseconds at which the running countdown began; all remaining-time math is
     * measured from here.
     */
    public long startTime = 0;
    /**
     * Renders one count value; scheduleCountDown calls it directly for the first frame and also
     * subscribes it to the per-second stream.
     */
    public final Consumer<Integer> countDownConsumer = new Consumer<Integer>() {

        @Override
        public void accept(Integer interval) throws Exception {
            if (interval <= 0) {
                setTextColor(enabledColor);
                setEnabled(true);
                setText(defaultText);
            } else {
                setTextColor(disabledColor);
                setEnabled(false);
                setText(interval + getResources().getString(R.string.shouzhongxinhuoqu));
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
        initColors();
    }


    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initColors();
    }

    public final void initColors() {
        enabledColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        disabledColor = ContextCompat.getColor(getContext(), R.color.gray_999);
    }

    public long startCountDown() {
        setEnabled(false);
        setText(getResources().getString(R.string.shouzhongxinhuoqu));
        setTextColor(disabledColor);

        // The returned stamp is what resumeCountDown expects, so the countdown can be rebuilt
        // later.
        startTime = System.currentTimeMillis();
        scheduleCountDown();
        return startTime;
    }

    public void resumeCountDown(long startTime) {
        this.startTime = startTime;
        scheduleCountDown();
    }

    public void scheduleCountDown() {
        // Example: started 25.4 s ago gives 25400 / 1000 = 25, so count = 35; anything older than
        // 60 s would go negative and is clamped to 0.
        int count = 60 - (int)((System.currentTimeMillis() - startTime) / 1000);
        if (count < 0) {
            count = 0;
        }

        try {
            // accept declares Exception, so the direct call has to be wrapped.
            countDownConsumer.accept(count);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // emits the remaining seconds once per second, down to zero
        Observable.interval(1, TimeUnit.SECONDS).map(new ValueFunction<Integer, Long, Integer>(count) {
            @Override
            public Integer apply(Long number) throws Exception {
                // interval emits 0, 1, 2… one second apart, so with count = 35 this yields 35, 34,
                // … 0, and take(count + 1) stops after 36 values, exactly when 0 is shown.
                return value.intValue() - number.intValue();
            }
        }).take(count + 1).observeOn(AndroidSchedulers.mainThread()).subscribe(countDownConsumer);
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }
}
