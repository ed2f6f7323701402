/*
 * Per-file Qiniu upload handler. It reports progress through the event bus and derives
 * cancellation from the file's status. On completion it removes a cancelled file, sends a failure
 * to the listener or the bus, or passes the server's JSON reply to UploadResponseHandler.
 */
package upload.cloud;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;
import com.tencent.bugly.crashreport.BuglyLog;
import com.ixsavex.common.cloudup.model.MediaFile;

import org.json.JSONObject;

import api.client.ApiClient;
import cloudup.UploadListener;
import events.EventBus;

public class UploadCallback extends UploadHandler {
	public final MediaFile file;
	public UploadListener listener;

	public UploadCallback(MediaFile file) {
		this.file = file;
	}

	public UploadCallback setListener(UploadListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public void complete(String key, ResponseInfo info, JSONObject response) {
		// A cancelled upload is removed without posting any event.
		if (info.isCancelled()) {
			Log.e(CloudUploader.TAG, "Cancel: " + file.status);
			file.status = 3;
			CloudUpManager.getInstance().remove(file.type, file.key);
			return;
		}
		UploadResponseHandler handler = new UploadResponseHandler(file);

		if (!info.isOK()) {
			Log.e(CloudUploader.TAG, "QiniuError:" + info.error);
			if (listener != null) {
				// With a listener set, posting and removal from CloudUpManager are left to the
				// listener, which also receives the handler for any later response.
				listener.onUploadFailed(file, handler);
			} else {
				EventBus.getInstance().postCodeWithData(4136, file);
				CloudUpManager.getInstance().remove(file.type, file.key);
			}
			if (response != null) {
				ApiClient.getInstance().logTrace("七牛图片上传失败: ResponseInfo=" + info.toString() + ",Response=" + response.toString());
			} else {
				BuglyLog.d("CloudUpHandler", "七牛图片上传失败: ResponseInfo=" + info.toString() + ",Response=null");
			}
			return;
		}
		if (response != null) {
			Log.d(CloudUploader.TAG, "上传消息结果：" + response.toString());
		}
		handler.handleResponse(response);
	}

	@Override
	public boolean isCancelled() {
		// Checked by the SDK as the cancellation signal; CloudUpManager.cancel sets this status.
		return file.status == 3;
	}

	@Override
	public void progress(String key, double percent) {
		Log.d(CloudUploader.TAG, "progress: " + percent);
		// Converts the fraction to a whole percent by truncation, so 0.426 becomes 42.
		file.percent = (int) (percent * 100);
		EventBus.getInstance().postCodeWithData(4134, file);
	}

}
