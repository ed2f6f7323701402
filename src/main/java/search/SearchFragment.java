/*
 * Dialog fragment that searches insurance addresses as the user types. Each text change trims the
 * input and, unless the input is empty, requests the address list for that keyword and shows the
 * returned page in the adapter. Picking a row opens insurance creation for that address and closes
 * the dialog.
 */
package search;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.insurance.InsuranceCreateActivity;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;

import adapter.AddressAdapter;
import api.client.ApiClient;
import api.observer.DialogDataObserver;
import dialog.BaseDialogFragment;
import observer.SchedulerTransformers;
import watcher.SimpleTextWatcher;

/**
 * Searches the saved insurance addresses by keyword as it is typed; picking one goes on to buying
 * insurance for it.
 */
public class SearchFragment extends BaseDialogFragment {

    public EditText searchInput;
    public LoadingLayout loadingLayout;
    public AddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_location_select_roomaddress_search;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = findViewInRoot(R.id.location_select_search);
        loadingLayout = findViewInRoot(R.id.loading_layout);
        ListView listView = findViewInRoot(R.id.list_view);
        // The row click handler lives in this anonymous subclass, so it can reach the fragment's
        // startActivity and dismiss.
        adapter = new AddressAdapter(getContext()) {
            @Override
            public void onItemClick(int position) {
                startActivity(InsuranceCreateActivity.newIntent(requireContext(), getItem(position)));
                // Closing after startActivity leaves the new screen on top with no search dialog
                // under it.
                dismiss();
            }
        };
        listView.setAdapter(adapter);
        findViewInRoot(R.id.btn_cancel).setOnClickListener(dismissClickListener);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke can start a request.
                search(s.toString().trim());
            }
        });
    }

    public void search(String keyword) {
        // Empty input clears the rows without a request and leaves the loading layout as it was.
        if (keyword.isEmpty()) {
            adapter.clear();
            return;
        }
        // The page number comes from the adapter; nothing here changes it between searches.
        ApiClient.getInstance().getInsuranceAddressService().getAddressList(keyword, adapter.getPage())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<PageResult<InsuranceAddress>>() {
                    @Override
                    public void onData(PageResult<InsuranceAddress> data) {
                        // The response can arrive after the dialog is dismissed, because this
                        // request is not bound to the fragment's lifecycle; in that case it is
                        // dropped.
                        if (!isAdded()) {
                            return;
                        }
                        adapter.setItems(data.items);
                        // An empty result shows the empty view instead of the list.
                        if (adapter.getCount() > 0) {
                            loadingLayout.showContent();
                        } else {
                            loadingLayout.showEmpty();
                        }
                    }
                });
    }
}
