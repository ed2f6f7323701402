/*
 * Implements the upload-failure callback. It requests one file token from the notice API on an IO
 * thread, stores the token on the MediaFile and puts the local file again through the shared Qiniu
 * upload manager. Each outcome reaches the handler either as handleResponse or as onFailure with
 * an IOException.
 */
package strategy;

import com.ixsavex.android.api.params.file.FileTokenParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import api.client.ApiClient;
import cloudup.UploadListener;
import io.reactivex.schedulers.Schedulers;
import observer.NoopObserver;
import upload.cloud.QiniuUploader;
import upload.cloud.UploadResponseHandler;

/**
 * Tries a file the cloud refused once more, with a fresh token asked for with the given
 * parameters; the outcome goes to the response handler.
 */
public class UploadStrategy implements UploadListener {
    public final FileTokenParamBuilder params;

    public UploadStrategy(FileTokenParamBuilder params) {
        this.params = params;
    }

    @Override
    public void onUploadFailed(final MediaFile file, final UploadResponseHandler handler) {
        // One file needs one token. The builder is changed in place, so its owner sees count 1
        // afterwards.
        params.count = 1;
        // There is no observeOn, so onNext and the put below run on the IO scheduler's thread.
        ApiClient.getInstance().getNoticeApi().getFileToken(params.build())
                .subscribeOn(Schedulers.io())
                .subscribe(new NoopObserver<Response<List<String>>>() {
                    @Override
                    public void onNext(Response<List<String>> response) {
                        // A null or empty result fails the file with the server's msg instead of
                        // uploading without a token.
                        if (response.result == null || response.result.isEmpty()) {
                            handler.onFailure(null, new IOException("No upload token: " + response.msg));
                            return;
                        }
                        file.token = response.result.get(0);
                        QiniuUploader.getInstance().getUploadManager().put(new File(file.localFilePath), null, file.token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject json) {
                                        // Success needs both an OK status and a JSON body. An OK
                                        // reply without JSON still fails, carrying info.error.
                                        if (info.isOK() && json != null) {
                                            handler.handleResponse(json);
                                        } else {
                                            handler.onFailure(null, new IOException(info.error));
                                        }
                                    }
                                }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Token request errors are wrapped, so the handler gets an IOException
                        // here just as it does for upload failures.
                        handler.onFailure(null, new IOException(e));
                    }
                });
    }
}
