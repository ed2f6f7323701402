package upload.cloud;

import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * 上传handler
 */
public abstract class UploadHandler implements UpCompletionHandler, UpProgressHandler, UpCancellationSignal {

}
