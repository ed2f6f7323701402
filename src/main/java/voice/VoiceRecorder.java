/*
 * Keeps the one MediaRecorder behind a shared instance, with every method synchronized so the tick
 * and the UI read one consistent state. A non-null recorder means a recording is running.
 * startTime and stopTime give its length, and filePath stays readable after the stop, so a caller
 * can still send or delete the clip.
 */
package voice;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice clip at a time from the microphone into an AMR file.
 */
public class VoiceRecorder {

    private static final VoiceRecorder INSTANCE = new VoiceRecorder();

    public static VoiceRecorder getInstance() {
        return INSTANCE;
    }

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long stopTime;

    public synchronized boolean isRecording() {
        return recorder != null;
    }

    /**
     * Starts recording into filePath; a recording already running is stopped first.
     */
    public synchronized void startRecording(String filePath) throws IOException {
        // Only one MediaRecorder is held; the running one is stopped and released before a new one
        // replaces it.
        if (recorder != null) {
            stopRecording();
        }
        File parent = new File(filePath).getParentFile();
        // Missing folders on the path are created first so the recorder can open its output file.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            throw e;
        }
        this.recorder = mediaRecorder;
        this.filePath = filePath;
        this.startTime = SystemClock.elapsedRealtime();
        // A zero stopTime marks the clip as still running.
        this.stopTime = 0;
    }

    /**
     * Stops the recording; the clip stays in its file.
     */
    public synchronized void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // Stopping right after starting has no audio to write.
        } finally {
            recorder.release();
            recorder = null;
            // stopTime is taken in finally, so the length is fixed even when stop threw.
            stopTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The loudness of the sound just recorded, 0 to 32767; 0 when not recording.
     */
    public synchronized int getMaxAmplitude() {
        return recorder != null ? recorder.getMaxAmplitude() : 0;
    }

    /**
     * Whole seconds recorded, up to now or up to the stop.
     */
    public synchronized int getRecordedSeconds() {
        // Before any recording startTime is 0, so the answer is 0 rather than the time since boot.
        if (startTime == 0) {
            return 0;
        }
        long end = recorder != null ? SystemClock.elapsedRealtime() : stopTime;
        // Integer division drops the remainder: 2999 ms counts as 2 seconds.
        return (int) ((end - startTime) / 1000);
    }

    public synchronized String getFilePath() {
        return filePath;
    }
}
