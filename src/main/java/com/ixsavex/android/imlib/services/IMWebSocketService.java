/*
 * Opens the WebSocket on a background thread each time the service is started. onStartCommand
 * cancels the previous connect task and submits a new one, which calls the blocking connect only
 * when the socket is not already connected. The service cannot be bound, and onDestroy disconnects
 * before cancelling the outstanding task.
 */
package com.ixsavex.android.imlib.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import websocket.IMWebSocketManager;

public class IMWebSocketService extends Service {
    public static final String LOG_TAG = "IMWebSocketService";
    public static final String CLASS_NAME = "com.ixsavex.android.imlib.services.IMWebSocketService";
    public static final String THREAD_NAME = "IMWebSocketServiceThread";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A single worker thread, so connect tasks run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> task;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "onDestroy.");
        IMWebSocketManager.getInstance().disconnect();
        if (task != null) {
            task.cancel(true);
            task = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(LOG_TAG, "启动IMWebSocketService");
        if (task != null) {
            // cancel(true) interrupts a connect that is running or keeps a queued one from
            // starting.
            task.cancel(true);
        }
        task = executor.submit(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName(THREAD_NAME);
                if (!IMWebSocketManager.getInstance().isConnected()) {
                    IMWebSocketManager.getInstance().connect();
                }
            }
        });

        // START_REDELIVER_INTENT makes the system restart a killed service and deliver the last
        // intent again, which submits a fresh connect task.
        return START_REDELIVER_INTENT;
    }
}
