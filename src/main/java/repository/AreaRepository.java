/*
 * Serves lookups over the area table from one in-memory copy. That copy is loaded from the
 * database on first use, together with an id index. Every lookup goes through areas(), which fills
 * both under the class lock. reload clears them, so the next lookup reads the table again. Name
 * lookups and getChildren scan the whole list in table order.
 */
package repository;

import android.content.Context;

import com.ixsavex.android.beans.pojo.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.db.DBHelper;
import io.reactivex.Observable;

/**
 * Reads the area table (provinces, level 1; cities, level 2; districts, level 3). The table is read
 * once and kept in memory; {@link #reload()} drops that copy after the table changes.
 */
public final class AreaRepository {

    public static final int LEVEL_PROVINCE = 1;
    public static final int LEVEL_CITY = 2;

    /**
     * Null until first use and after reload; set together with byId.
     */
    private static List<Area> areas;
    private static Map<Long, Area> byId;

    private AreaRepository() {
    }

    private static synchronized List<Area> areas() {
        if (areas == null) {
            List<Area> loaded = DBHelper.getInstance().getDaoSession().getAreaDao().loadAll();
            Map<Long, Area> index = new HashMap<>();
            for (Area area : loaded) {
                index.put(area.getId(), area);
            }
            // Both fields are assigned only after the index is complete, so a thrown database
            // error leaves them null and the next call tries again.
            areas = loaded;
            byId = index;
        }
        return areas;
    }

    public static synchronized void reload() {
        areas = null;
        byId = null;
    }

    public static Area findById(long id) {
        // Called only to fill byId; an unknown id gives null.
        areas();
        return byId.get(id);
    }

    /**
     * Same result as findById.
     */
    public static Area getArea(long id) {
        return findById(id);
    }

    /** The first area with exactly this name, or null. */
    public static Area findByName(String name) {
        if (name == null) {
            return null;
        }
        for (Area area : areas()) {
            if (name.equals(area.getName())) {
                return area;
            }
        }
        return null;
    }

    /**
     * The city with this name, also when one of the two names lacks the trailing "市"
     * ("上海" finds "上海市"); null when there is none.
     */
    public static Area findCity(String name) {
        if (name == null) {
            return null;
        }
        String bare = stripCitySuffix(name);
        // Takes the first match in table order among level-2 areas only, so a province with the
        // same name is never returned.
        for (Area area : areas()) {
            if (area.getLevel() == LEVEL_CITY && area.getName() != null
                    && bare.equals(stripCitySuffix(area.getName()))) {
                return area;
            }
        }
        return null;
    }

    private static String stripCitySuffix(String name) {
        // Removes one trailing 市 only.
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The areas whose parent is parentId, in table order; parentId 0 gives the provinces. */
    public static List<Area> getChildren(long parentId) {
        // A new list on each call, so callers may change it without touching the cached copy.
        List<Area> children = new ArrayList<>();
        for (Area area : areas()) {
            if (area.getParentId() == parentId) {
                children.add(area);
            }
        }
        return children;
    }

    /** Each province's name with the names of its cities, in table order. */
    public static Observable<Map<String, List<String>>> getProvinces(Context context) {
        // The reads happen at subscription, on whatever thread subscribes.
        return Observable.fromCallable(() -> {
            // LinkedHashMap keeps the province order; a repeated province name keeps its first
            // position but takes the later city list.
            Map<String, List<String>> provinces = new LinkedHashMap<>();
            for (Area province : getChildren(0)) {
                List<String> cities = new ArrayList<>();
                for (Area city : getChildren(province.getId())) {
                    cities.add(city.getName());
                }
                provinces.put(province.getName(), Collections.unmodifiableList(cities));
            }
            return provinces;
        });
    }
}
