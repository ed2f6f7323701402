/*
 * A static count map sits behind a synchronized track, so concurrent views of one house never lose
 * an increment.
 */
package stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the listing views of visitors who are not logged in, by house id. No statistics service
 * is part of this build, so the counts stay in memory.
 */
public final class StatTracker {

    private static final Map<String, Integer> views = new HashMap<>();

    private StatTracker() {
    }

    public static synchronized void track(String houseId) {
        Integer count = views.get(houseId);
        // The first view stores 1, and each later one adds 1.
        views.put(houseId, count == null ? 1 : count + 1);
    }
}
