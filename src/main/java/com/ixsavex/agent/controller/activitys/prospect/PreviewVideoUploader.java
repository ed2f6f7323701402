/*
 * Uploads videos picked on the create-video screen. Each selection starts a CloudUploader whose
 * tokens come from PreviewTokenSource, which calls back into buildTokenParams with its requested
 * count, while the upload strategy gets a parameter set built with count 0.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

import java.util.List;

import picker.SelectListener;

public class PreviewVideoUploader extends SelectListener {
    private final ProspectCreateVideoActivity activity;

    public PreviewVideoUploader(ProspectCreateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int num) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        builder.category = "preview_video";
        // num comes from getTokens in PreviewTokenSource, or is 0 when onMediaSelected builds the
        // strategy's parameters.
        builder.count = num;
        // from is inherited from SelectListener.
        builder.from = from;
        return builder;
    }

    @Override
    public void onMediaSelected(List<MediaFile> files) {
        CloudUploader.create(new PreviewTokenSource(this))
                .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                .upload(files);
    }
}
