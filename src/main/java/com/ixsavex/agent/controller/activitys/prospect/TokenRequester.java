/*
 * Supplies upload tokens by asking the file API for count tokens. It reuses the bridge's
 * buildTokenParams, so each request carries the preview category and the bridge's from value.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.beans.Response;

import cloudup.TokenProvider;

import java.util.List;

public class TokenRequester implements TokenProvider {
    private final PreviewUploadBridge bridge;

    public TokenRequester(final PreviewUploadBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int count) {
        return ApiClient.getInstance().getFileApi().getUploadTokens(
                bridge.buildTokenParams(count).build()
        );
    }
}
