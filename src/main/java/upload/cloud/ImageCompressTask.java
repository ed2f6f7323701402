/*
 * Prepares and sends one registered upload. If a CompressStrategy is set, the file is compressed
 * and its local path is replaced by the output path. Videos over 1 GiB are dropped, and the rest
 * go to QiniuUploader with the callback as completion, progress and cancellation handler. Any
 * exception along the way sets status 0, posts code 4136 and removes the file from CloudUpManager.
 */
package upload.cloud;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.ixsavex.common.cloudup.model.MediaFile;

import java.io.File;

import cloudup.CompressStrategy;
import events.EventBus;
import observer.SchedulerTransformers;
import io.reactivex.Observable;

public class ImageCompressTask {
	public CompressStrategy compressor;
	public UploadCallback task;

	public ImageCompressTask(UploadCallback task, CompressStrategy compressor) {
		this.task = task;
		this.compressor = compressor;
	}

	public void execute() {
		Observable.just(task)
				.compose(SchedulerTransformers.mainThreadTransformer())
				.map(new Function<UploadCallback, UploadCallback>() {
					@Override
					public UploadCallback apply(UploadCallback callback) throws Exception {
						// 检查压缩服务是否有的话就开始压缩图片
						if (compressor != null) {
							// Sizes are logged in whole KiB by integer division, so 1500 bytes
							// logs as 1.
							Log.d(CloudUploader.TAG, "压缩前：" + new File(callback.file.localFilePath).length() / 1024);
							// 压缩图片
							String dstPath = compressor.compress(callback.file);
							// 如果压缩成功就用压缩后的文件路径
							if (!TextUtils.isEmpty(dstPath)) {
								Log.d(CloudUploader.TAG, "压缩后：" + new File(dstPath).length() / 1024);
								callback.file.localFilePath = dstPath;
							}
							Log.d(CloudUploader.TAG, "压缩结束:");
						}
						return callback;
					}
				})
				.filter(new Predicate<UploadCallback>() {
					@Override
					public boolean test(UploadCallback callback) throws Exception {
						// 视频大于1G就不上传
						if (callback.file.type == MediaFile.MediaFileCodes.TYPE_VIDEO) {
							// The limit is 1024 * 1024 * 1024 = 1073741824 bytes. task and
							// callback are the same object here because the stream starts from
							// just(task).
							if (new File(task.file.localFilePath).length() > 1024 * 1024 * 1024) {
								// Status 3 also makes UploadCallback.isCancelled return true, and
								// code 4137 is posted instead of the failure code.
								callback.file.status = 3;
								CloudUpManager.getInstance().remove(callback.file.type, callback.file.key);
								EventBus.getInstance().postCodeWithData(4137, callback.file);
								return false;
							}
						}
						return true;
					}
				})
				.subscribe(new Consumer<UploadCallback>() {
					@Override
					public void accept(UploadCallback callback) throws Exception {

						// 上传服务器
						Log.d(CloudUploader.TAG, "开始上传");
						QiniuUploader.getInstance().putFileAsync(new File(callback.file.localFilePath), callback.file.token, callback);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						throwable.printStackTrace();
						task.file.status = 0;
						EventBus.getInstance().postCodeWithData(4136, task.file);
						CloudUpManager.getInstance().remove(task.file.type, task.file.key);
					}
				});

	}
}
