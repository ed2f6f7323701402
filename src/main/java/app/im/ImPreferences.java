/*
 * Wraps one private SharedPreferences file in static helpers for reading, writing and removing
 * strings and booleans. init must run before any helper, since each goes through getPreferences.
 * Reads fall back to "" or false when a key is missing. Cursor values are stored under keys built
 * from a type name.
 */
package app.im;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public class ImPreferences {

    public static final String PREFS_NAME = "zuber_im_shared_preferences";

    public static SharedPreferences preferences;

    public static void init(Context context) {
        // Locking the class object makes concurrent init calls assign the field one at a time. A
        // later call replaces the stored instance.
        synchronized (ImPreferences.class) {
            preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences getPreferences() {
        // Fails with "please call init method first." while init has not run.
        return Objects.requireNonNull(preferences, "please call init method first.");
    }


    public static String getString2(String key) {
        return getStringWithDefault(key, "");
    }

    public static String getStringWithDefault(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static void putString2(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean2(String key) {
        return getBooleanWithDefault(key, false);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean2(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void remove2(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public static String getCursor(String type) {
        // The type goes into the key, so type "letter" reads key "cursor_letter"; a missing cursor
        // comes back as "".
        return getString2(String.format("cursor_%s", type));
    }

    public static void putCursor(String type, String value) {
        putString2(String.format("cursor_%s", type), value);
    }
}
