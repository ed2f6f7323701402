/*
 * Persists a list of search results per city in app settings as JSON, under a key made of
 * KEY_PREFIX plus the current city's name. The city comes from AppSettings.getCityOrDefault with a
 * string resource as fallback. It is resolved when either method is called, not when the stream
 * later runs. loadHistory returns a lazy stream that reads and parses only on subscription.
 * saveHistory serializes and writes by subscribing itself, and only prints failures.
 */
package app.cache;

import android.content.Context;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.android.beans.pojo.Area;

import app.json.JsonUtils;

import observer.SchedulerTransformers;

import app.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class AreaSearchHistoryCache {
    public static final String KEY_PREFIX = "SearchHistoryCache_2";
    public static Observable<List<SearchResult>> loadHistory(Context context) {
        Area area = AppSettings.getCityOrDefault(context.getString(com.ixsavex.agent.R.string.shanghaicity));
        return Observable
            .just(context)
            .map(new Function<Context, List<SearchResult>>() {
                @Override public List<SearchResult> apply(Context context) throws Exception {
                    // A city named X gives the key "SearchHistoryCache_2X". The Area was captured
                    // before the stream was built, so a city change between the call and the
                    // subscription is not seen here.
                    String value = AppSettings.getString(KEY_PREFIX + area.getName());
                    List<SearchResult> result = (List<SearchResult>)JsonUtils.getGson().fromJson(value, new com.google.gson.reflect.TypeToken<List<SearchResult>>() {}.getType());
                    // When parsing yields null, as it does for a null stored value, subscribers
                    // get a new empty mutable list instead of null.
                    return result != null ? result : new ArrayList<SearchResult>();
                }
            });
    }

    public static void saveHistory(Context context, final List<SearchResult> list) {
        final Area area = AppSettings.getCityOrDefault(context.getString(com.ixsavex.agent.R.string.shanghaicity));
        // The subscription is neither returned nor kept, so callers cannot cancel or wait for the
        // write.
        Observable
            .just(context)
            .compose(SchedulerTransformers.<Context>mainThreadTransformer())
            .zipWith(Observable.just(list), new BiFunction<Context, List<SearchResult>, Boolean>() {
                @Override public Boolean apply(Context context, List<SearchResult> list) throws Exception {
                    String value = JsonUtils.toJson(list);
                    AppSettings.putString(KEY_PREFIX + area.getName(), value);
                    return true;
                }
            })
            .compose(SchedulerTransformers.<Boolean>mainThreadTransformer())
            .subscribe(new Consumer<Boolean>() {
                @Override public void accept(Boolean b) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override public void accept(Throwable ex) throws Exception {
                    // Serialization or write failures end only in a printed stack trace; the
                    // caller is never told.
                    ex.printStackTrace();
                }
            });
    }
}
