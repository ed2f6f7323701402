package com.ixsavex.agent.controller.activitys.wallet;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

import java.util.List;

import picker.SelectListener;

/**
 * Upload callback that sends images as "preview", "shoot" files with a watermark, one token per
 * request.
 */
public class PreviewUploadCallback extends SelectListener {
    public final EbankCompanyBankCardCreateActivity activity;

    public PreviewUploadCallback(EbankCompanyBankCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public FileTokenParamBuilder buildTokenParams(int fileNum) {
        final FileTokenParamBuilder params = new FileTokenParamBuilder();
        params.category = "preview";
        params.from = "shoot";
        // Fixed at 1 whatever fileNum is, so each token request covers a single file.
        params.count = 1;
        params.watermark = 1;
        params.position = "front";
        return params;
    }

    @Override
    public void onMediaSelected(List<MediaFile> mediaFileList) {
        // Passes 0 here because createTokenParams ignores fileNum, so the value has no effect.
        CloudUploader.create(new PreviewTokenFetcher(this))
                .setUploadListener(new UploadStrategy(buildTokenParams(0)))
                .upload(mediaFileList);
    }
}
