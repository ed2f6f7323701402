/*
 * Sets up the app's process-wide state before any screen runs. Refresh-layout defaults are set
 * when the class loads. onCreate then sets the static instance and context, and starts the
 * settings, the database, crash reporting, the IM client and a lifecycle logger, in that order.
 * Push is kept out of onCreate and starts only through initPush.
 */
package com.ixsavex.agent;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixsavex.android.push.component.PushBus;

import app.chat2.PushHelper;
import app.db.DBHelper;
import app.im.AppLifecycleLogger;
import app.im2.IMClient;
import app.prefs.AppSettings;

import im.config.ImConfigBuilder;

/**
 * The agent app. It opens the settings, the app database, the IM client and the crash reporter at
 * start; push waits for initPush, which StartActivity calls once the user has accepted the protocol.
 */
public class ZuberApplication extends Application {

    /**
     * Set only in onCreate and never cleared, so getInstance returns null only before the
     * application has been created.
     */
    public static ZuberApplication instance;

    /**
     * The application context, for code that has no activity at hand.
     */
    public static Context appContext;

    static {
        // Runs once when the class loads, which happens before any layout is inflated, so every
        // refresh layout finds the creators already in place.
        setRefreshDefaults();
    }

    /**
     * The pull-down header and load-more footer of every refresh layout: the layouts name none, and
     * without a header a refresh layout never starts its first load (autoRefresh).
     */
    public static void setRefreshDefaults() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static ZuberApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls below, so any of them that read getInstance or appContext
        // already get a value.
        instance = this;
        appContext = getApplicationContext();
        // Settings come first: the IM config and everything after read them.
        AppSettings.init(this);
        // The app database (the area table, which StartActivity fills, and the user store).
        DBHelper.init(this);
        // Crash reports; the app id is read from the manifest.
        CrashReport.initCrashReport(this);
        IMClient.init(this, ImConfigBuilder.buildConfig());
        registerActivityLifecycleCallbacks(new AppLifecycleLogger());
    }

    /**
     * Registers the device with its vendor's push service and fetches its push token.
     */
    public void initPush() {
        PushBus.registerPushInApplication(this);
        PushHelper.fetchRegisterId(this);
    }
}
