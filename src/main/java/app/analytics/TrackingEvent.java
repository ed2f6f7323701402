/*
 * Tracking event that adds id, type, time and content fields to the base event's JSON.
 */
package app.analytics;

import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingEvent extends BaseEvent {
    public int eventType;
    public String eventId;
    public long eventTime;
    public String eventContent;

    public static TrackingEvent create() {
        return new TrackingEvent();
    }

    @Override
    public JSONObject toJson() {
        try {
            // A null base JSON or a logged JSONException yields null instead of a partial object.
            JSONObject json = super.toJson();
            if (json == null) {
                return null;
            }
            json.put("eventId", eventId);
            json.put("eventType", eventType);
            json.put("eventTime", eventTime);
            // Null content is written as an empty string. A null eventId gets no such default, and
            // org.json's put removes the eventId key when given null.
            json.put("eventContent", (eventContent != null ? eventContent : ""));
            return json;
        } catch (JSONException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    @Override
    public String name() {
        return super.name();
    }


}
