/*
 * Uploads media picked in the cooperation form through CloudUploader, which gets its tokens from a
 * FileTokenFetcher bound back to this callback. buildTokenParams provides the token request fields
 * for both the fetcher and the upload strategy.
 */
package com.ixsavex.agent.controller.activitys.cooperation;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.List;

import picker.SelectListener;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

/**
 * 上传回调
 *
 */

public class MediaUploadCallback extends SelectListener {
    private final CooprationApplyReasonActivity activity;

    public MediaUploadCallback(CooprationApplyReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int source) {
        // The source argument is ignored, so every request asks for one token with the same fixed
        // fields.
        FileTokenParamBuilder param = new FileTokenParamBuilder();
        param.category = "preview";
        param.from = "shoot";
        param.count = 1;
        param.contract = 1; // 合同信息
        param.watermark = 1;
        param.position = "front";
        return param;
    }

    @Override
    public void onMediaSelected(List<MediaFile> list) {
        CloudUploader.create(new FileTokenFetcher(this))
                .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                .upload(list);
    }
}
