/*
 * Keeps the instant-messaging WebSocket alive while the app's main activity exists. Creating the
 * service connects once, then starts a heartbeat on the handler that runs every
 * HEARTBEAT_INTERVAL_MS. Each heartbeat may stop the service, drop a connection whose pong has
 * timed out, and queue a reconnect. When started through startKeepService on Android O and later,
 * onStartCommand must call startForeground, which it does through showForegroundNotification.
 * Binding through bindService creates the service without calling onStartCommand, so that path
 * shows no foreground notification. onDestroy clears every queued callback before disconnecting.
 */
package com.ixsavex.android.imlib.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.AppManager;

import events.EventBus;

import com.ixsavex.android.imlib.models.IMWebSocketState;

import app.im2.IMClient;

import java.util.Locale;

import websocket.IMWebSocketManager;

public class IMWebSocketKeepService extends Service {
    public static final String LOG_TAG = "IMWebSocketKeepService";
    public static final String CLASS_NAME = "com.ixsavex.android.imlib.services.IMWebSocketKeepService";
    /**
     * 10 * 1000 = 10000 ms between heartbeat runs; the first run is also delayed this long after
     * onCreate.
     */
    public static final long HEARTBEAT_INTERVAL_MS = 10 * 1000;

    public class LocalBinder extends Binder {
        public IMWebSocketKeepService getService() {
            return IMWebSocketKeepService.this;
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running, which triggers onCreate and so
     * the first connect and the heartbeat.
     */
    public static void bindService(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, IMWebSocketKeepService.class), connection, BIND_AUTO_CREATE);
    }

    public static void startKeepService(Context applicationContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.startForegroundService(new Intent(applicationContext, IMWebSocketKeepService.class));
        } else {
            applicationContext.startService(new Intent(applicationContext, IMWebSocketKeepService.class));
        }
    }

    public static void stopKeepService(Context applicationContext) {
        applicationContext.stopService(new Intent(applicationContext, IMWebSocketKeepService.class));
    }

    /**
     * Connects only when a user is logged in and the manager reports no connection, so calling it
     * on every heartbeat does not open a second connection; connectAsync does not wait for the
     * result.
     */
    public final void reconnectWebSocket() {
        if (IMClient.getConfig().userProvider.getMyUser() != null) {
            if (!IMWebSocketManager.getInstance().isConnected()) {
                IMWebSocketManager.getInstance().connectAsync();
                Log.e(LOG_TAG, "开启重连" + getThreadInfo());
            } else {
                Log.e(LOG_TAG, "websocket已连接,无需重连" + getThreadInfo());
            }
        } else {
            Log.e(LOG_TAG, "用户未登录,无需重连" + getThreadInfo());
        }
    }

    public final void showForegroundNotification() {
        Log.d(LOG_TAG, "IMWebSocketKeepService createNotification");
        startForeground(1002, AppManager.getInstance().createNotification(getApplication()));
    }

    /**
     * Created with the no-argument constructor while the service is constructed, which Android
     * does on the main thread, so the heartbeat and reconnects run on the main looper.
     */
    public Handler handler = new Handler();

    public Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here also skips the reposting at the end, so the heartbeat ends together
            // with the service.
            if (!AppManager.getInstance().isMainActivityAlive()) {
                Log.e(LOG_TAG, "应用主界面已销毁,私信服务退出");
                stopSelf();
                return;
            }

            Log.e(LOG_TAG, "心跳包检测websocket连接状态");
            IMWebSocketState state = IMClient.getInstance().getWebSocketState();
            // the service stops for these close codes
            if (state != null && (state.closeCode == 10001 || state.closeCode == 10004 || state.closeCode == 10009 || state.closeCode == 10006)) {
                Log.e(LOG_TAG, state.msg);
                Log.e(LOG_TAG, "心跳包检测websocket连接状态服务停止");
                stopSelf();
                return;
            }
            boolean isPongTimeout = IMWebSocketManager.getInstance().isPongTimeout();
            String logMsg = String.format("心跳包正在检测websocke是否假死%s", isPongTimeout);
            Log.e(LOG_TAG, logMsg);
            EventBus.getInstance().postCodeWithData(4171, logMsg);

            // a dead connection is dropped so that the delayed reconnect opens a new one
            if (isPongTimeout) {
                IMWebSocketManager.getInstance().disconnect();
            }

            Runnable reconnect = () -> reconnectWebSocket();
            // The reconnect runs 1000 ms after this tick, after any disconnect above; with a pong
            // timeout on the tick at 10 s, the socket drops at 10 s, reconnects at 11 s, and the
            // next tick runs at 20 s.
            handler.postDelayed(reconnect, 1000);

            // Reposting itself keeps the heartbeat going; the two early returns above and
            // onDestroy are the only things that end it.
            handler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(LOG_TAG, "IMWebSocketKeepService onCreate");
        reconnectWebSocket();
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "onDestroy.");
        // The pending heartbeat and reconnect are removed first so they cannot run and reconnect
        // after the socket is closed below.
        handler.removeCallbacksAndMessages(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        IMWebSocketManager.getInstance().disconnect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showForegroundNotification();
        }
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // never read, so being called with a null intent does no harm.
        return START_STICKY;
    }

    public final String getThreadInfo() {
        // Formats the current thread as its name, a dash and its id, used to tag the reconnect
        // logs.
        return String.format(Locale.CHINESE, "%s-%d", Thread.currentThread().getName(), Thread.currentThread().getId());
    }
}
