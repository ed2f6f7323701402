/*
 * Supplies upload tokens for a PreviewPicker. getTokens reuses the picker's buildTokenParams, so
 * each token request carries the same category and from value as the upload. It then asks the
 * notice API for that many file tokens and returns the Observable without subscribing to it.
 */
package com.ixsavex.agent.controller.widget.publish;

import api.client.ApiClient;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;

import java.util.List;

import io.reactivex.Observable;

import cloudup.TokenProvider;

public class PreviewTokenProvider implements TokenProvider {

    private final PreviewPicker picker;

    public PreviewTokenProvider(PreviewPicker picker) {
        this.picker = picker;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int count) {
        FileTokenParamBuilder builder = picker.buildTokenParams(count);
        return ApiClient.getInstance().getNoticeApi().getFileTokens(builder.build());
    }
}
