/*
 * Drives one clip through the shared VoiceRecorder and reports progress to the overlay's handler.
 * startRecording names a file by the current time under the app's voice directory, starts the
 * recorder and posts the tick, which reposts itself every 200 ms while the recording flag is set.
 * stopRecording clears the flag and removes pending ticks before stopping the recorder.
 * getRecordedSeconds and getFilePath read straight from the recorder, so they stay valid after the
 * stop.
 */
package voice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixsavex.android.imkit.view.IMInputMessageControl;

import java.io.File;
import java.io.IOException;

import app.util.AppStorage;

/**
 * One press of the voice button: records a clip and tells the recorder overlay, through its
 * handler, what to show (what 1: a sound level frame, 0 to 5; what 2: the seconds left in the last
 * ten; what 3: the time is up). At the time limit the clip ends; releasing the button sends it.
 */
public class VoiceRecordListener {

    /** The longest clip, in seconds. */
    public static final int MAX_SECONDS = 60;
    private static final long TICK_MS = 200;

    public final Handler messageHandler;
    public IMInputMessageControl.IMInputMessageControlListener listener;
    private boolean recording;

    public VoiceRecordListener(Handler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void bindListener(IMInputMessageControl.IMInputMessageControlListener listener) {
        this.listener = listener;
    }

    public void startRecording(Context context) throws IOException {
        // The millisecond timestamp keeps clip names apart, giving names such as 12345.amr inside
        // the voice directory.
        String filePath = AppStorage.getVoiceDir(context) + File.separator + System.currentTimeMillis() + ".amr";
        VoiceRecorder.getInstance().startRecording(filePath);
        // The flag is set before the first tick is posted, because a tick that finds it clear
        // returns at once and the chain never starts.
        recording = true;
        messageHandler.post(tick);
    }

    /**
     * Ends the recording; with discard the clip's file is deleted.
     */
    public void stopRecording(boolean discard) {
        recording = false;
        messageHandler.removeCallbacks(tick);
        VoiceRecorder.getInstance().stopRecording();
        if (discard) {
            String filePath = VoiceRecorder.getInstance().getFilePath();
            if (filePath != null) {
                new File(filePath).delete();
            }
        }
    }

    public int getRecordedSeconds() {
        return VoiceRecorder.getInstance().getRecordedSeconds();
    }

    public String getFilePath() {
        return VoiceRecorder.getInstance().getFilePath();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            int seconds = getRecordedSeconds();
            // At 60 seconds the tick stops the recorder itself but keeps the file, then sends what
            // 3; it does not repost, so the chain ends here.
            if (seconds >= MAX_SECONDS) {
                recording = false;
                VoiceRecorder.getInstance().stopRecording();
                Message.obtain(messageHandler, 3).sendToTarget();
                return;
            }
            // From 50 seconds on the countdown replaces the level: at 53 seconds the overlay gets
            // what 2 with 7.
            if (MAX_SECONDS - seconds <= 10) {
                Message.obtain(messageHandler, 2, MAX_SECONDS - seconds).sendToTarget();
            } else {
                // Scales the amplitude 0 to 32767 into steps: 16384 * 6 / 32768 = 3, and 32767
                // gives 5; the min caps the frame at 5.
                int level = VoiceRecorder.getInstance().getMaxAmplitude() * 6 / 32768;
                Message.obtain(messageHandler, 1, Math.min(level, 5)).sendToTarget();
            }
            messageHandler.postDelayed(this, TICK_MS);
        }
    };
}
