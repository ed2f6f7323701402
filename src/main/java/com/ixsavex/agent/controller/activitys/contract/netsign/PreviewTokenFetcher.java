/*
 * Supplies upload tokens to the cloud uploader. It requests n tokens from the file API using
 * parameters from PreviewUploader.buildTokenParams, and the result is delivered on the main
 * thread.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import io.reactivex.Observable;

import api.client.ApiClient;

import com.ixsavex.android.beans.Response;

import cloudup.TokenProvider;

import java.util.List;

import observer.SchedulerTransformers;

public class PreviewTokenFetcher implements TokenProvider {

	private final PreviewUploader uploader;

	public PreviewTokenFetcher(PreviewUploader uploader) {
		this.uploader = uploader;
	}


	@Override
	public Observable<Response<List<String>>> getTokens(int n) {
		return ApiClient.getInstance().getFileApi()
				.getUploadTokens(uploader.buildTokenParams(n).build())
				.compose(SchedulerTransformers.mainThreadTransformer());
	}
}
