package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;

import hg.TokenFetcher;

import java.util.List;

import observer.SchedulerTransformers;

/**
 * Gets upload tokens for the preview uploader, using the parameters built by the owning callback.
 */
public class PreviewTokenFetcher implements TokenFetcher {
    public final PreviewUploadCallback uploadCallback;

    public PreviewTokenFetcher(PreviewUploadCallback activity) {
        this.uploadCallback = activity;
    }

    @Override
    public Observable<Response<List<String>>> fetchTokens(int fileNum) {

        // fileNum is passed along, but the callback's params always request a count of 1.
        final FileTokenParamBuilder params = uploadCallback.createTokenParams(fileNum);
        return ApiClient.getInstance().fileService().getUploadTokens(params.build())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
    }
}
