/*
 * The selectable cities are only the hot-city grid inside a list header. The pinned list itself
 * gets an empty adapter, and its letter bar and overlay are hidden. cities is filled once from the
 * init settings and shared by the grid and the click handler, so grid positions index it directly.
 * Selecting saves the city, posts the event and finishes, in that order.
 */
package com.ixsavex.agent.controller.activitys.commons;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.pojo.Area;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ActivityCitySelectBinding;
import app.binding2.CitySelectCurrentBinding;
import app.binding2.ItemCitySelectHotBinding;
import app.chat2.InitConfig;
import app.prefs.AppSettings;
import events.EventBus;

/**
 * Picks the city the agent works in, among the cities the service runs in (the hot cities of the
 * init settings). The current city is shown on top. The picked city is saved and announced with
 * event 4110, carrying the Area, and the screen closes.
 */
public class CitySelectActivity extends ZuberActivity {

    private static final int CITY_SELECTED_EVENT = 4110;

    public ActivityCitySelectBinding binding;
    public ItemCitySelectHotBinding hotBinding;
    public final List<Area> cities = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("选择城市");
        binding.sideLetterBar.setVisibility(View.GONE);
        binding.letterOverlay.setVisibility(View.GONE);

        CitySelectCurrentBinding currentBinding = CitySelectCurrentBinding.inflate(getLayoutInflater(),
                binding.pinnedListView, false);
        Area current = AppSettings.getDefaultCity();
        // The current city line reads "当前城市：" plus its name, or "未选择" when none is saved; the
        // reset button is hidden.
        currentBinding.itemCitySelectCurrentCity.setText(current == null ? "未选择" : "当前城市：" + current.getName());
        currentBinding.itemCitySelectCurrentReset.setVisibility(View.GONE);
        binding.pinnedListView.addHeaderView(currentBinding.getRoot(), null, false);

        InitSetting initSetting = InitConfig.getConfig();
        // Missing settings or a missing hot list leave cities empty, so the grid shows nothing and
        // nothing can be picked.
        if (initSetting != null && initSetting.hotCity != null) {
            cities.addAll(initSetting.hotCity);
        }
        hotBinding = ItemCitySelectHotBinding.inflate(getLayoutInflater(), binding.pinnedListView, false);
        hotBinding.hotCityGridView.setCities(cities);
        hotBinding.hotCityGridView.setOnItemClickListener((parent, view, position, id) -> select(cities.get(position)));
        binding.pinnedListView.addHeaderView(hotBinding.getRoot(), null, false);
        // The ListView shows header views only through an adapter, so an empty ArrayAdapter is set
        // to make the two headers appear with no rows.
        binding.pinnedListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1));
        if (current != null) {
            // The match is by name. A current city with a null name matches nothing, and with
            // duplicate names the later index stays selected.
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getName() != null && cities.get(i).getName().equals(current.getName())) {
                    hotBinding.hotCityGridView.adapter.setSelectedPosition(i);
                }
            }
        }
    }

    private void select(Area area) {
        AppSettings.saveAppUserCity(area);
        // Listeners receive the same Area that was just saved as the user's city.
        EventBus.getInstance().postCodeWithData(CITY_SELECTED_EVENT, area);
        finish();
    }
}
