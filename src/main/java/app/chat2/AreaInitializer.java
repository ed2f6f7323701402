/*
 * Seeds the local area table once, parsing the bundled JSON only while the table has no rows. The
 * work sits in a lazily run Observable, so nothing happens until subscription, and it runs on
 * whatever scheduler the subscriber chooses.
 */
package app.chat2;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.android.db.AreaDao;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.db.DBHelper;
import app.json.JsonUtils;
import io.reactivex.Observable;
import repository.AreaRepository;

/**
 * Fills the area table from the bundled area list (assets/area.json, a JSON array of areas) when
 * the table is still empty.
 */
public final class AreaInitializer {

    public static final String TAG = "AreaInitializer";
    public static final String AREA_ASSET = "area.json";

    private AreaInitializer() {
    }

    /**
     * Emits true when the table holds areas afterwards, false when it is empty and the bundled list
     * is missing or unreadable.
     */
    public static Observable<Boolean> initAreaData(final Context context) {
        return Observable.fromCallable(() -> {
            AreaDao areaDao = DBHelper.getInstance().getDaoSession().getAreaDao();
            // Any existing row counts as loaded, so after one successful insert the asset is never
            // parsed again.
            if (areaDao.count() > 0) {
                return true;
            }
            try (InputStream in = context.getAssets().open(AREA_ASSET);
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // Gson returns null for an empty asset, which the next check turns into false.
                List<Area> areas = JsonUtils.getGson().fromJson(reader, new TypeToken<List<Area>>() {
                }.getType());
                if (areas == null || areas.isEmpty()) {
                    return false;
                }
                // All rows go in one transaction, so either all land or none. Existing rows with
                // the same key are replaced.
                areaDao.insertOrReplaceInTx(areas);
                // Runs after the insert, so AreaRepository reloads with the new rows present.
                AreaRepository.reload();
                return true;
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "area list not loaded", e);
                return false;
            }
        });
    }
}
