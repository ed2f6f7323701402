package app.chat2;

import java.util.HashMap;
import java.util.Map;

/**
 * Unread counts of the signed-in user, one per kind (for example "contract" or "evaluate").
 */
public final class UnreadCounter {

    private static final UnreadCounter INSTANCE = new UnreadCounter();

    private final Map<String, Integer> counts = new HashMap<>();

    private UnreadCounter() {
    }

    public static UnreadCounter getInstance() {
        return INSTANCE;
    }

    /** The unread count of this kind; 0 when none is known. */
    public synchronized int getCount(String kind) {
        Integer count = counts.get(kind);
        return count != null ? count : 0;
    }

    /** Forgets all counts, as when the user signs out. */
    public synchronized void resetCounts() {
        counts.clear();
    }
}
