/*
 * Starts a batch upload. It fetches one upload token per file from the TokenProvider, pairs the
 * tokens with the files in list order, and drops files without a usable local path. Each remaining
 * file gets an UploadCallback that is registered with CloudUpManager and handed to
 * ImageCompressTask, which compresses the file and sends it. The pipeline runs on the io
 * scheduler, and errors that reach the end are reported to ApiClient under the PICTURE category.
 */
package upload.cloud;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.io.File;
import java.util.List;
import java.util.Objects;

import api.client.ApiClient;
import cloudup.CompressStrategy;
import cloudup.TokenProvider;
import cloudup.UploadListener;
import events.EventBus;
import observer.NoopObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class CloudUploader {
	public static final String TAG = "a";
	public TokenProvider tokenProvider;
	public CompressStrategy compressor;
	public UploadListener uploadListener;
	/**
	 * Shared by all upload calls on this instance and never reset. Starting from 3, a failed token
	 * request is retried three times, and later batches get only the retries that are left.
	 */
	public int retryCount = 3;

	public CloudUploader(TokenProvider tokenProvider) {
		this.tokenProvider = tokenProvider;
	}

	public static CloudUploader create(TokenProvider tokenProvider) {
		Objects.requireNonNull(tokenProvider, "FileTokenProvider不能为空");
		return new CloudUploader(tokenProvider);
	}

	/**
	 * 开始上传文件
	 *
	 * @param mediaFileList 需要上传的媒体文件集合
	 */
	public void upload(List<MediaFile> mediaFileList) {
		if (mediaFileList == null || mediaFileList.isEmpty()) {
			Log.e(TAG, "需要上传的文件列表空");
			return;
		}
		// Requests exactly as many tokens as there are files so that zipWith can pair them one to
		// one.
		tokenProvider.getTokens(mediaFileList.size())
				.retry((Predicate<Throwable>) throwable -> {
					throwable.printStackTrace();
					Log.e(TAG, "开始重试");
					return retryCount-- > 0;
				})
				.subscribeOn(Schedulers.io())
				.flatMap(new Function<Response<List<String>>, ObservableSource<String>>() {
					@Override
					public ObservableSource<String> apply(Response<List<String>> listResponse) throws Exception {
						// Each token becomes its own emission. zipWith then matches the n-th token
						// with the n-th file and stops at the shorter source, so files beyond the
						// returned tokens are never uploaded.
						return Observable.fromIterable(listResponse.result);
					}
				})
				.zipWith(Observable.fromIterable(mediaFileList),
						new BiFunction<String, MediaFile, MediaFile>() {
							@Override
							public MediaFile apply(String token, MediaFile mediaFile) throws Exception {
								mediaFile.token = token;
								return mediaFile;
							}
						}
				)
				.filter(new Predicate<MediaFile>() {
					@Override
					public boolean test(MediaFile mediaFile) throws Exception {
						// Files with no path, or whose file does not exist, get status 0 and are
						// skipped, so they never enter CloudUpManager.
						if (TextUtils.isEmpty(mediaFile.localFilePath)) {
							mediaFile.status = 0;
							return false;
						}
						File file = new File(mediaFile.localFilePath);
						// 文件不存在：直接修改状态并跳过
						if (!file.exists()) {
							Log.d(TAG, mediaFile.localFilePath);
							mediaFile.status = 0;
							return false;
						}
						return !TextUtils.isEmpty(mediaFile.localFilePath);
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new NoopObserver<MediaFile>() {
					@Override
					public void onNext(MediaFile mediaFile) {
						UploadCallback callback = new UploadCallback(mediaFile);
						if (uploadListener != null) {
							callback.setListener(uploadListener);
						}
						// Registered before compression starts, so cancel and hasUnfinished
						// already see the file while it is being compressed.
						CloudUpManager.getInstance().add(mediaFile.key, callback);
						new ImageCompressTask(callback, compressor).execute();
					}

					@Override
					public void onComplete() {
						// Fires once every file has been dispatched, not when the uploads finish.
						EventBus.getInstance().postCode(4133);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.PICTURE, e);
					}
				});
	}

	public CloudUploader setCompressor(CompressStrategy compressor) {
		this.compressor = compressor;
		return this;
	}

	public CloudUploader setUploadListener(UploadListener uploadListener) {
		this.uploadListener = uploadListener;
		return this;
	}
}
