/*
 * The map drives the list. The first usable location fix loads places once, and after that every
 * camera stop loads places around the new centre. Tapping a row selects it and pans the map there;
 * moveFromList marks that pan so the stop it causes does not reload the list and drop the
 * selection. send reads the adapter's selected position, so a place can only be sent once a list
 * has loaded. The MapView gets the activity lifecycle calls by hand through the overrides at the
 * end.
 */
package com.ixsavex.agent.controller.activitys.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.beans.bo.LocationSelectResult;
import com.ixsavex.android.beans.dto.Poi;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.adapter2.BaseListAdapter;
import app.binding2.LocationSelectBinding;
import app.binding2.LocationSelectDialogItemBinding;
import app.util.ToastUtils;

/**
 * Picks a place to send in a chat. The map starts at the user's position; wherever it comes to
 * rest, the places around its centre are listed. The chosen place goes back as RESULT_DATA, a
 * LocationSelectResult, with RESULT_OK.
 */
public class IMLocationSelectActivity extends ZuberActivity {

    public LocationSelectBinding binding;
    /**
     * Taken from the MapView in onCreate, right after mapView.onCreate has run.
     */
    public AMap aMap;
    public PoiAdapter adapter;
    /**
     * Set by the first accepted location fix. Until then camera stops are ignored, so camera moves
     * made while locating load nothing.
     */
    public boolean located;
    /**
     * True between a list tap and the camera stop that tap causes; the stop handler clears it.
     */
    private boolean moveFromList;

    public static Intent newIntent(Context context) {
        return new Intent(context, IMLocationSelectActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocationSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("位置");
        binding.titleBar.setRightButtonTextWithListener("发送", v -> send());
        binding.locationSelectBtnSearch.setVisibility(View.GONE);
        // The search button is hidden, so places come only from the map centre.
        binding.list.setAdapter(adapter = new PoiAdapter(this));
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            adapter.selectPosition(position);
            Poi poi = adapter.getItem(position);
            // A place without coordinates is still selected, but the map stays put and
            // moveFromList stays false.
            if (poi.location != null) {
                moveFromList = true;
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(poi.location.lat, poi.location.lng)));
            }
        });
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        MyLocationStyle style = new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(location -> {
            // A fix with a latitude of exactly 0 is treated as no fix and waits for the next one.
            // The located check keeps later fixes from reloading the list.
            if (!located && location != null && location.getLatitude() != 0) {
                located = true;
                loadPois(location.getLatitude(), location.getLongitude());
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Skips exactly one stop after a list tap, then clears the flag so later drags
                // reload again.
                if (moveFromList) {
                    moveFromList = false;
                    return;
                }
                if (located) {
                    loadPois(position.target.latitude, position.target.longitude);
                }
            }
        });
    }

    private void loadPois(double latitude, double longitude) {
        ApiClient.getInstance().getSearchApi().getGeoPois(latitude, longitude)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<List<Poi>>() {
                    @Override
                    public void onData(List<Poi> pois) {
                        // The results replace the list and the first place becomes selected. An
                        // empty result selects -1, which send rejects. On an error the old list
                        // and selection stay.
                        adapter.replaceItems(pois, false);
                        adapter.selectPosition(adapter.getCount() > 0 ? 0 : -1);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(IMLocationSelectActivity.this, msg);
                    }
                });
    }

    private void send() {
        int position = adapter.getSelectedPosition();
        // A position of -1, or one past the end of the list, means nothing is selected to send, so
        // a toast asks for a choice.
        if (position < 0 || position >= adapter.getCount()) {
            ToastUtils.showToast(this, "请选择位置");
            return;
        }
        Poi poi = adapter.getItem(position);
        // The place name becomes the title and its address the subtitle; the coordinates are
        // passed as they are under the extra key RESULT_DATA.
        LocationSelectResult result = new LocationSelectResult();
        result.title = poi.name;
        result.subTitle = poi.address;
        result.location = poi.location;
        Intent data = new Intent();
        data.putExtra("RESULT_DATA", result);
        finishWithResult(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused and destroyed before super, but resumed after super, so the map
        // always runs inside the activity's active span.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Places around the map centre; the selected one shows a check mark.
     */
    public static class PoiAdapter extends BaseListAdapter<Poi> {

        public PoiAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LocationSelectDialogItemBinding item = convertView == null
                    ? LocationSelectDialogItemBinding.inflate(getInflater(), parent, false)
                    : LocationSelectDialogItemBinding.bind(convertView);
            Poi poi = getItem(position);
            item.name.setText(poi.name);
            item.subName.setText(poi.address);
            // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected
            // rows lay out the same.
            item.selectImage.setVisibility(position == getSelectedPosition() ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }
}
