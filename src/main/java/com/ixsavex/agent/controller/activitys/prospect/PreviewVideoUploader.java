package com.ixsavex.agent.controller.activitys.prospect;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import cloudupload.UploadTask;

import upload.UploadParams;

import java.util.List;

import handlers.MediaUploadHandler;

/**
 * Uploader for this screen. Tokens are requested in the "preview_video" category.
 */
public class PreviewVideoUploader extends MediaUploadHandler {
    private final ProspectCreateVideoActivity activity;

    public PreviewVideoUploader(ProspectCreateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder createTokenParams(int num) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        builder.category = "preview_video";
        builder.count = num;
        // from is inherited from MediaUploadHandler.
        builder.from = from;
        return builder;
    }

    @Override
    public void upload(List<MediaFile> files) {
        // The token count passed here is 0. PreviewTokenSource builds its own params with the
        // count it is asked for.
        UploadTask.create(new PreviewTokenSource(this))
                .setParams(new UploadParams(createTokenParams(0)))
                .start(files);
    }
}
