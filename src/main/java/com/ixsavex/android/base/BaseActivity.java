/*
 * Serves as a base class for the app's activities, built on RxAppCompatActivity. Each instance
 * joins the activity stack and registers with the event bus in onCreate, then leaves both in
 * onDestroy. Subclasses receive bus events by overriding onMessageEvent, which is delivered on the
 * main thread. Rx calls go through lifecycleTransformer to be bound to the DESTROY event. Setting
 * the content view applies the shared bar styling, and helpers cover finishing with a result,
 * launching activities, back-key handling and going to the home screen.
 */
package com.ixsavex.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.util.KeyboardUtils;
import utils.ThemeUtils;

import org.greenrobot.eventbus.ThreadMode;

import events.EventBus;
import events.EventMessage;

import statusbar.StatusBarUtils;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import stack.ActivityStack;

public class BaseActivity extends RxAppCompatActivity {

    /**
     * Built from BaseActivity.class, so every subclass logs under the tag BaseActivity rather than
     * its own name.
     */
    public final String logTag = BaseActivity.class.getSimpleName();
    /**
     * Refers to the activity itself and serves as the Context for the intents and color lookups
     * below.
     */
    public Context context = this;
    public static final int REQUEST_CODE = 1000;

    /**
     * The check is strictly greater than Lollipop, so the color applies on API 22 and up. On API
     * 21 and earlier it is ignored.
     */
    public static void setNavigationBarColor2(Activity activity, int navigationBarColor) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion > Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(navigationBarColor);
        }
    }

    // 页面销毁时解绑，后台订阅，主线程观察
    private <T> ObservableSource<T> applyLifecycle(Observable<T> observable) {
        return observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Use it as observable.compose(lifecycleTransformer()). The upstream then subscribes on the io
     * scheduler, delivers on the main thread and is disposed when the activity is destroyed.
     */
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return observable -> applyLifecycle(observable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate");
        // These calls pair with the unregister and remove in onDestroy. A subclass that skips
        // super here or there leaves the two out of balance.
        ActivityStack.add(this);
        EventBus.getInstance().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(logTag, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(logTag, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "onDestroy");
        // Unregistering happens before leaving the stack, which reverses the order used in
        // onCreate.
        EventBus.getInstance().unregister(this);
        ActivityStack.remove(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(logTag, "onStop");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.d(logTag, "onRestart");
    }

    public void okAndFinish() {
        setResult(RESULT_OK);
        finish();
    }

    public void okWithResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    public void cancelWithResult(Intent data) {
        setResult(RESULT_CANCELED, data);
        finish();
    }

    public void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void startActivityWithResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public <T> void openActivity(Class<T> targetClss) {
        startActivity(new Intent(context, targetClss));
    }

    public <T> void openActivityForResult(Class<T> targetClss, int requestCode) {
        startActivityForResult(new Intent(context, targetClss), requestCode);
    }

    /**
     * Subclasses override this to intercept the back key, and returning true consumes it. The
     * default passes the event to the platform's normal back handling.
     */
    public boolean handleBackKey(KeyEvent event) {
        return super.onKeyDown(KeyEvent.KEYCODE_BACK, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return handleBackKey(event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Moves the app to the background by starting the launcher's home activity as a new task. If
     * that throws SecurityException, this activity finishes instead.
     */
    public void goHome() {
        try {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } catch (SecurityException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * MessageEvent 处理入口
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventTag) {

    }

    @Override
    public void finish() {
        // The soft keyboard is hidden before super.finish, while this activity's window still
        // exists.
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    /**
     * Both overloads reapply the shared bar styling. A subclass that wants another status bar
     * color must set it after calling setContentView, or it is overwritten.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyStatusBarStyle(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyStatusBarStyle(this);
    }

    /**
     * Makes the status bar transparent in light mode. The navigation bar is white in the dark
     * theme and black otherwise.
     */
    public void applyNavigationBarStyle(Activity activity) {
        StatusBarUtils.setTransparent(activity);
        StatusBarUtils.setLightMode(activity);

        if (ThemeUtils.isDarkTheme()) {
            setNavigationBarColor2(this, ContextCompat.getColor(context, android.R.color.white));
        } else {
            setNavigationBarColor2(this, ContextCompat.getColor(context, android.R.color.black));
        }
    }

    /**
     * On API 23 and up, the status bar is set to dark mode and white. The navigation bar is then
     * white in the dark theme and black otherwise, subject to the API check in
     * setNavigationBarColor2.
     */
    public void applyStatusBarStyle(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setDarkMode(activity);
            StatusBarUtils.setColor(activity, ContextCompat.getColor(context, android.R.color.white));
        }

        if (ThemeUtils.isDarkTheme()) {
            setNavigationBarColor2(this, ContextCompat.getColor(context, android.R.color.white));
        } else {
            setNavigationBarColor2(this, ContextCompat.getColor(context, android.R.color.black));
        }
    }

    /**
     * colorRes is a color resource id, resolved through ContextCompat before it is applied.
     */
    public void setStatusBarColor(Activity activity, int colorRes) {
        StatusBarUtils.setColor(activity, ContextCompat.getColor(context, colorRes));
    }

    public void setStatusBarDark(Activity activity, boolean dark) {
        if (dark) {
            StatusBarUtils.setDarkMode(activity);
        } else {
            StatusBarUtils.setLightMode(activity);
        }
    }

    /**
     * Every call resets the resources to a fresh default Configuration, whose fontScale is 1.0. As
     * a result, scaled text sizes do not follow the system font size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }
}
