package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.consult.RoomConsultDetailActivity;
import com.ixsavex.agent.controller.views.consult.RoomConsultAllItemView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.dto.consult.ConsultAllBean;
import com.ixsavex.android.beans.dto.consult.ConsultBean;
import com.ixsavex.android.beans.dto.consult.PageConsultResult;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter.ItemBlockAdapter;
import observer.SchedulerTransformers;

/**
 * One tab of the consult manager: the agent's consults, paged from ConsultApi#getConsults with no
 * filter, keeping those whose answered state matches the tab (0 unanswered, 1 answered).
 */
public class ConsultFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private LoadingLayout loadingLayout;
    private SmartRefreshLayout refreshLayout;
    private ItemBlockAdapter<ConsultAllBean> adapter;
    private int type;

    public static ConsultFragment newInstance(int type) {
        ConsultFragment fragment = new ConsultFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_consult_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        loadingLayout = view.findViewById(R.id.loading_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ItemBlockAdapter<ConsultAllBean>(requireContext()) {
            @Override
            public BaseItemBlockView<ConsultAllBean> createItemBlockView() {
                return new RoomConsultAllItemView(requireContext());
            }
        };
        ListView listView = view.findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        // A row opens its consult, where the agent answers it.
        listView.setOnItemClickListener((parent, row, position, id) -> startActivity(
                RoomConsultDetailActivity.createIntentById(requireContext(), adapter.getItem(position).enquiry.id)));
        loadingLayout.showLoading();
        loadConsults(true);
    }

    private void loadConsults(final boolean refresh) {
        if (refresh) {
            adapter.reset();
        }
        ApiClient.getInstance()
                .consultApi()
                .getConsults(adapter.getNextPage(), null, null, null)
                .compose(this.<com.ixsavex.android.beans.Response<PageConsultResult<ConsultBean>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageConsultResult<ConsultBean>>() {
                    @Override
                    public void onData(PageConsultResult<ConsultBean> data) {
                        List<ConsultAllBean> rows = new ArrayList<>();
                        if (data.items != null) {
                            for (ConsultBean consult : data.items) {
                                boolean answered = Boolean.TRUE.equals(consult.isAnswered);
                                if (answered == (type == 1)) {
                                    ConsultAllBean row = new ConsultAllBean();
                                    row.enquiry = consult;
                                    row.room = data.room;
                                    rows.add(row);
                                }
                            }
                        }
                        if (refresh) {
                            adapter.replaceItems(rows);
                        } else {
                            adapter.addItems(rows);
                        }
                        adapter.advancePage(data.totalPage);
                        onRefreshResult(refreshLayout, true, !adapter.hasNextPage());
                        if (adapter.getCount() > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                            loadingLayout.setEmptyText("暂无咨询");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRefreshResult(refreshLayout, false, !adapter.hasNextPage());
                        if (adapter.getCount() == 0) {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadConsults(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadConsults(false);
    }
}
