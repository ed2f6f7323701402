package com.ixsavex.agent.controller.activitys.prospect;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import uploader.FileUploader;

import upload.ParamMapper;

import java.util.List;

import bridge.UploadBridge;

public class PreviewUploadBridge extends UploadBridge {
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
    public void uploadFiles(List<MediaFile> files) {
        // The params are built with count 0 because the token count is supplied per request
        // through TokenRequester.
        FileUploader
        .create(new TokenRequester(PreviewUploadBridge.this))
        .withParams(new ParamMapper(buildTokenParams(0)))
        .upload(files);
    }
}
