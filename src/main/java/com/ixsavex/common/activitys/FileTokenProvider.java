/*
 * Fetches upload tokens for a batch of files: getTokens asks the callback to build the request
 * parameters for taskCount files, then returns the notice API's token request as an Observable for
 * the uploader.
 */
package com.ixsavex.common.activitys;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;

import java.util.List;

import api.client.ApiClient;

import io.reactivex.Observable;

import cloudup.TokenProvider;

public class FileTokenProvider implements TokenProvider {
    private final MediaPickerCallback callback;

    public FileTokenProvider(MediaPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int taskCount) {
        FileTokenParamBuilder tokenParams = callback.buildTokenParams(taskCount);
        return ApiClient.getInstance().getNoticeApi().getUploadTokens(tokenParams.build());
    }
}
