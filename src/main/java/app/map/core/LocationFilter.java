/*
 * Smooths a stream of location samples by deciding, for each new sample, whether to adopt it or
 * keep returning the sample adopted earlier. One shared instance holds the adopted sample and
 * three ClockUtil times: the last adoption, the start of a run of poor accuracy, and the last
 * filter call. A sample is adopted outright after a gap of more than 30000 between calls, or when
 * either sample fails LocationValidator. The same holds for the gps provider, a change in c(), or
 * a new non-empty building id. Otherwise accuracy thresholds, distance and elapsed time decide.
 */
package app.map.core;

import android.text.TextUtils;

import com.amap.api.mapcore.util.ls;

public final class LocationFilter {
    public static LocationFilter instance;
    public ls lastLocation = null;
    public long lastAcceptTime = 0;
    /**
     * Zero means no run of poor-accuracy samples is being timed.
     */
    public long lowAccuracySince = 0;
    public long lastFilterTime = 0;

    public static synchronized LocationFilter getInstance() {
        LocationFilter locationFilter;
        synchronized (LocationFilter.class) {
            if (instance == null) {
                instance = new LocationFilter();
            }
            locationFilter = instance;
        }
        return locationFilter;
    }

    public final ls filter(ls locationData) {
        // The first call also takes this path while currentTime exceeds 30000, because
        // lastFilterTime starts at 0; lastAcceptTime is not updated here.
        if (ClockUtil.currentTime() - this.lastFilterTime > 30000) {
            this.lastLocation = locationData;
            this.lastFilterTime = ClockUtil.currentTime();
            return this.lastLocation;
        }
        this.lastFilterTime = ClockUtil.currentTime();
        if (LocationValidator.isValid(this.lastLocation) && LocationValidator.isValid(locationData)) {
            // A sample with the same time and accuracy under 300 is returned as is, but the stored
            // sample and the acceptance time stay unchanged.
            if (locationData.getTime() == this.lastLocation.getTime() && locationData.getAccuracy() < 300.0f) {
                return locationData;
            }
            if (locationData.getProvider().equalsIgnoreCase("gps")) {
                this.lastAcceptTime = ClockUtil.currentTime();
                this.lastLocation = locationData;
                return locationData;
            } else if (locationData.c() != this.lastLocation.c()) {
                this.lastAcceptTime = ClockUtil.currentTime();
                this.lastLocation = locationData;
                return locationData;
            } else {
                String buildingId = locationData.getBuildingId();
                String buildingId2 = this.lastLocation.getBuildingId();
                if (!buildingId.equals(buildingId2) && !TextUtils.isEmpty(buildingId)) {
                    this.lastAcceptTime = ClockUtil.currentTime();
                    this.lastLocation = locationData;
                    return locationData;
                }
                double[] coords = {locationData.getLatitude(), locationData.getLongitude(), this.lastLocation.getLatitude(), this.lastLocation.getLongitude()};
                float distance = ClockUtil.distance(coords);
                float accuracy = this.lastLocation.getAccuracy();
                float accuracyChange = locationData.getAccuracy() - accuracy;
                long now = ClockUtil.currentTime();
                long sinceAccept = now - this.lastAcceptTime;
                // The else branch is taken only when the new accuracy exceeds 299 and the old
                // accuracy is below 101 or above 299. For example, old 50 with new 350 goes to the
                // else branch, while old 200 with new 350 passes.
                if ((accuracy >= 101.0f || locationData.getAccuracy() <= 299.0f) && (accuracy <= 299.0f || locationData.getAccuracy() <= 299.0f)) {
                    // A jump from poor to good accuracy is adopted at once and clears the
                    // poor-accuracy timer.
                    if (locationData.getAccuracy() < 101.0f && accuracy > 299.0f) {
                        this.lastAcceptTime = now;
                        this.lastLocation = locationData;
                        this.lowAccuracySince = 0L;
                        return locationData;
                    }
                    if (locationData.getAccuracy() <= 299.0f) {
                        this.lowAccuracySince = 0L;
                    }
                    // A move between 0.1 and 10 with new accuracy above 5 is treated as jitter and
                    // is kept only if the new accuracy is more than 300 better. For example, old
                    // 500 and new 150 at distance 5 give a change of -350 and a ratio of 3.3, so
                    // the sample is adopted.
                    if (distance < 10.0f && distance > 0.1d && locationData.getAccuracy() > 5.0f) {
                        if (accuracyChange >= -300.0f) {
                            return this.lastLocation;
                        }
                        if (accuracy / locationData.getAccuracy() >= 2.0f) {
                            this.lastAcceptTime = now;
                            this.lastLocation = locationData;
                            return locationData;
                        }
                        return this.lastLocation;
                    } else if (locationData.getAccuracy() - this.lastLocation.getAccuracy() >= 300.0f) {
                        if (sinceAccept >= 30000) {
                            this.lastAcceptTime = ClockUtil.currentTime();
                            this.lastLocation = locationData;
                            return locationData;
                        }
                        return this.lastLocation;
                    } else {
                        this.lastAcceptTime = ClockUtil.currentTime();
                        this.lastLocation = locationData;
                        return locationData;
                    }
                } else {
                    // 精度持续偏低超过 30 秒才接受新位置
                    long lowSince = this.lowAccuracySince;
                    // The first poor sample starts the timer and still returns the old sample.
                    if (lowSince == 0) {
                        this.lowAccuracySince = now;
                    } else if (now - lowSince > 30000) {
                        this.lastAcceptTime = now;
                        this.lastLocation = locationData;
                        this.lowAccuracySince = 0L;
                        return locationData;
                    }
                    return this.lastLocation;
                }
            }
        } else {
            this.lastAcceptTime = ClockUtil.currentTime();
            this.lastLocation = locationData;
            return locationData;
        }
    }

    /**
     * Returns its argument unchanged and leaves the instance's state alone.
     */
    public static ls passThrough(ls locationData) {
        return locationData;
    }
}
