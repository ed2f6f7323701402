/*
 * Receives the media picked in the upload layout and uploads them with CloudUploader. Tokens come
 * from a PreviewTokenFetcher that calls back into buildTokenParams, so every request uses the
 * "preview" category and the inherited from value.
 */
package com.ixsavex.agent.controller.activitys.contract.netsign;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

import java.util.List;

import picker.SelectListener;

public class PreviewUploader extends SelectListener {

	private final NetSignRoomValidateActivity activity;
	public PreviewUploader(NetSignRoomValidateActivity activity) {
		this.activity = activity;
	}
	@Override
	public FileTokenParamBuilder buildTokenParams(int n) {
		FileTokenParamBuilder builder = new FileTokenParamBuilder();
		builder.category = "preview";
		// Token requests set n from getTokens, while the upload strategy below is built with a
		// count of 0.
		builder.count = n;
		builder.from = from;
		return builder;
	}

	@Override
	public void onMediaSelected(List<MediaFile> mediaFiles) {
		CloudUploader.create(new PreviewTokenFetcher(this))
				.setUploadListener(new UploadStrategy(buildTokenParams(0))).upload(mediaFiles);

	}
}
