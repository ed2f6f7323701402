/*
 * Wraps a single lazily built Qiniu UploadManager shared by every upload. It offers blocking file
 * and byte uploads and an asynchronous file upload driven by an UploadHandler.
 */
package upload.cloud;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

/**
 * 封装七牛
 */
public class QiniuUploader {
    public static final QiniuUploader instance = new QiniuUploader();

    public static QiniuUploader getInstance() {
        return instance;
    }

    public UploadManager uploadManager;

    public final UploadManager getUploadManager() {
        // The manager is created on first use under the class lock, so concurrent first calls
        // build only one instance.
        synchronized (QiniuUploader.class) {
            if (uploadManager == null) {
                synchronized (QiniuUploader.class) {
                    // 512 KiB chunks, 30-second connect and response timeouts, HTTPS, fixed zone0.
                    // The setting agent.upload.url (e.g. http://localhost:9000) names another upload host.
                    String host = System.getProperty("agent.upload.url");
                    Configuration config = new Configuration.Builder()
                            .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                            .putThreshhold(1) // 启用分片上传阀值
                            .connectTimeout(30) // 链接超时
                            .useHttps(host == null || host.startsWith("https:"))               // 是否使用https上传域名
                            .responseTimeout(30) // 服务器响应超时
                            .zone(host == null ? FixedZone.zone0 : new FixedZone(new String[]{host.replaceFirst("^\\w+://", "")}))        // 设置区域
                            .build();
                    uploadManager = new UploadManager(config);
                }
            }
        }
        return uploadManager;
    }

    public ResponseInfo putFile(File file, String token) {
        // Blocks the calling thread until the upload ends, passing no key and no options, and
        // returns the SDK's result.
        return getUploadManager().syncPut(file, null, token, null);
    }

    public ResponseInfo putBytes(String token, byte[] bytes) {
        return getUploadManager().syncPut(bytes, null, token, null);
    }


    /**
     * 直接上传文件
     */
    public void putFileAsync(File file, String token, UploadHandler handler) {
        UploadOptions options = new UploadOptions(
                null,
                null,
                false,
                handler,
                handler
        );

        // The handler serves as the completion callback here and, through the options, as the
        // progress handler and cancellation signal.
        getUploadManager().put(file, null, token, handler, options);
    }
}
