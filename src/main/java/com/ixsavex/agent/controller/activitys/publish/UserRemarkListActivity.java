/*
 * Fetches the remarks for one uid and shows them in a list inside a pull-to-refresh layout and a
 * loading layout. The first load, a retry and a pull all call load, which replaces the adapter's
 * items on success. Afterwards the adapter's count decides between the content, empty and error
 * states. Without a uid the screen finishes before any view is created.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.UserRemarkParamBuilder;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.UserremarkListBinding;
import app.publish.UserRemarkAdapter;
import app.util.ToastUtils;

/**
 * Lists the remarks kept about one user, whose id comes in EXTRA_UID. Pulling down reloads them.
 */
public class UserRemarkListActivity extends ZuberActivity {

    public static final String EXTRA_UID = "EXTRA_UID";

    public UserremarkListBinding binding;
    public UserRemarkAdapter adapter;
    /**
     * Set once from the Intent and used by every load.
     */
    public String uid;

    public static Intent intentForUid(Context context, String uid) {
        Intent intent = new Intent(context, UserRemarkListActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra(EXTRA_UID);
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        binding = UserremarkListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("备注记录");
        binding.listView.setAdapter(adapter = new UserRemarkAdapter(this));
        // The whole list comes in one request, so only pull-down refresh is offered, not loading
        // more.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> load());
        binding.loadingLayout.setRetryListener(v -> {
            // A retry switches back to the loading state before it reloads; a pull does not.
            binding.loadingLayout.showLoading();
            load();
        });
        binding.loadingLayout.showLoading();
        load();
    }

    private void load() {
        ApiClient.getInstance().letterApi().listUserRemarks(uid)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<UserRemarkParamBuilder>>() {
                    @Override
                    public void onData(List<UserRemarkParamBuilder> remarks) {
                        // The refresh is finished on both paths, with false marking the failed
                        // one.
                        binding.refreshLayout.finishRefresh();
                        adapter.replaceItems(remarks);
                        // The state follows the adapter's count after the replace, so an empty
                        // server list shows the empty view.
                        if (adapter.getCount() > 0) {
                            binding.loadingLayout.showContent();
                        } else {
                            binding.loadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        binding.refreshLayout.finishRefresh(false);
                        ToastUtils.showToast(UserRemarkListActivity.this, msg);
                        // A failed reload keeps the remarks already shown. The error view appears
                        // only when there is nothing to show.
                        if (adapter.getCount() == 0) {
                            binding.loadingLayout.showError();
                        }
                    }
                });
    }
}
