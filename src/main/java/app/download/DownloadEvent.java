/*
 * Carries one download update: an action string, either success or progress, plus a percentage
 * that is set only by the progress constructor.
 */
package app.download;

public class DownloadEvent {

    public static final String ACTION_ON_SUCCESS = "ACTION_ON_SUCCESS";
    public static final String ACTION_ON_PROGRESS = "ACTION_ON_PROGRESS";

    public DownloadEvent(String action) {
        this.action = action;
    }

    public DownloadEvent(String action, int progress) {
        this(action);
        this.progress = progress;
    }

    public String action;
    public int progress;
}
