/*
 * Starts a cloud upload in the "preview" category for the media a user picks. onMediaSelected
 * hands the files to a CloudUploader, whose PreviewTokenProvider calls back into buildTokenParams
 * with the token count it needs, while the upload listener gets its own parameter set built with a
 * count of zero.
 */
package com.ixsavex.agent.controller.widget.publish;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.List;

import picker.SelectListener;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

public class PreviewPicker extends SelectListener {

    private final RoomAttrPhotoView photoView;

    public PreviewPicker(RoomAttrPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int count) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        builder.category = "preview";
        builder.count = count;
        // from is not declared in this class, so it comes from SelectListener; it is copied
        // unchanged into every builder.
        builder.from = from;
        return builder;
    }

    @Override
    public void onMediaSelected(List<MediaFile> mediaFiles) {
        CloudUploader.create(new PreviewTokenProvider(this))
                .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                .upload(mediaFiles);
    }
}
