/*
 * Adds a one-shot location request to the sharing base. The helper is created on first use, stops
 * itself at the first callback and reports through the event bus. onDestroy stops it in case no
 * callback came.
 */
package com.ixsavex.agent.controller;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import app.chat2.LocationHelper;

import events.EventBus;

/**
 * WeChatActivity that can also locate the device, for the screens whose area picker offers the
 * current position.
 */
public abstract class WeChatLocaltionActivity extends WeChatActivity {

    public LocationHelper locationHelper;

    /**
     * Locates the device once and posts the result as event 4108: the AMapLocation, or null when
     * locating failed.
     */
    public void requestLocation() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper();
            locationHelper.initClient(this);
        }
        locationHelper.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Stopped on the first update, good or bad, so each request posts at most one
                // event.
                locationHelper.stopLocation();
                // Any error code other than 0 counts as failure, even when a location object is
                // present.
                boolean located = location != null && location.getErrorCode() == 0;
                EventBus.getInstance().postCodeWithData(4108, located ? location : null);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        super.onDestroy();
    }
}
