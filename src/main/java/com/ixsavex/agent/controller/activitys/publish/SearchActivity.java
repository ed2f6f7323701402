/*
 * Switches one screen between two views: the history pane (scroll view, history list and nearby
 * hint) and the suggestion list. Each edit of the search box cancels any pending search. It then
 * either shows history at once or schedules search after a short pause, so fast typing sends one
 * request. All three ways out (a suggestion, a history entry or a location fix) go through choose,
 * which updates the stored history before returning the result. onDestroy releases the handler
 * callback, the text watcher and the location client.
 */
package com.ixsavex.agent.controller.activitys.publish;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;
import com.ixsavex.android.beans.dto.Poi;
import com.ixsavex.android.beans.pojo.Area;

import java.util.ArrayList;
import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.SearchBinding;
import app.cache.AreaSearchHistoryCache;
import app.prefs.AppSettings;
import app.publish.LocationPermissions;
import app.publish.PoiSearchAdapter;
import app.publish.SearchHistoryResultAdapter;
import app.util.ToastUtils;

/**
 * Searches a place to filter rooms by. Typing lists the places the map service suggests in the
 * current city; with an empty box the earlier searches of this city are listed instead. "Nearby"
 * uses the phone's position. The current search comes in EXTRA_SEARCH_RESULT; the chosen one goes
 * back as RESULT_DATA with RESULT_OK and is added to the history.
 */
public class SearchActivity extends ZuberActivity {

    public static final String EXTRA_SEARCH_RESULT = "EXTRA_SEARCH_RESULT";
    public static final String EXTRA_RENTOUT_SEARCH = "EXTRA_RENTOUT_SEARCH";
    /**
     * This is the typing pause before a suggestion request. Each keystroke restarts it, so typing
     * "abc" quickly sends a single request for "abc".
     */
    private static final long SEARCH_DELAY_MILLIS = 300;
    /**
     * The most entries kept in the history after choose adds one.
     */
    private static final int HISTORY_SIZE = 10;

