/*
 * Connects media selection to cloud upload: buildTokenParams fills a "preview" token request whose
 * count is the number passed in, and onMediaSelected starts a CloudUploader that gets its tokens
 * through a FileTokenProvider wrapping this same callback.
 */
package com.ixsavex.common.activitys;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.List;

import picker.SelectListener;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

public class MediaPickerCallback extends SelectListener {
    private final UserOrRoomAccuseAct activity;

    public MediaPickerCallback(UserOrRoomAccuseAct activity) {
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int duration) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        builder.category = "preview";
        builder.count = duration;
        builder.from = from;
        return builder;
    }

    @Override
    public void onMediaSelected(List<MediaFile> files) {
        // The strategy gets a zero-count builder; the real counts reach buildTokenParams through
        // getTokens.
        CloudUploader.create(new FileTokenProvider(this)).setUploadListener(new UploadStrategy(buildTokenParams(0))).upload(files);
    }
}
