/*
 * Room address search dialog. Debounced text from the search box is sent, along with the stored
 * roomAddress, to the search API's searchAddress call, and the returned PoiResult list fills a
 * PoiResultAdapter. A QuickInputLayout built from the history strings is shown only while the soft
 * keyboard is visible. Tapping one of its entries puts that text into the search box, which starts
 * a search just as typing would. Clearing the box empties the list at once. Tapping a result
 * dismisses the dialog and passes that item to the result callback.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.selector.room.QuickInputLayout;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.PoiResult;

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

import adapter.PoiResultAdapter;

import dialog.BaseDialogFragment;

public class RoomAddressSearchDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {

    public EditText searchInput;
    public LoadingLayout loadingLayout;
    public ListView listView;
    public PoiResultAdapter adapter;
    public String roomAddress;
    /**
     * Entries offered in the quick input layout; null when the no-argument constructor is used,
     * and passed to setData as is.
     */
    public List<String> history;
    public QuickInputLayout quickInputLayout;

    public RoomAddressSearchDialog(List<String> history) {
        this.history = history;
    }

    public RoomAddressSearchDialog() {
    }

    /**
     * Sent as the first argument of searchAddress with every query; stays null if never set.
     */
    public RoomAddressSearchDialog setRoomAddress(String roomAddress) {
        this.roomAddress = roomAddress;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_location_select_roomaddress_search;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dismiss();
        getResultCallback().onResult(adapter.getItem(i));
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 搜索框
        searchInput = (EditText) findViewInRoot(R.id.location_select_search);
        quickInputLayout = (QuickInputLayout) findViewInRoot(R.id.quick_input_layout);
        quickInputLayout.setData(history);
        quickInputLayout.setOnTextClickListener(new QuickInputLayout.QuickInputListener() {
            @Override
            public void onTextClick(String text) {
                searchInput.setText(text);
                // Moves the cursor to the end of the inserted text. setText also fires the
                // text-change stream below, so the entry is searched after the debounce.
                searchInput.setSelection(text.length());
            }

            @Override
            public void onFinish() {
                // view is the dialog's root view, captured as final so this callback can use it.
                KeyboardUtils.hideKeyboard(view);
            }
        });
        // Quick inputs are visible only while the soft keyboard is up, and become GONE, taking no
        // space, once it closes.
        KeyboardUtils.setKeyboardVisibilityListener(getActivity(), new KeyboardUtils.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                if (isVisible) {
                    quickInputLayout.setVisibility(View.VISIBLE);
                } else {
                    quickInputLayout.setVisibility(View.GONE);
                }
            }
        });

        // 加载框
        loadingLayout = (LoadingLayout) findViewInRoot(R.id.loading_layout);
        // Starts in the content state so no empty placeholder shows before the first search.
        loadingLayout.showContent();

        // 列表
        listView = (ListView) findViewInRoot(R.id.list_view);
        adapter = new PoiResultAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list closes the keyboard. Returning false lets the list still
                // scroll and handle item clicks.
                KeyboardUtils.hideKeyboard(listView);
                return false;
            }
        });

        // Text changes pass on only after 300 ms without further typing, e.g. quickly typing "12"
        // yields one query for "12".
        RxTextView.textChangeEvents(searchInput)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .map(new Function<TextViewTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewTextChangeEvent textChangeEvent) throws Exception {
                        String query = textChangeEvent.text().toString();
                        // Empty text clears the list here, before the filter below drops it, so
                        // deleting the query also removes old results.
                        if (TextUtils.isEmpty(query)) {
                            adapter.clear();
                        }
                        return query;
                    }
                })
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeIoObserveMain())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<Response<List<PoiResult>>>>() {
                    @Override
                    public ObservableSource<Response<List<PoiResult>>> apply(String s) throws Exception {
                        // Gives the adapter the keyword for the results this search will return.
                        adapter.setKeyword(s);
                        // 查询
                        return ApiClient.getInstance().getSearchApi().searchAddress(roomAddress, s);
                    }
                })
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<List<PoiResult>>() {
                    @Override
                    public void logError(int code, String msg) {
                        super.logError(code, msg);
                        loadingLayout.showEmpty();
                        // getContext() returns null once the fragment is detached, so no toast is
                        // shown then.
                        if (RoomAddressSearchDialog.this.getContext() != null) {
                            ToastUtils.showLongToast(RoomAddressSearchDialog.this.getContext(), msg);
                        }
                    }

                    @Override
                    public void onData(List<PoiResult> data) {
                        // Each response replaces the previous list; the empty state shows when
                        // CollectionUtils reports the data empty.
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

        // Opens the soft keyboard on the search box when the dialog appears.
        KeyboardUtils.showKeyboard(searchInput, true);

    }

}
