/*
 * Supplies upload tokens for the identity photo by requesting them from the file API with the
 * callback's parameters.
 */
package com.ixsavex.agent.controller.views.contract;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;

import cloudup.TokenProvider;

import java.util.List;

import observer.SchedulerTransformers;

public class IdentityTokenSource implements TokenProvider {
    public final IdentityFileCallback callback;

    public IdentityTokenSource(final IdentityFileCallback callback) {
        this.callback = callback;
    }

    @Override
    public Observable<Response<List<String>>> getTokens(int count) {
        // The parameters come from buildTokenParams, so each request asks for count tokens with
        // the identity-photo settings.
        FileTokenParamBuilder builder = callback.buildTokenParams(count);
        return ApiClient.getInstance().fileApi().getUploadTokens(builder.build()).compose(SchedulerTransformers.mainThreadTransformer());
    }
}
