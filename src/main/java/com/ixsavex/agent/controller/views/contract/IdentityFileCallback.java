/*
 * Select listener for the identity photo that builds fixed upload-token parameters and starts a
 * cloud upload of the chosen files.
 */
package com.ixsavex.agent.controller.views.contract;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import upload.cloud.CloudUploader;

import strategy.UploadStrategy;

import java.util.List;

import picker.SelectListener;

public class IdentityFileCallback extends SelectListener {
    public final ContractIdentityEditLayout layout;

    public IdentityFileCallback(final ContractIdentityEditLayout layout) {
        this.layout = layout;
    }

    /**
     * 构建证件照片的上传凭证参数
     */
    @Override
    public FileTokenParamBuilder buildTokenParams(int count) {
        FileTokenParamBuilder builder = new FileTokenParamBuilder();
        // Fixed values for an identity photo. from is not set in this class and comes from
        // SelectListener, and count is the number of tokens requested.
        builder.category = "preview";
        builder.count = count;
        builder.from = from;
        builder.position = "front";
        builder.contract = 1;
        return builder;
    }

    /**
     * 文件上传
     *
     * @param mediaFiles 文件集合
     */
    @Override
    public void onMediaSelected(List<MediaFile> mediaFiles) {
        // Tokens are fetched through IdentityTokenSource, which calls buildTokenParams with the
        // count the uploader asks for; the strategy gets parameters built with count 0.
        CloudUploader.create(new IdentityTokenSource(this)).setUploadListener(new UploadStrategy(buildTokenParams(0))).upload(mediaFiles);
    }
}
