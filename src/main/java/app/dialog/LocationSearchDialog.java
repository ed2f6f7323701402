/*
 * Place search dialog. Text typed into the search box is debounced and sent, together with a city
 * name, to the account API's searchPoi call, and the returned list fills a PoiSearchAdapter. The
 * LoadingLayout shows the list, or the empty state when the result is empty or the request fails;
 * on failure the error message also appears as a toast. Tapping a row dismisses the dialog and
 * hands that item to the result callback. The address set through setAddress is read on every
 * search to pick the city.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.Poi;

import observer.SchedulerTransformers;

import androidx.annotation.Nullable;

import app.util.CollectionUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.ObservableSource;

import api.observer.DialogDataObserver;

import api.client.ApiClient;

import app.prefs.AppSettings;

import app.publish.PoiSearchAdapter;

import dialog.BaseDialogFragment;

public class LocationSearchDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {

    public EditText searchInput;
    public LoadingLayout loadingLayout;
    public ListView listView;
    public PoiSearchAdapter adapter;
    /**
     * Optional; when it has a city, that city scopes every search.
     */
    public RegeocodeAddress address;

    /**
     * Returns this so the call can be chained while building the dialog.
     */
    public LocationSearchDialog setAddress(RegeocodeAddress address) {
        this.address = address;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_location_select_search;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dismiss();
        // Item i is the tapped row in the adapter's current results.
        getResultCallback().onResult(adapter.getItem(i));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 搜索框
        searchInput = (EditText) findViewInRoot(R.id.location_select_search);

        // 加载框
        loadingLayout = (LoadingLayout) findViewInRoot(R.id.loading_layout);
        // Starts in the content state so the empty placeholder is not shown before any search.
        loadingLayout.showContent();

        // 列表
        listView = (ListView) findViewInRoot(R.id.list_view);
        adapter = new PoiSearchAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Each text change waits for 300 ms of quiet before passing on, e.g. typing "abc" quickly
        // yields a single search for "abc".
        RxTextView.textChangeEvents(searchInput)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .map(new Function<TextViewTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewTextChangeEvent textChangeEvent) throws Exception {
                        return textChangeEvent.text().toString();
                    }
                })
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeIoObserveMain())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Empty text is dropped, so clearing the box sends no request and leaves
                        // the last results on screen.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<Response<List<Poi>>>>() {
                    @Override
                    public ObservableSource<Response<List<Poi>>> apply(String s) throws Exception {
                        // Gives the adapter the keyword that produced the results about to arrive.
                        adapter.setKeyword(s);
                        // 查询地址
                        String city;
                        // The city is the address's city when it has one; otherwise it is the city
                        // from AppSettings, falling back to the shanghaicity string resource.
                        if (address == null || TextUtils.isEmpty(address.getCity())) {
                            city = AppSettings.getCityOrDefault(getString(R.string.shanghaicity)).getName();
                        } else {
                            city = address.getCity();
                        }
                        return ApiClient.getInstance().getAccountApi().searchPoi(s, city);
                    }
                })
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<List<Poi>>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        loadingLayout.showEmpty();
                        // getContext() is null once the fragment is detached, so the toast is
                        // skipped then.
                        if (LocationSearchDialog.this.getContext() != null) {
                            ToastUtils.showLongToast(LocationSearchDialog.this.getContext(), msg);
                        }
                    }

                    @Override
                    public void onData(List<Poi> data) {
                        // Replaces rather than appends, so each result list supersedes the
                        // previous one.
                        adapter.replaceItems(data);
                        if (CollectionUtils.isCollectionEmpty(data)) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                });

        findViewInRoot(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Opens the soft keyboard on the search box so typing can begin right away.
        KeyboardUtils.showKeyboard(searchInput, true);
    }

}
