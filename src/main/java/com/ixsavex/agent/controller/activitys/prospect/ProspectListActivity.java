/*
 * Shows one house's prospect records in a pull-to-refresh paged list, with title bar buttons that
 * open the photo and video create pages for the same house. A refresh resets the adapter's page
 * and replaces the items, and a load-more appends the returned page. Both then tell the refresh
 * layout whether more pages remain. Deletes run through DeleteConfirmListener, DeleteClickListener
 * and DeleteResultCallback, which reach the public adapter and refreshLayout fields. Event code
 * 4146, posted by the video page after a successful submit, triggers a reload from page one.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.client.ApiClient;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.bed.ProspectBean;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import api.observer.DialogDataObserver;

import events.EventMessage;

import java.util.List;

import observer.SchedulerTransformers;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ToastUtils;

import adapters.ProspectAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProspectListActivity extends ZuberActivity implements OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public TextView emptyView;
    /**
     * Holds the loaded items and the paging state (page, total pages, hasMore) that loadProspects
     * reads and updates.
     */
    public ProspectAdapter adapter;
    public String houseId;

    public static Intent createIntent(Context context) {
        return new Intent(context, ProspectListActivity.class);
    }

    public static Intent createIntentWithHouseId(Context context, String houseId) {
        Intent intent = createIntent(context);
        intent.putExtra("EXTRA_DATA", houseId);

        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospect_list);
        houseId = getIntent().getStringExtra("EXTRA_DATA");
        if (houseId == null) {
            finish();
        }
        // The house's survey photos and videos are added from here.
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setRightButtonTextWithListener("拍照", v -> startActivity(ProspectCreatePhotoActivity.createIntent(this, houseId)));
        titleBar.addRightTextButton("视频", 0, v -> startActivity(ProspectCreateVideoActivity.createIntentWithHouseId(this, houseId)));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        // The listener is set before autoRefresh below, so the automatic refresh reaches onRefresh
        // and loads the first page.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listView = (ListView) findViewById(R.id.list_view);
        emptyView = (TextView) findViewById(R.id.visit_list_empty_view);
        adapter = new ProspectAdapter(this);
        listView.setAdapter(adapter);
        // Each row's delete request opens a confirmation through DeleteConfirmListener.
        adapter.setOnDeleteListener(new DeleteConfirmListener(this));
        refreshLayout.autoRefresh();
    }

    /**
     * With refresh true, the page is reset first and the returned items replace the list; with
     * false, the current page from adapter.getPage() is requested and its items are appended.
     */
    private void loadProspects(final boolean refresh) {
        if (refresh) {
            adapter.resetPage();
        }
        ApiClient.getInstance().prospectApi()
                .getProspects(houseId, adapter.getPage())
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribeWith(new DialogDataObserver<PageResult<ProspectBean>>() {
                    @Override
                    public void logError(int code, String message) {
                        super.logError(code, message);
                        ToastUtils.showToast(ProspectListActivity.getActivityContext(ProspectListActivity.this), message);
                        // On error the refresh is still finished with success true, and noMoreData
                        // comes from the paging state left by earlier loads.
                        updateRefreshStateAfterError(ProspectListActivity.this, refreshLayout, true, !adapter.hasMore());
                    }

                    @Override
                    public void onData(PageResult<ProspectBean>
                                          results) {
                        List<ProspectBean> items = results.items;
                        if (refresh) {
                            adapter.setItems(items);
                        } else {
                            adapter.addItems(items);
                        }

                        // The total page count is stored before hasMore() is read, so noMoreData
                        // reflects this response.
                        adapter.setTotalPage(results.totalPage);
                        updateRefreshStateAfterLoad(ProspectListActivity.this, refreshLayout, true, !adapter.hasMore());
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout layoutRef) {
        loadProspects(true);
    }

    @Override
    public void onLoadMore(RefreshLayout layoutRef) {
        loadProspects(false);
    }

    /**
     * Calls the base event handler first, then reloads from page one when code 4146 arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceived(EventMessage event) {
        super.onMessageEvent(event);
        if (event.code == 4146) {
            loadProspects(true);
        }
    }

    public static Context getActivityContext(ProspectListActivity activity) {
        return activity.context;
    }

    /**
     * This helper and the two below forward identical arguments to finishRefresh; only their names
     * differ.
     */
    public static void updateRefreshStateAfterLoad(ProspectListActivity activity,
                                                   SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        activity.finishRefresh(refreshLayout, success, noMoreData);
    }

    public static void updateRefreshStateAfterError(ProspectListActivity activity,
                                                    SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        activity.finishRefresh(refreshLayout, success, noMoreData);
    }

    public static void updateRefreshState(ProspectListActivity activity,
                                          SmartRefreshLayout refreshLayout, boolean success, boolean noMoreData) {
        activity.finishRefresh(refreshLayout, success, noMoreData);
    }

    /**
     * getActivityContext, getToastContext and getDialogContext all return the same inherited
     * context field.
     */
    public static Context getToastContext(ProspectListActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(ProspectListActivity activity) {
        return activity.context;
    }
}
