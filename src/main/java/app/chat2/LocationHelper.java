package app.chat2;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the device with the AMap location client: initClient once, then startLocation, and
 * stopLocation when the screen has the position it needs.
 */
public class LocationHelper {
    public static final String TAG = "LocationHelper";

    public AMapLocationClient client;

    /**
     * Creates the client; when the location service cannot start, later calls do nothing.
     */
    public void initClient(Context context) {
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "location client not created", e);
        }
    }

    /**
     * Starts locating; the listener receives each position until stopLocation.
     */
    public void startLocation(AMapLocationListener listener) {
        if (client == null) {
            return;
        }
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
