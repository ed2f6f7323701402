/*
 * Supplies cloud upload tokens from the file API, building the request parameters through the
 * owning PreviewVideoUploader for the requested count, so each call gets a fresh parameter set.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.beans.Response;

import cloudup.TokenProvider;

import java.util.List;

public class PreviewTokenSource implements TokenProvider {
    private final PreviewVideoUploader uploader;

    public PreviewTokenSource(PreviewVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int num) {
        return ApiClient.getInstance()
                .fileApi().getUploadTokens(uploader.buildTokenParams(num).build());
    }
}
