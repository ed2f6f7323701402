/*
 * Stores lists of plain strings in app settings as JSON under a key the caller chooses, so one
 * class can hold several independent histories. A list saved under a key is read back by
 * loadHistory with the same key. loadHistory defers the read and parse until subscription.
 * saveHistory subscribes on its own, discards the result and only prints errors.
 */
package app.cache;

import android.content.Context;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.json.JsonUtils;

import app.util.LogUtils;

import observer.SchedulerTransformers;

import app.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class SearchHistoryCache {
    public static final String TAG = "a";
    public static final boolean DEBUG = false;
    public static Observable<List<String>> loadHistory(Context context, final String key) {
        return Observable
            .just(context)
            .map(new Function<Context, List<String>>() {
                @Override public List<String> apply(Context context) throws Exception {
                    String value = AppSettings.getString(key);
                    List<String> result = (List<String>)JsonUtils.getGson().fromJson(value, new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
                    // A null parse result, as from a null stored value, becomes a new empty
                    // mutable list, so callers never need a null check.
                    return result != null ? result : new ArrayList<String>();
                }
            });
    }

    public static void saveHistory(Context context, final String key, final List<String> list) {
        Observable
            .just(context)
            .compose(SchedulerTransformers.<Context>mainThreadTransformer())
            .zipWith(Observable.just(list), new BiFunction<Context, List<String>, Boolean>() {
                @Override public Boolean apply(Context context, List<String> list) throws Exception {
                    String value = JsonUtils.toJson(list);
                    // The JSON about to be written is handed to the logger together with DEBUG,
                    // which is false here.
                    LogUtils.log(DEBUG, TAG,"【SearchHistoryCache.apply()】【value=" + value + "】");
                    AppSettings.putString(key, value);
                    return true;
                }
            })
            .compose(SchedulerTransformers.<Boolean>mainThreadTransformer())
            .subscribe(new Consumer<Boolean>() {
                @Override public void accept(Boolean b) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable ex) throws Exception {
                    // A failed serialization or write is only printed. saveHistory returns void,
                    // so its caller cannot learn of the failure.
                    ex.printStackTrace();
                }
            });
    }
}
