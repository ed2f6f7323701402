/*
 * Supplies upload tokens to the cloud uploader. getTokens gets the token parameters from the
 * owning PreviewUploadCallback and requests the tokens from the file service.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;

import cloudup.TokenProvider;

import java.util.List;

import observer.SchedulerTransformers;

public class PreviewTokenFetcher implements TokenProvider {
    public final PreviewUploadCallback uploadCallback;

    public PreviewTokenFetcher(PreviewUploadCallback activity) {
        this.uploadCallback = activity;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int fileNum) {

        // fileNum is passed through, but the parameters come back fixed at one file.
        final FileTokenParamBuilder params = uploadCallback.buildTokenParams(fileNum);
        return ApiClient.getInstance().fileService().getUploadTokens(params.build())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer());
    }
}
