/*
 * Opens on an AMapExtra from the intent and centres the map at zoom 16 on its point with one
 * marker. The bottom panel is labelled with the extra's title and subtitle. The MapView is
 * forwarded each activity lifecycle call, as the AMap SDK requires. The route button builds a deep
 * link for the chosen navigation app from the same point and title.
 */
package com.ixsavex.common.activitys;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixsavex.common.CommonActivity;

import app.binding.ActivityAmapBinding;
import app.util.ToastUtils;
import ui.dialog.NaviChooserDialog;

/**
 * Shows one address on the map: a marker at the point of the AMapExtra passed as EXTRA_DATA, its
 * title and subtitle at the bottom, a button that centres the map on the user, and a route button
 * that hands the destination to an installed navigation app.
 */
public class AMapActivity extends CommonActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    private static final float ZOOM = 16f;

    public ActivityAmapBinding binding;
    public AMap aMap;
    public AMapExtra extra;

    /**
     * Pairs with the check in onCreate: an extra without latLng closes the screen at once.
     */
    public static Intent createIntent(Context context, AMapExtra extra) {
        Intent intent = new Intent(context, AMapActivity.class);
        intent.putExtra(EXTRA_DATA, extra);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = getIntent().getParcelableExtra(EXTRA_DATA);
        // Calling finish inside onCreate skips straight to onDestroy, so only onDestroy can see a
        // null binding, and it checks for one.
        if (extra == null || extra.latLng == null) {
            finish();
            return;
        }
        binding = ActivityAmapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The MapView must receive onCreate with the saved state before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(extra.latLng, ZOOM));
        aMap.addMarker(new MarkerOptions().position(extra.latLng).title(extra.addressTitle));
        binding.amapAddress.setText(extra.addressTitle);
        binding.amapAddressSub.setText(extra.addressSubTitle);
        // A null or empty subtitle hides its line instead of leaving a blank row.
        binding.amapAddressSub.setVisibility(TextUtils.isEmpty(extra.addressSubTitle) ? View.GONE : View.VISIBLE);
        binding.amapBtnBack.setOnClickListener(v -> finish());
        binding.amapBtnLocate.setOnClickListener(v -> locate());
        binding.amapBtnPath.setOnClickListener(v -> showNavigation());
    }

    private void locate() {
        // LOCATION_TYPE_LOCATE locates the user once and moves the camera there; enabling
        // my-location starts it.
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        aMap.setMyLocationEnabled(true);
    }

    private void showNavigation() {
        NaviChooserDialog dialog = new NaviChooserDialog(this) {
            @Override
            public void navigateBaidu() {
                dismiss();
                // The point is marked gcj02, the coordinate system AMap's LatLng uses. The name is
                // URL-encoded because the link itself uses '|' and '&' as separators.
                open("baidumap://map/direction?destination=latlng:" + extra.latLng.latitude + ","
                        + extra.latLng.longitude + "|name:" + Uri.encode(nameOrEmpty())
                        + "&coord_type=gcj02&mode=driving");
            }

            @Override
            public void navigateGaode() {
                dismiss();
                // dev=0 marks the point as already in AMap's own coordinates, and t=0 asks for a
                // driving route.
                open("amapuri://route/plan/?dlat=" + extra.latLng.latitude + "&dlon=" + extra.latLng.longitude
                        + "&dname=" + Uri.encode(nameOrEmpty()) + "&dev=0&t=0");
            }
        };
        if (!dialog.hasNaviApp()) {
            ToastUtils.showToast(this, "请先安装高德地图或百度地图");
            return;
        }
        dialog.show();
    }

    private String nameOrEmpty() {
        // A null title becomes empty; otherwise Uri.encode(null) would put the text "null" into
        // the link.
        return extra.addressTitle == null ? "" : extra.addressTitle;
    }

    private void open(String uri) {
        try {
            // A link that no installed app handles throws ActivityNotFoundException, which becomes
            // a toast instead of a crash.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(this, "无法打开地图应用");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the activity, the reverse of the order used in onResume.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView keep its own state in the same bundle that onCreate later hands back.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.mapView.onDestroy();
        }
        super.onDestroy();
    }
}
