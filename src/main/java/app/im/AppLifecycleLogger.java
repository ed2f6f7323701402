/*
 * Logs every activity lifecycle callback under one tag and drives the shared IMClient.ready flag
 * from two of them: a resume clears it and a pause sets it.
 */
package app.im;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.im2.IMClient;

public class AppLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "ActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i(TAG, "onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i(TAG, "onActivityResumed");
        // When one activity opens another, Android pauses the old one before resuming the new one,
        // so this false comes last and the flag stays false through the switch.
        IMClient.ready = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i(TAG, "onActivityPaused");
        // The flag stays true until the next resume, such as while the app sits in the background.
        IMClient.ready = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i(TAG, "onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.i(TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i(TAG, "onActivityDestroyed");
    }
}
