/*
 * Shared registry of in-flight uploads that keeps each UploadCallback under its file key, in a
 * picture map or a video map chosen by an integer type. Cancelling only sets the file status to 3,
 * which UploadCallback.isCancelled reports as cancelled, so the upload stops through that check
 * rather than here. Entries are added when an upload is dispatched and removed by the completion,
 * failure and size-limit paths. Each removal notifies the optional listener.
 */
package upload.cloud;

import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.HashMap;
import java.util.Map;

import api.client.ApiClient;
import listener.CloudUpRemoveListener;

/**
 * 管理正在进行上传的Callback
 */

public class CloudUpManager {
	public static final CloudUpManager instance = new CloudUpManager();
	public volatile Map<String, UploadCallback> pictures = new HashMap<>();
	public volatile Map<String, UploadCallback> videos = new HashMap<>();
	public CloudUpRemoveListener listener;

	public static CloudUpManager getInstance() {
		return instance;
	}

	/**
	 * Unknown keys are ignored, and a cancelled entry stays registered until its upload path calls
	 * remove.
	 */
	public void cancel(int type, String key) {
		Map<String, UploadCallback> map = getMap(type);
		if (map.containsKey(key)) {
			MediaFile mediaFile = map.get(key).file;
			if (mediaFile != null) {
				mediaFile.status = 3;
			}
		}
	}

	public void cancelAll() {
		if (!pictures.isEmpty()) {
			for (String key : pictures.keySet()) {
				UploadCallback callback = pictures.get(key);
				callback.file.status = 3;
			}
		}
		if (!videos.isEmpty()) {
			for (String key : videos.keySet()) {
				UploadCallback callback = videos.get(key);
				callback.file.status = 3;
			}
		}
	}

	public void cancelPictures() {
		if (!pictures.isEmpty()) {
			for (String key : pictures.keySet()) {
				UploadCallback callback = pictures.get(key);
				callback.file.status = 3;
			}
		}
	}

	public UploadCallback getTask(int type, String key) {
		return getMap(type).get(key);
	}

	public int pictureCount() {
		return pictures.size();
	}

	/**
	 * Type 2 selects videos; any other value, including unknown ones, falls back to pictures.
	 */
	public final Map<String, UploadCallback> getMap(int type) {
		if (type == 2) {
			return videos;
		}
		return pictures;
	}

	public int videoCount() {
		return videos.size();
	}

	public boolean hasPictures() {
		return pictures.size() > 0;
	}

	/**
	 * True when at least one registered file in either map has a status other than 3.
	 */
	public boolean hasUnfinished() {
		int pUploading = 0;
		int vUploading = 0;
		if (pictures.size() > 0) {
			for (String key : pictures.keySet()) {
				if (pictures.get(key).file.status != 3) {
					pUploading++;
				}
			}
		}
		if (videos.size() > 0) {
			for (String key : videos.keySet()) {
				if (videos.get(key).file.status != 3) {
					vUploading++;
				}
			}
		}
		return pUploading > 0 || vUploading > 0;
	}

	/**
	 * Unlike getMap, this stores only types 1 and 2; a callback of any other type is not
	 * registered.
	 */
	public void add(String key, UploadCallback callback) {
		int type = callback.file.type;
		if (type == 1) {
			pictures.put(key, callback);
		} else if (type == 2) {
			videos.put(key, callback);
		}
	}

	public void remove(final int type, final String key) {
		Map<String, UploadCallback> map = getMap(type);
		if (map.containsKey(key)) {
			UploadCallback callback = map.get(key);
			MediaFile mediaFile = callback.file;
			map.remove(key);
			// The listener is copied to a local before the null check, so one read serves both the
			// test and the call.
			CloudUpRemoveListener cloudUpRemoveListener = listener;
			if (cloudUpRemoveListener != null) {
				cloudUpRemoveListener.onRemoved(mediaFile);
			}
		} else {
			// When the key is missing, nothing is removed and the listener is not called; only a
			// trace is logged.
			ApiClient.getInstance().logTrace("CloudUpManager.remove error(lineNumber:65)" + "找不到key=" + key);
		}
	}

	public void setListener(CloudUpRemoveListener listener) {
		this.listener = listener;
	}
}
