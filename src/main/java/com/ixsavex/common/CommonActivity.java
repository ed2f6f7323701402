/*
 * Gives every screen built on it several interchangeable ways to close or hand back a result, a
 * stream binding tied to destruction, one helper to end a pull-to-refresh, and a chain of back-key
 * hooks. Every close method ends in finish, and both result methods end in okWithResult. A back
 * key entering handleBackKey runs the hooks in the declared order, each only calling the next,
 * until onBackKeyEvent hands the key to the base class. Overriding any link without calling super
 * cuts off every link after it.
 */
package com.ixsavex.common;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.android.base.BaseActivity;

/**
 * Base of the common module's screens and, through ZuberActivity, of the agent screens: the ways
 * a screen closes or hands back a result, its lifecycle binding, ending a refresh, and the back-key
 * hooks.
 */
public abstract class CommonActivity extends BaseActivity {

    /**
     * The activity itself, for the dialogs, toasts and intents that subclasses build.
     */
    public Context mContext = this;

    /**
     * Returns the same object as mContext; either can be passed wherever a Context is needed.
     */
    public Context getActivityContext() {
        return this;
    }

    /**
     * Disposes the stream when the activity is destroyed.
     */
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Apply it with compose on a stream started in the activity, so the subscription is
        // disposed at DESTROY instead of outliving the screen.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void closePage() {
        finish();
    }

    public void finishPage() {
        finish();
    }

    public void exitPage() {
        finish();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Hands data back to the screen that started this one for a result, as RESULT_OK.
     */
    public void finishWithResult(Intent data) {
        okWithResult(data);
    }

    public void returnResult(Intent data) {
        okWithResult(data);
    }

    /**
     * Ends the refresh or load-more that is running and shows whether more pages remain.
     * noMoreData true marks the list complete; a failed load keeps the items already shown.
     */
    public void applyLoadMore(RefreshLayout layout, boolean success, boolean noMoreData) {
        // A null layout is ignored, so screens without a refresh view can call this without
        // checking first.
        if (layout == null) {
            return;
        }
        // Only the action that is running gets finished; with neither running, only the
        // no-more-data flag changes. The 0 is the delay in milliseconds before finishing.
        if (layout.isRefreshing()) {
            layout.finishRefresh(0, success, noMoreData);
        } else if (layout.isLoading()) {
            layout.finishLoadMore(0, success, noMoreData);
        } else {
            layout.setNoMoreData(noMoreData);
        }
    }

    /**
     * Back key: subclasses override one of the hooks below to handle it, returning true when they
     * consumed it. Each hook passes on to the next; the last one falls back to the default back
     * handling.
     */
    @Override
    public boolean handleBackKey(KeyEvent event) {
        return onBackKeyPressed(event);
    }

    public boolean onBackKeyPressed(KeyEvent event) {
        return onKeyBack(event);
    }

    public boolean onKeyBack(KeyEvent event) {
        return handleBack(event);
    }

    public boolean handleBack(KeyEvent event) {
        return onBackKey(event);
    }

    public boolean onBackKey(KeyEvent event) {
        return handleBackPressed(event);
    }

    public boolean handleBackPressed(KeyEvent event) {
        return onBackKeyDown(event);
    }

    public boolean onBackKeyDown(KeyEvent event) {
        return onKeyDown(event);
    }

    /**
     * This is not the platform's onKeyDown(int, KeyEvent); it takes only the event and is just a
     * link in the chain.
     */
    public boolean onKeyDown(KeyEvent event) {
        return onBackRequested(event);
    }

    public boolean onBackRequested(KeyEvent event) {
        return onBackEvent(event);
    }

    public boolean onBackEvent(KeyEvent event) {
        return onBackPressed(event);
    }

    /**
     * This is also an overload, separate from the platform's no-argument onBackPressed.
     */
    public boolean onBackPressed(KeyEvent event) {
        return onBackKeyEvent(event);
    }

    public boolean onBackKeyEvent(KeyEvent event) {
        // This is the only link that leaves this class; whether the key counts as consumed is then
        // decided by BaseActivity.
        return super.handleBackKey(event);
    }
}
