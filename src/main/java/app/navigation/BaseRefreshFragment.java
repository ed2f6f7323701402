/*
 * Base fragment with helpers that close SmartRefreshLayout's refresh and load-more states after a
 * request, and that start activities only once LoginGuard's login and phone-binding check passes.
 * Implementing RequestCodes lets subclasses use the request code constants unqualified.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import base.BaseFragment;

public abstract class BaseRefreshFragment extends BaseFragment implements RequestCodes {

    @Override
    public void onRefreshResult(SmartRefreshLayout refreshLayout, boolean success,
                                boolean noMoreToLoad) {
        if (refreshLayout == null) {
            return;
        }

        // Load-more is first disabled when noMoreToLoad is true. A finishing refresh then
        // re-enables it and clears the no-more flag, while a finishing load sets that flag from
        // noMoreToLoad. For example, a refresh with noMoreToLoad true still ends with load-more
        // enabled.
        refreshLayout.setEnableLoadMore(!noMoreToLoad);

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(0, success, false);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(0);
            refreshLayout.setNoMoreData(noMoreToLoad);
        }

    }

    /**
     * Ends both states at once with no delay and leaves the load-more and no-more flags unchanged.
     */
    public void stopRefreshing(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(0);
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(0);
        }
    }

    public void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(getContext(), activity));
    }

    public void startIfPhoneBound(Intent intent) {
        // On false, LoginGuard has already opened the login or phone-binding screen, so this only
        // returns.
        if (!LoginGuard.requireLoginAndPhoneBind(getContext())) {
            return;
        }
        startActivity(intent);
    }

    public void startForResultIfPhoneBound(Intent intent, int requestCode) {
        if (!LoginGuard.requireLoginAndPhoneBind(getContext())) {
            return;
        }
        startActivityForResult(intent, requestCode);
    }
}
