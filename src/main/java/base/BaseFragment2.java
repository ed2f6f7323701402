package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import events.EventBus;

/**
 * Fragment whose subclasses build their view, usually from a binding, in createContentView,
 * createView or onCreateView(inflater, container, attachToRoot); each of these asks the next.
 */
public abstract class BaseFragment2 extends BaseFragment {

    public View createContentView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return createView(inflater, container, attachToRoot);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return onCreateView(inflater, container, attachToRoot);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container, false);
        if (view != null) {
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void registerEventBus(Object subscriber) {
        EventBus.getInstance().register(subscriber);
    }

    public void unregisterEventBus(Object subscriber) {
        EventBus.getInstance().unregister(subscriber);
    }

    public void finishRefreshing(RefreshLayout layout, boolean success, boolean noMoreData) {
        finishLoading(layout, success, noMoreData);
    }

    public void finishRefreshLayout(RefreshLayout layout, boolean success, boolean noMoreData) {
        finishLoading(layout, success, noMoreData);
    }

    public void updateRefreshState(RefreshLayout layout, boolean success, boolean noMoreData) {
        finishLoading(layout, success, noMoreData);
    }
}
