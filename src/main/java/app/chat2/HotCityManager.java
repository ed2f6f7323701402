/*
 * Holds the hot city list in a static field guarded by the class lock.
 */
package app.chat2;

import com.ixsavex.android.beans.pojo.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The hot cities from the server's init settings, offered first when a city is picked.
 */
public final class HotCityManager {

    private static List<Area> hotCities = Collections.emptyList();

    private HotCityManager() {
    }

    public static synchronized void setHotCities(List<Area> cities) {
        // Stores a copy, so later changes to the caller's list don't show here. Null becomes an
        // empty list.
        hotCities = cities == null ? Collections.<Area>emptyList() : new ArrayList<>(cities);
    }

    public static synchronized List<Area> getHotCities() {
        // Returns the stored list itself, not a copy.
        return hotCities;
    }
}
