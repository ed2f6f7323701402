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
import r8.a_2;
import tm.d0_2;
import tm.e_2;
import tm.f_2;

public class UploadResponseHandler implements f_2 {
	public final MediaFile file;

	public UploadResponseHandler(MediaFile file) {
		this.file = file;
	}

	/**
	 * A null response or nonzero code marks the file failed with status 0, posts 4136 and removes
	 * it from the manager.
	 */
	public final void onUploadResult(Response<FileUploaderResult> response) {
		if (response == null || response.code != 0) {
			file.status = 0;
			EventBus.getInstance().postCodeWithData(4136, file);
			CloudUpManager.getInstance().remove(file.type, file.key);
			return;
		}
		// Success sets status 1 and percent 100 before posting event 4135.
		file.status = 1;
		file.percent = 100;

		// A result without image data is treated as a video.
		if (response.result.image != null) {
			// 图片文件上传
			file.id = response.result.image.id;
			file.remoteURL = response.result.image.src;
			file.remoteSmallURL = response.result.image.small;
			file.remoteMediumURL = response.result.image.medium;
			// EXIF submission runs after the URLs are set; its failure is only traced and does not
			// affect the success event.
			try {
				FilesExifParamBuilder builder = new FilesExifParamBuilder();
				builder.url = file.remoteURL;
				builder.exif = ExifReader.readExifAsJson(new File(file.localFilePath));
				ApiClient.getInstance().getNoticeApi().submitFileExif(builder)
						.q0(SchedulerTransformers.mainThreadTransformer())
						.b(new SimpleDialogObserver<>());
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
		onUploadResult(JsonUtils.getGson().m(response.toString(), new a_2<Response<FileUploaderResult>>() {
		}.h()));
	}

	@Override
	public void onFailure(e_2 call, IOException e) {
		e.printStackTrace();
		file.status = 0;
		EventBus.getInstance().postCodeWithData(4136, file);
		CloudUpManager.getInstance().remove(file.type, file.key);
	}

	/**
	 * Non-successful HTTP responses are handled like a failure: status 0, event 4136, removal.
	 */
	@Override
	public void onResponse(e_2 call, final d0_2 response) throws IOException {
		String resp = response.E().e0();
		Log.d(CloudUploader.TAG, "后台返回：" + resp);
		if (response.I0()) {
			onUploadResult(JsonUtils.getGson().m(resp, new a_2<Response<FileUploaderResult>>() {
			}.h()));
		} else {
			file.status = 0;
			EventBus.getInstance().postCodeWithData(4136, file);
			CloudUpManager.getInstance().remove(file.type, file.key);
		}
	}
}
