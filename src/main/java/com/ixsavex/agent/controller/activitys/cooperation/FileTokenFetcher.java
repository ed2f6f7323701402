/*
 * Supplies upload tokens to CloudUploader by calling the notice API with parameters built by the
 * owning MediaUploadCallback for the requested source.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import api.client.ApiClient;

import com.ixsavex.android.beans.Response;

import observer.SchedulerTransformers;

import java.util.List;

import io.reactivex.Observable;

import cloudup.TokenProvider;

/**
 * 获取上传凭证
 *
 */

public class FileTokenFetcher implements TokenProvider {

    private final MediaUploadCallback callback;

    public FileTokenFetcher(MediaUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int source) {
        // Token parameters come from the callback, so changing buildTokenParams changes every
        // token request made here.
        return ApiClient.getInstance().getNoticeApi().getUploadTokens(callback.buildTokenParams(source).build())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
    }
}
