/*
 * Connects the prospect photo screen's selection to cloud upload. Each batch of selected files
 * starts a CloudUploader whose tokens come from a TokenRequester that calls back into
 * buildTokenParams. Every token request is therefore tagged with the preview category, the
 * requested count and the inherited from value.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

import java.util.List;

import picker.SelectListener;

public class PreviewUploadBridge extends SelectListener {
    private final ProspectCreatePhotoActivity activity;

    public PreviewUploadBridge(final ProspectCreatePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int count) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        builder.category = "preview";
        builder.count = count;
        builder.from = from;
        return builder;
    }

    @Override
    public void onMediaSelected(List<MediaFile> files) {
        // The upload strategy gets parameters built with count 0, while the token requester
        // rebuilds them with the real count on each token call.
        CloudUploader
        .create(new TokenRequester(PreviewUploadBridge.this))
        .setUploadListener(new UploadStrategy(buildTokenParams(0)))
        .upload(files);
    }
}
