/*
 * Lets the user set a room's map position by pairing a place list from the server with a draggable
 * map. onCreate centres the map on the incoming point, loadPlaces fills the list and selects its
 * first entry, and tapping a row moves the camera there. done() keeps the selected place's names
 * but replaces its coordinates with wherever the map centre ended up. The map view follows the
 * activity's lifecycle through the forwarded onResume, onPause, onSaveInstanceState and onDestroy
 * calls.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.common.activitys.AMapExtra;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseListAdapter;
import app.binding2.LocationSelectBinding;
import app.binding2.LocationSelectDialogItemBinding;
import app.util.ToastUtils;

/**
 * Picks the map position of a room's estate. It opens on the point and title in the AMapExtra
 * passed as EXTRA_DATA and lists the places the server knows under that estate name in that city.
 * Tapping a place moves the map there; the map can then be dragged to the exact spot. Done hands
 * the chosen place back as RESULT_DATA, a PoiResult carrying the map centre, with RESULT_OK.
 */
public class RoomLocationSelectActivity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Camera zoom used both for the opening point and for a tapped place.
     */
    private static final float ZOOM = 17f;

    public LocationSelectBinding binding;
    /**
     * Taken from mapView after mapView.onCreate; used by the list click handler and by done().
     */
    public AMap aMap;
    public AMapExtra extra;
    public PoiResultAdapter adapter;

    public static Intent createIntent(Context context, AMapExtra extra) {
        Intent intent = new Intent(context, RoomLocationSelectActivity.class);
        intent.putExtra(EXTRA_DATA, extra);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = getIntent().getParcelableExtra(EXTRA_DATA);
        // A missing extra becomes an empty one, so later reads of latLng, departmentUrl and city
        // need no null checks.
        if (extra == null) {
            extra = new AMapExtra();
        }
        binding = LocationSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("选择位置");
        binding.titleBar.setRightButtonTextWithListener("完成", v -> done());
        // The search entry is hidden; places come only from loadPlaces.
        binding.locationSelectBtnSearch.setVisibility(View.GONE);
        binding.list.setAdapter(adapter = new PoiResultAdapter(this));
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // Selects before moving the camera, so the check mark and done() both refer to the
            // tapped place.
            adapter.selectPosition(position);
            PoiResult poi = adapter.getItem(position);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poi.latitude, poi.longitude), ZOOM));
        });
        // The MapView must receive onCreate, with the saved state, before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        // Without an incoming point the map keeps its default camera and shows no marker.
        if (extra.latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(extra.latLng, ZOOM));
            aMap.addMarker(new MarkerOptions().position(extra.latLng).title(extra.addressTitle));
        }
        loadPlaces();
    }

    private void loadPlaces() {
        // Without an estate name there is nothing to look up; the list stays empty and done() will
        // refuse.
        if (TextUtils.isEmpty(extra.departmentUrl)) {
            return;
        }
        ApiClient.getInstance().getSearchApi().getPoiList(extra.city, extra.departmentUrl)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<PoiResult>>() {
                    @Override
                    public void onData(List<PoiResult> places) {
                        adapter.replaceItems(places, false);
                        // The first place is pre-selected so done() works without a tap; an empty
                        // result sets -1.
                        adapter.selectPosition(adapter.getCount() > 0 ? 0 : -1);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(RoomLocationSelectActivity.this, msg);
                    }
                });
    }

    private void done() {
        int position = adapter.getSelectedPosition();
        // Rejects both the case of no selection and an index beyond the current list.
        if (position < 0 || position >= adapter.getCount()) {
            ToastUtils.showToast(this, "请选择位置");
            return;
        }
        PoiResult poi = adapter.getItem(position);
        // The coordinates come from the camera target, not from the list entry, so a drag after a
        // tap is kept: the tapped place's name goes back with the dragged centre's latitude and
        // longitude.
        LatLng center = aMap.getCameraPosition().target;
        // This overwrites the adapter's own item in place.
        poi.latitude = center.latitude;
        poi.longitude = center.longitude;
        Intent data = new Intent();
        data.putExtra("RESULT_DATA", poi);
        finishWithResult(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed on to the MapView; it resumes after the activity, and it
        // pauses and is destroyed before it.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved into the same bundle that onCreate later hands to mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The places of the estate; the selected one shows a check mark.
     */
    public static class PoiResultAdapter extends BaseListAdapter<PoiResult> {

        public PoiResultAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row by binding to it instead of inflating again.
            LocationSelectDialogItemBinding item = convertView == null
                    ? LocationSelectDialogItemBinding.inflate(getInflater(), parent, false)
                    : LocationSelectDialogItemBinding.bind(convertView);
            PoiResult poi = getItem(position);
            // Falls back to the estate name when the place has no poiName.
            item.name.setText(TextUtils.isEmpty(poi.poiName) ? poi.department : poi.poiName);
            item.subName.setText(poi.getDepartmentAndRegion());
            // INVISIBLE keeps the mark's space, so rows line up whether or not they are selected.
            item.selectImage.setVisibility(position == getSelectedPosition() ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }
}
