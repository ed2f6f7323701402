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

        // Loading more stays on only while there is more to load.
        refreshLayout.B0(!noMoreToLoad);

        // After a finished pull-down refresh, loading more is turned back on and the no-more flag
        // is cleared.
        if (refreshLayout.q()) {
            refreshLayout.z0(0, success);
            refreshLayout.B0(true);
            refreshLayout.b(false);
        }

        // After a finished load-more, the no-more flag is set from this result.
        if (refreshLayout.a()) {
            refreshLayout.i0(0);
            refreshLayout.b(noMoreToLoad);
        }

    }

    public void stopRefreshing(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }

        if (refreshLayout.q()) {
            refreshLayout.y(0);
        }

        if (refreshLayout.a()) {
            refreshLayout.i0(0);
        }
    }

    public void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(getContext(), activity));
    }

    /**
     * Starts the screen only for a logged-in user with a bound phone; otherwise LoginGuard opens
     * the right screen instead.
     */
    public void startIfPhoneBound(Intent intent) {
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
