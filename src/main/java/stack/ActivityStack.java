/*
 * Tracks live activities in one static list that is also its own lock. add and remove append and
 * drop entries, contains scans for an exact class, and clear finishes everything newest first,
 * then empties the list.
 */
package stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, oldest first. Base activities add themselves when created and
 * remove themselves when destroyed. Code that walks the list locks it first.
 */
public final class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static void add(Activity activity) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    /** Whether an activity of exactly this class is alive. */
    public static boolean contains(Class<? extends Activity> activityClass) {
        synchronized (activities) {
            for (Activity activity : activities) {
                // Class equality, not instanceof, so an instance of a subclass of activityClass
                // does not count.
                if (activity.getClass() == activityClass) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean containsActivity(Class<? extends Activity> activityClass) {
        return contains(activityClass);
    }

    /** Finishes every activity and empties the stack. */
    public static void clear() {
        synchronized (activities) {
            // Walking backwards finishes the newest activity first, and the list is emptied here
            // rather than waiting for each activity's own remove.
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).finish();
            }
            activities.clear();
        }
    }
}
