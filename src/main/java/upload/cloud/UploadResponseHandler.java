/*
 * Turns the server's reply to a finished upload into the file's final state. The Qiniu JSON reply
 * from handleResponse and an OkHttp reply from onResponse are both parsed into a Response of
 * FileUploaderResult and passed to onUploadResult. Success sets status 1, percent 100 and the
 * remote id and URLs, then posts 4135. The failure paths set status 0 and post 4136, and the file
 * is then removed from CloudUpManager.
 */
package upload.cloud;

import android.util.Log;

import com.ixsavex.android.api.params.file.FilesExifParamBuilder;
import com.ixsavex.android.beans.Response;
import com.ixsavex.android.beans.dto.file.FileUploaderResult;
import com.ixsavex.common.cloudup.model.MediaFile;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import api.client.ApiClient;
import api.observer.SimpleDialogObserver;
import app.json.JsonUtils;
import app.util.ExifReader;
import events.EventBus;
import observer.SchedulerTransformers;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;
import okhttp3.Callback;

public class UploadResponseHandler implements Callback {
	public final MediaFile file;

	public UploadResponseHandler(MediaFile file) {
		this.file = file;
	}

	public final void onUploadResult(Response<FileUploaderResult> response) {
		if (response == null || response.code != Response.SUCCESS) {
			file.status = 0;
			EventBus.getInstance().postCodeWithData(4136, file);
			CloudUpManager.getInstance().remove(file.type, file.key);
			return;
		}
		file.status = 1;
		file.percent = 100;

		// A null image sends the result down the video branch, which reads only video fields.
		if (response.result.image != null) {
			// 图片文件上传
			file.id = response.result.image.id;
			file.remoteURL = response.result.image.src;
			file.remoteSmallURL = response.result.image.small;
			file.remoteMediumURL = response.result.image.medium;
			try {
				// EXIF submission is separate from the upload outcome: a failure to read or send
				// it is only logged, and the file still finishes as a success.
				FilesExifParamBuilder builder = new FilesExifParamBuilder();
				builder.url = file.remoteURL;
				builder.exif = ExifReader.readExifAsJson(new File(file.localFilePath));
				// Subscribed without a dialog, so its result is ignored and its errors go through
				// the observer's usual handling.
				ApiClient.getInstance().getNoticeApi().submitFileExif(builder)
						.compose(SchedulerTransformers.mainThreadTransformer())
						.subscribe(new SimpleDialogObserver<>());
			} catch (Exception e) {
				e.printStackTrace();
				ApiClient.getInstance().logTrace("CloudUpResponse.onResponse(submitFileExif error)" + e.toString());
			}
		} else {
			// 视屏文件上传
			file.id = response.result.video.id;
			file.remoteURL = response.result.video.src;
		}
		EventBus.getInstance().postCodeWithData(4135, file);
		CloudUpManager.getInstance().remove(file.type, file.key);
	}

	public void handleResponse(JSONObject response) {
		// The JSONObject is turned back into text so Gson can parse it, and the anonymous
		// TypeToken subclass keeps the generic type for deserialization.
		onUploadResult(JsonUtils.getGson().fromJson(response.toString(), new TypeToken<Response<FileUploaderResult>>() {
		}.getType()));
	}

	@Override
	public void onFailure(Call call, IOException e) {
		e.printStackTrace();
		file.status = 0;
		EventBus.getInstance().postCodeWithData(4136, file);
		CloudUpManager.getInstance().remove(file.type, file.key);
	}

	@Override
	public void onResponse(Call call, final okhttp3.Response response) throws IOException {
		// The body is read into a string before the status check because it can be consumed only
		// once.
		String resp = response.body().string();
		Log.d(CloudUploader.TAG, "后台返回：" + resp);
		// A non-2xx status skips parsing and takes the same failure path as onFailure.
		if (response.isSuccessful()) {
			onUploadResult(JsonUtils.getGson().fromJson(resp, new TypeToken<Response<FileUploaderResult>>() {
			}.getType()));
		} else {
			file.status = 0;
			EventBus.getInstance().postCodeWithData(4136, file);
			CloudUpManager.getInstance().remove(file.type, file.key);
		}
	}
}