    public SearchBinding binding;
    public SearchResult searchResult;
    public PoiSearchAdapter poiAdapter;
    public SearchHistoryResultAdapter historyAdapter;
    /**
     * An in-memory copy of the stored history. choose edits this list and saves it back, so older
     * entries survive only if loadHistory has filled it before choose runs.
     */
    public final List<SearchResult> history = new ArrayList<>();
    public AMapLocationClient locationClient;
    /**
     * The handler uses the main looper, so the delayed search runs on the UI thread, where it may
     * touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance is kept so that removeCallbacks cancels exactly the pending search.
     */
    private final Runnable searchRunnable = this::search;

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as empty. It hides the clear button and shows history
            // instead of searching.
            boolean empty = TextUtils.isEmpty(s.toString().trim());
            binding.clearImage.setVisibility(empty ? View.GONE : View.VISIBLE);
            handler.removeCallbacks(searchRunnable);
            if (empty) {
                showHistory();
            } else {
                handler.postDelayed(searchRunnable, SEARCH_DELAY_MILLIS);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no search passed in, a blank SearchResult is used. Its search text is empty, so the
        // history pane is shown.
        searchResult = getIntent().getParcelableExtra(EXTRA_SEARCH_RESULT);
        if (searchResult == null) {
            searchResult = new SearchResult();
        }
        binding.searchEditText.setHint("搜索小区、地铁站、商圈");
        binding.cancelText.setOnClickListener(v -> finish());
        binding.clearImage.setOnClickListener(v -> binding.searchEditText.setText(""));
        binding.deleteImage.setOnClickListener(v -> {
            history.clear();
            AreaSearchHistoryCache.saveHistory(this, history);
            // The in-memory list, the stored copy and the shown rows are all cleared, so a later
            // choose starts from an empty history.
            historyAdapter.clearItems();
        });
        binding.nearbyHintText.setText("附近");
        binding.nearbyHintText.setOnClickListener(v -> requestLocationPermission());

        binding.listView.setAdapter(poiAdapter = new PoiSearchAdapter(this));
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Items come from PoiSearchAdapter; a null item is ignored.
            Poi poi = (Poi) parent.getItemAtPosition(position);
            if (poi != null) {
                // The place replaces any other filter held in the incoming search, such as a
                // region or a nearby distance.
                searchResult.reset();
                searchResult.place = poi;
                choose(searchResult);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(historyAdapter = new SearchHistoryResultAdapter(this));
        historyAdapter.setOnItemClickListener((view, position) -> choose(historyAdapter.getItem(position)));
        // The watcher is added before the text is restored below, so restoring an earlier search
        // text schedules a search for it.
        binding.searchEditText.addTextChangedListener(textWatcher);
        loadHistory();
        String text = searchResult.getSearchText();
        if (!TextUtils.isEmpty(text)) {
            binding.searchEditText.setText(text);
            binding.searchEditText.setSelection(text.length());
        } else {
            showHistory();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(searchRunnable);
        binding.searchEditText.removeTextChangedListener(textWatcher);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    private String cityName() {
        Area area = AppSettings.getDefaultCity();
        // Returns null when no default city is set; the suggestion request then gets a null city.
        return area == null ? null : area.getName();
    }

    private void loadHistory() {
        AreaSearchHistoryCache.loadHistory(this)
                .compose(lifecycleTransformer())
                .subscribe(list -> {
                    history.clear();
                    if (list != null) {
                        history.addAll(list);
                    }
                    // The adapter gets its own copy, so later edits to history in choose do not
                    // change the rows shown.
                    historyAdapter.replaceItems(new ArrayList<>(history));
                }, Throwable::printStackTrace);
    }

    private void showHistory() {
        binding.listView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.nearbyHintText.setVisibility(View.VISIBLE);
    }

    private void search() {
        String keyword = binding.searchEditText.getText().toString().trim();
        // The box may have been emptied after this run was posted; an empty box then does nothing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        binding.listView.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.nearbyHintText.setVisibility(View.GONE);
        ApiClient.getInstance().getSearchApi().getSuggestions(keyword, cityName())
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<Poi>>() {
                    @Override
                    public void onData(List<Poi> pois) {
                        // keyword is the text captured when the request was sent, so results are
                        // marked with the text they answer even if the box has changed since.
                        poiAdapter.setKeyword(keyword);
                        poiAdapter.replaceItems(pois);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(SearchActivity.this, msg);
                    }
                });
    }

    /**
     * Puts the choice first in the history, without duplicates, and hands it back.
     */
    private void choose(SearchResult result) {
        String label = result.getShowLabel();
        // Walks backward so that removing an entry does not shift the ones still to check. Any
        // entry with the same label is dropped, so choosing a place that is already third moves it
        // to the front.
        for (int i = history.size() - 1; i >= 0; i--) {
            String other = history.get(i).getShowLabel();
            if (other != null && other.equals(label)) {
                history.remove(i);
            }
        }
        history.add(0, result);
        // Trims from the end. With 10 entries already kept, adding an 11th drops the oldest.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        AreaSearchHistoryCache.saveHistory(this, history);
        Intent data = new Intent();
        data.putExtra("RESULT_DATA", result);
        finishWithResult(data);
    }

    public void requestLocationPermission() {
        LocationPermissions.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void onLocationPermissionDenied() {
        ToastUtils.showToast(this, "需要定位权限才能搜索附近");
    }

    /**
     * Takes one position fix and hands back a search around it.
     */
    public void onLocationPermissionGranted() {
        try {
            // The client is created once and reused on later taps. Its constructor may throw, in
            // which case the user is told that location failed.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
        } catch (Exception e) {
            ToastUtils.showToast(this, "定位失败");
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Requests a single fix rather than continuous updates.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // An error code of 0 marks a successful fix. Anything else, or a null location, only
            // shows a toast and leaves the screen open.
            if (location != null && location.getErrorCode() == 0) {
                // A nearby search keeps only the position, so the earlier place and filters are
                // cleared first.
                searchResult.reset();
                searchResult.initLocationData(location);
                choose(searchResult);
            } else {
                ToastUtils.showToast(this, "定位失败");
            }
        });
        locationClient.startLocation();
    }
}
