/*
 * Keeps the server's init settings in one static field, filled lazily from AppSettings and
 * replaced by applyInit when a response carries new settings. requestInitConfig sends the saved
 * init version. Its doOnNext saves the terminal info and settings before subscribers see the
 * response, and the getters read the cached field.
 */
package app.chat2;

import android.content.Context;

import com.ixsavex.android.api.params.InitParamsBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.init.Init;
import com.ixsavex.android.beans.dto.init.InitSetting;

import api.client.ApiClient;
import app.prefs.AppSettings;
import io.reactivex.Observable;

/**
 * The init settings the server sends at start: kept in memory after the first read and saved in
 * AppSettings, so they survive a restart.
 */
public final class InitConfig {

    private static InitSetting initSetting;

    private InitConfig() {
    }

    /** The settings in memory, else the saved ones; null when the server never sent any. */
    public static synchronized InitSetting getOrLoadInitSetting() {
        if (initSetting == null) {
            // While nothing is saved this stays null, so each call reads AppSettings again until
            // settings arrive.
            initSetting = AppSettings.getInitSetting();
        }
        return initSetting;
    }

    /**
     * Gives the same result as getOrLoadInitSetting.
     */
    public static InitSetting getConfig() {
        return getOrLoadInitSetting();
    }

    /** Emits the settings once, or completes without a value when there are none yet. */
    public static Observable<InitSetting> loadInitSetting() {
        // defer reads the settings at each subscription, so a subscriber after applyInit sees the
        // new ones.
        return Observable.defer(() -> {
            InitSetting setting = getOrLoadInitSetting();
            return setting == null ? Observable.<InitSetting>empty() : Observable.just(setting);
        });
    }

    /** Saves the settings and their version from an init response and uses them from now on. */
    public static synchronized void applyInit(Init init) {
        // Saved before the field is set. Both steps run under the class lock that
        // getOrLoadInitSetting also takes.
        AppSettings.saveInitSetting(init.initSetting);
        AppSettings.saveInitVersion(init.initVersion);
        initSetting = init.initSetting;
    }

    /**
     * Asks the server for the init data. A response carrying data has its update info (terminal)
     * and, when present, its settings saved before it is passed on.
     */
    public static Observable<Response<Init>> requestInitConfig(Context context) {
        InitParamsBuilder builder = new InitParamsBuilder(context);
        // The saved init version goes with the request.
        builder.initVersion = AppSettings.getInitVersion();
        return ApiClient.getInstance()
                .getAgentSettingApi()
                .init(builder.build())
                .doOnNext(response -> {
                    // These saves run before the response reaches subscribers. A response with a
                    // null result passes through untouched.
                    Init init = response.result;
                    if (init == null) {
                        return;
                    }
                    // The terminal info is saved even when the response carries no settings.
                    if (init.terminal != null) {
                        AppSettings.saveInitTerminal(init.terminal);
                    }
                    if (init.initSetting != null) {
                        applyInit(init);
                    }
                });
    }
}
