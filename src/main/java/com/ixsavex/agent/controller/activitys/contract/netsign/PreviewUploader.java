package com.ixsavex.agent.controller.activitys.contract.netsign;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import uploadtask.UploadTask;

import upload.TokenParams;

import java.util.List;

import uploadview.MediaUploadHandler;

public class PreviewUploader extends MediaUploadHandler {

	private final NetSignRoomValidateActivity activity;
	public PreviewUploader(NetSignRoomValidateActivity activity) {
		this.activity = activity;
	}
	@Override
	public FileTokenParamBuilder createTokenParams(int n) {
		FileTokenParamBuilder builder = new FileTokenParamBuilder();
		builder.category = "preview";
		builder.count = n;
		builder.from = from;
		return builder;
	}

	@Override
	public void upload(List<MediaFile> mediaFiles) {
		UploadTask.create(new PreviewTokenFetcher(this))
				.withParams(new TokenParams(createTokenParams(0))).upload(mediaFiles);

	}
}
