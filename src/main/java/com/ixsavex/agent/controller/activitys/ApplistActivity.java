/*
 * Fetches the app list for this device's channel from the account API and shows it through an
 * adapter whose rows are AppListItemView instances. onCreate wires the views and the adapter, then
 * starts the first load. Each pull-to-refresh runs the same load again through onRefresh. The data
 * callback and the error callback both end the refresh, and both switch the loading layout between
 * its content and empty states.
 */
package com.ixsavex.agent.controller.activitys;

import android.os.Bundle;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.view.AppListItemView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import app.adapter.ItemBlockAdapter;
import androidx.annotation.Nullable;
import api.client.ApiClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import api.observer.DialogDataObserver;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import observer.SchedulerTransformers;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * Shows the app list for this channel in a pull-to-refresh list; paging is switched off by the
 * setEnableLoadMore(false) call.
 */
public class ApplistActivity extends ZuberActivity implements OnRefreshListener {
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    /**
     * Built in onCreate before the first load, so the data callback always finds it; each
     * non-empty reply replaces its whole item set.
     */
    public ItemBlockAdapter<UpdateApp> adapter;

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        listView = findViewById(R.id.listview);
        refreshLayout = this.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        loadingLayout = this.findViewById(R.id.loading_layout);
        // The anonymous subclass only supplies the row view: every row is a new AppListItemView
        // bound to this activity.
        adapter = new ItemBlockAdapter<UpdateApp>(this) {
            @Override
            public BaseItemBlockView<UpdateApp> createItemBlockView() {
                return new AppListItemView(ApplistActivity.this);
            }
        };
        listView.setAdapter(adapter);
        // The first load starts only after the adapter is on the list, so a fast reply can fill it
        // right away.
        loadAppList();
    }

    public final void loadAppList(){
        // The channel id is the only request parameter, so a refresh asks for the same list again
        // rather than a next page.
        String channelId = AppUtils.getChannelId(this);
        ApiClient.getInstance().getAccountApi().getAppList(channelId).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<List<UpdateApp>>() {
            @Override
            public void onData(List<UpdateApp> data) {
                loadingLayout.showContent();
                // A null or empty reply flips the layout from content, set just above, to its
                // empty view. The adapter is not touched, so it keeps any items from an earlier
                // load.
                if (data == null || data.isEmpty()){
                    loadingLayout.showEmpty();
                }
                else {
                    adapter.replaceItems(data);
                }
                // This runs on both branches, so the pull indicator stops whether or not anything
                // arrived.
                refreshLayout.finishRefresh();
            }

            @Override
            public void logError(int errorType, String errorMessage) {
                super.logError(errorType, errorMessage);
                // The server's error text goes to a long toast after the base class handles
                // logging, then the empty view covers the list.
                ToastUtils.showLongToast(context, errorMessage);
                loadingLayout.showEmpty();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The parameter is ignored; the load finishes the refresh through the refreshLayout field.
        loadAppList();
    }
}
