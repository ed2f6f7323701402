package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import events.EventMessage;

/**
 * Base of the app's fragments. It is a dialog fragment, so a subclass can be shown on its own with
 * showDialog; added to a container, such as a tab pager, it is a plain fragment.
 */
public abstract class BaseFragment extends RxDialogFragment {

    /**
     * The layout that onCreateView inflates; 0 leaves the view to a subclass that builds its own.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Looks the view up in this fragment's view; null before the view exists.
     */
    public View findView(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public View findViewById(int id) {
        return findView(id);
    }

    /**
     * Tells onVisible when the fragment becomes the shown page of a pager, once its view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

    public void onVisible() {
    }

    /**
     * Shared handling of bus events; subclasses subscribe their own method and call this first.
     */
    public void onMessageEvent(EventMessage event) {
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void onRefreshResult(SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        finishLoading(refreshLayout, success, noMoreData);
    }

    /**
     * Ends the refresh or load-more that is running and shows whether more pages remain.
     */
    public void finishLoading(RefreshLayout layout, boolean success, boolean noMoreData) {
        if (layout == null) {
            return;
        }
        if (layout.isRefreshing()) {
            layout.finishRefresh(0, success, noMoreData);
        } else if (layout.isLoading()) {
            layout.finishLoadMore(0, success, noMoreData);
        } else {
            layout.setNoMoreData(noMoreData);
        }
    }
}
