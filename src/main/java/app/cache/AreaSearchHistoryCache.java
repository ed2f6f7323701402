package app.cache;

import android.content.Context;

import functions.c_2;
import functions.g_2;
import functions.o_2;

import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.android.beans.pojo.Area;

import app.json.JsonUtils;

import observer.SchedulerTransformers;

import app.prefs.AppSettings;

import java.util.List;

import ti.z_2;

/**
 * Like SearchHistoryCache, but the key is KEY_PREFIX plus the current city name, so every city
 * keeps its own history.
 */
public class AreaSearchHistoryCache {
    /**
     * Changing this prefix leaves every history saved under the old one unreachable.
     */
    public static final String KEY_PREFIX = "SearchHistoryCache_2";
    public static z_2<List<SearchResult>> loadHistory(Context context) {
        // The city is resolved when loadHistory is called, so a city change before the value is
        // read still uses this city.
        Area area = AppSettings.getCityOrDefault(context.getString(com.ixsavex.agent.R.string.shanghaicity));
        return z_2
            .R2(context)
            .f3(new o_2<Context, List<SearchResult>>() {
                @Override public List<SearchResult> apply(Context context) throws Exception {
                    String value = AppSettings.getString(KEY_PREFIX + area.getName());
                    return (List<SearchResult>)JsonUtils.getGson().m(value, new r8.a_2<List<SearchResult>>() {}.h());
                }
            });
    }

    public static void saveHistory(Context context, final List<SearchResult> list) {
        // Resolved before saving starts, so the list goes under the city current at call time.
        final Area area = AppSettings.getCityOrDefault(context.getString(com.ixsavex.agent.R.string.shanghaicity));
        z_2
            .R2(context)
            .q0(SchedulerTransformers.<Context>mainThreadTransformer())
            .z7(z_2.R2(list), new c_2<Context, List<SearchResult>, Boolean>() {
                @Override public Boolean apply(Context context, List<SearchResult> list) throws Exception {
                    String value = JsonUtils.toJson(list);
                    // Overwrites the whole list for this city; failures are only printed.
                    AppSettings.putString(KEY_PREFIX + area.getName(), value);
                    return true;
                }
            })
            .q0(SchedulerTransformers.<Boolean>mainThreadTransformer())
            .h5(new g_2<Boolean>() {
                @Override public void accept(Boolean b) throws Exception {
                }
            }, new g_2<Throwable>() {
                @Override public void accept(Throwable ex) throws Exception {
                    ex.printStackTrace();
                }
            });
    }
}
