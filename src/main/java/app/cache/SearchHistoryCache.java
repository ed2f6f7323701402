package app.cache;

import android.content.Context;

import functions.c_2;
import functions.g_2;
import functions.o_2;

import app.json.JsonUtils;

import app.util.LogUtils;

import observer.SchedulerTransformers;

import app.prefs.AppSettings;

import java.util.List;

import ti.z_2;

/**
 * Keeps a list of strings as JSON in AppSettings under a caller-supplied key.
 */
public class SearchHistoryCache {
    public static final String TAG = "a";
    public static final boolean DEBUG = false;
    public static z_2<List<String>> loadHistory(Context context, final String key) {
        return z_2
            .R2(context)
            .f3(new o_2<Context, List<String>>() {
                @Override public List<String> apply(Context context) throws Exception {
                    String value = AppSettings.getString(key);
                    // Turns the JSON stored under key back into a list of strings.
                    return (List<String>)JsonUtils.getGson().m(value, new r8.a_2<List<String>>() {}.h());
                }
            });
    }

    /**
     * Fire and forget: the saved result is ignored and a failure is only printed, so callers
     * cannot tell whether the save succeeded.
     */
    public static void saveHistory(Context context, final String key, final List<String> list) {
        z_2
            .R2(context)
            .q0(SchedulerTransformers.<Context>mainThreadTransformer())
            .z7(z_2.R2(list), new c_2<Context, List<String>, Boolean>() {
                @Override public Boolean apply(Context context, List<String> list) throws Exception {
                    String value = JsonUtils.toJson(list);
                    LogUtils.log(DEBUG, TAG,"【SearchHistoryCache.apply()】【value=" + value + "】");
                    // Replaces the whole earlier list stored under key; entries are never merged.
                    AppSettings.putString(key, value);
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
