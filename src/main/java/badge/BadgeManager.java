package badge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The unread counts behind the app's badges, one per key (e.g. "sale_visitor").
 */
public final class BadgeManager {

    private static final BadgeManager INSTANCE = new BadgeManager();

    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The key's count is gone once its items have been seen.
     */
    public void clear(String key) {
        counts.remove(key);
    }
}
