/*
 * Base screen that adds named shortcuts over CommonActivity: lifecycle transformers, finish
 * variants grouped by the result they set, launch helpers, a login gate reached by reflection,
 * refresh-layout completion and status-bar styling. Many methods are plain aliases of one
 * CommonActivity call. Changing one alias changes only that name, while changing the underlying
 * call changes every alias that uses it.
 */
package com.ixsavex.agent.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.common.CommonActivity;

import io.reactivex.ObservableTransformer;

/**
 * Base of the agent app's screens.
 */
public abstract class ZuberActivity extends CommonActivity {

    /**
     * Both bind methods return the same bindUntilEvent transformer, which disposes the stream when
     * the activity reaches the given event.
     */
    public <T> LifecycleTransformer<T> bindLifecycle(ActivityEvent event) {
        return bindUntilEvent(event);
    }

    public <T> LifecycleTransformer<T> bindUntil(ActivityEvent event) {
        return bindUntilEvent(event);
    }

    /**
     * Disposes at DESTROY, subscribes on io and delivers on the main thread.
     */
    public <T> ObservableTransformer<T, T> applyLifecycleAndSchedulers() {
        return lifecycleTransformer();
    }

    /**
     * This method and the next two are aliases of okAndFinish, the same call clearAndFinish makes.
     */
    public void finishWithResult() {
        okAndFinish();
    }

    public void finishOk() {
        okAndFinish();
    }

    public void finishWithSuccess() {
        okAndFinish();
    }

    /**
     * RESULT_OK without data: the caller clears what this screen edited.
     */
    public void clearAndFinish() {
        okAndFinish();
    }

    /**
     * This method and the three below all hand data, as received, to okWithResult.
     */
    public void setResultAndFinish(Intent data) {
        okWithResult(data);
    }

    /**
     * Passes a result that came back from a screen started here on to this screen's caller.
     */
    public void handleResult(Intent data) {
        okWithResult(data);
    }

    public void onResultReceived(Intent data) {
        okWithResult(data);
    }

    public void handlePayResult(Intent data) {
        okWithResult(data);
    }

    /**
     * Goes through cancelAndFinish, unlike the finish-only methods below, which set no result of
     * their own.
     */
    public void finishWithError() {
        cancelAndFinish();
    }

    public void finishWithConfirm() {
        finish();
    }

    public void defaultExit() {
        finish();
    }

    public void leaveActivity() {
        finish();
    }

    public void goBack() {
        finish();
    }

    /**
     * Skips the call once finishing has begun, so a second tap or callback does not finish the
     * screen twice.
     */
    public void finishSafely() {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * The intent lacks the extras the screen needs, so it closes before setting anything up.
     */
    public void onInvalidIntentData() {
        finish();
    }

    public void handleInvalidIntent() {
        finish();
    }

    /**
     * A screen opened from the WeChat mini program returns to the home screen, where the user
     * came from, instead of to whatever screen of the app lies below it.
     */
    public void exitToHome(boolean fromMiniWeixin) {
        // goHome runs first and finish still runs after it, so this screen closes either way.
        if (fromMiniWeixin) {
            goHome();
        }
        finish();
    }

    public void goBack(boolean fromMiniWeixin) {
        exitToHome(fromMiniWeixin);
    }

    /**
     * The default back handling, for subclasses that override onBackPressed.
     */
    public void handleBackPress() {
        // Calling super reaches CommonActivity's back handling directly, so a subclass override of
        // onBackPressed that calls this method does not loop back into itself.
        super.onBackPressed();
    }

    public void launchForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public <T> void launchForResult(Class<T> target, int requestCode) {
        openActivityForResult(target, requestCode);
    }

    public <T> void startForResult(Class<T> target, int requestCode) {
        openActivityForResult(target, requestCode);
    }

    /**
     * Starts the screen only for a logged-in user with a bound phone; otherwise LoginGuard opens
     * the login or phone-binding screen instead.
     */
    public void startActivityIfAllowed(Intent intent) {
        // When the guard returns false, this method starts nothing.
        if (requireLoginAndPhoneBind()) {
            startActivity(intent);
        }
    }

    public void startActivityForResultIfAllowed(Intent intent, int requestCode) {
        if (requireLoginAndPhoneBind()) {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Asks app.navigation.LoginGuard. It is looked up by name: LoginGuard opens the login screens,
     * which extend this class, and naming it here would tie this base of every screen, in the
     * build, to the login screens and all that they use.
     */
    private boolean requireLoginAndPhoneBind() {
        try {
            // Invoked as a static method (null target) with this activity as the Context argument,
            // and the result is unboxed to a boolean.
            return (Boolean) Class.forName("app.navigation.LoginGuard")
                    .getMethod("requireLoginAndPhoneBind", Context.class)
                    .invoke(null, this);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown inside the guard and wrapped
            // on invocation, is rethrown as an unchecked exception, so no screen opens without the
            // guard's answer.
            throw new IllegalStateException(e);
        }
    }

    /**
     * All seven refresh-completion names delegate to applyLoadMore with the same three arguments.
     */
    public void finishRefreshLayout(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void updateRefreshState(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void finishRefresh(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void applyRefreshState(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void finishLoad(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void finishRefreshAndLoad(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void completeRefresh(RefreshLayout layout, boolean success, boolean noMoreData) {
        applyLoadMore(layout, success, noMoreData);
    }

    public void initStatusBar(Activity activity) {
        applyStatusBarStyle(activity);
    }

    /**
     * Light mode gives the status bar light icons, for a dark bar colour.
     */
    public void setStatusBarLightMode(Activity activity, boolean lightMode) {
        // The flag is inverted: lightMode true calls setStatusBarDark with false.
        setStatusBarDark(activity, !lightMode);
    }

    public void applyColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    /**
     * Intent key under which a screen receives its one piece of input.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
}
