package app.time;

import app.util.DateTime;

/**
 * Time labels for chat messages: "HH:mm" for today, "MM-dd HH:mm" for another day this year and
 * "yyyy-MM-dd HH:mm" for earlier years.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        DateTime time = DateTime.ofMillis(millis);
        if (DateTime.isSameDayAsNow(millis)) {
            return time.format("HH:mm");
        }
        if (time.getYear() == DateTime.now().getYear()) {
            return time.format("MM-dd HH:mm");
        }
        return time.format("yyyy-MM-dd HH:mm");
    }
}
