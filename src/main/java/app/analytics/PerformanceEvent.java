/*
 * Performance event that adds a result code, a count and a latency to the base event's JSON under
 * the keys code, perfCounts and perfLatencies.
 */
package app.analytics;

import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceEvent extends BaseEvent {
    /**
     * Sentinel -1 is what perfCounts and perfLatencies carry for any value never assigned; code
     * has no sentinel and is written as 0 when unset.
     */
    public static final long NOT_SET = -1;

    public long counts = NOT_SET; // 计数
    public long latencies = NOT_SET; // 延迟
    public int code;

    public static PerformanceEvent create() {
        return new PerformanceEvent();
    }

    public PerformanceEvent() {
    }

    @Override
    public JSONObject toJson() {
        try {
            // Returns null when the base JSON is null or a put throws JSONException, which is
            // logged, so callers never get a partly filled object.
            JSONObject json = super.toJson();
            if (json == null) {
                return null;
            }
            json.put("code", code);
            json.put("perfCounts", counts);
            json.put("perfLatencies", latencies);
            return json;
        } catch (JSONException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    @Override public String name() {
        return super.name();
    }
}
