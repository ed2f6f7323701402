/*
 * Downloads the update package through the system DownloadManager into the app's external
 * Downloads folder as update.apk, tracks that single download by id, and opens the package
 * installer on the saved file. One shared instance holds the DownloadManager reference and the
 * last download id, so every update manager in the process sees the same download state. Callers
 * clear the old file with deleteApkCache, call downloadApk, poll queryProgress or
 * isDownloadComplete, and call installApk once the status is successful.
 */
package app.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.common.R;

import api.client.ApiClient;

import app.util.LogUtils;

import java.io.File;

import observer.NoopObserver;
import observer.SchedulerTransformers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ApkDownloader {

    public static final boolean DEBUG = true;
    public static final String TAG = ApkDownloader.class.getSimpleName();

    public DownloadManager downloadManager;
    /**
     * Shared instance returned by getInstance; downloadId and downloadManager therefore outlive
     * any one update manager for the life of the process.
     */
    public static ApkDownloader INSTANCE = new ApkDownloader();

    public boolean installRequested;
    /**
     * -1 means nothing has been enqueued yet; isNotEnqueued and the managers' receivers compare
     * against it.
     */
    public long downloadId = -1;
    public final static String APK_FILE_NAME = "update.apk";


    public ApkDownloader() {
        installRequested = false;
    }

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    /**
     * Reports exactly one Boolean to observer: the result of deleting update.apk, or false if an
     * exception was thrown, which is logged instead of being sent as an error.
     */
    public void deleteApkCache(final Context context, NoopObserver<Boolean> observer) {
        LogUtils.log(DEBUG, TAG, "【ApkDownloader.deleteApkCache()】" + "【start】");
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                LogUtils.log(DEBUG, TAG, "【ApkDownloader.subscribe()】" + "【start】");
                boolean value = false;
                try {
                    // Same folder and name that downloadApk writes and installApk reads, so all
                    // three must change together.
                    final File root = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_FILE_NAME);
                    value = deleteRecursively(root);
                } catch(Exception e) {
                    e.printStackTrace();
                    LogUtils.log(DEBUG, TAG, "【ApkDownloader.subscribe()】" + "【e1=" + e + "】");
                }
                LogUtils.log(DEBUG, TAG, "【ApkDownloader.subscribe()】" + "【value=" + value + "】");
                emitter.onNext(value);
                emitter.onComplete();
            }
        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(observer);
    }

    /**
     * True only when every delete it attempted succeeded; a null root or a missing path counts as
     * success. A directory recurses into each child and ANDs the results, so one failed child
     * makes the whole result false.
     */
    public final boolean deleteRecursively(File root) {
        boolean res = true;
        if (root != null) {
            if (root.isDirectory()) {
                File[] childFiles = root.listFiles();
                if (childFiles != null) {
                    for (int i = 0; i < childFiles.length; i++) {
                        res &= deleteRecursively(childFiles[i]);
                    }
                }
            } else if (root.exists()) {
                res = root.delete();
            }
        }
        return res;
    }


    /**
     * Returns the new id and also stores it in downloadId. If building or enqueueing the request
     * throws, the error goes to the API client's exception log and the previous id is returned, -1
     * if nothing was enqueued before.
     */
    public long downloadApk(Context context, final String downloadUrl, int intVersion, String version) {

        try {
            LogUtils.log(DEBUG, TAG, "【ApkDownloader.downloadAPK()】" + "【url=" + downloadUrl + "】");
            Uri downloadUri = Uri.parse(downloadUrl);

            // Issue download request
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            request.setAllowedOverRoaming(false);
            // The notification appears only on completion, titled as a new-version install prompt
            // with the app name and version.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

            request.setTitle("检测到新版本" + context.getResources().getString(R.string.app_name) + version + "点击安装");
            request.setDescription("下载中...");
            request.setVisibleInDownloadsUi(true);
            request.setMimeType("application/vnd.android.package-archive");
            // This later call replaces the Wi-Fi-only setting above, so the request may run over
            // mobile data as well.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            Uri uri = Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_FILE_NAME));
            request.setDestinationUri(uri);

            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.APPUPGRADE, e);
        }

        return downloadId;
    }

    public void installApk(Context context) {
        try {
            final File root = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_FILE_NAME);
            if (root.exists()) {
                Intent install = new Intent(Intent.ACTION_VIEW);

                // Set the data, which is the downloaded APK file
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context, "com.ixsavex.agent.fileprovider", root);
                    String type = "application/vnd.android.package-archive";
                    install.setDataAndType(contentUri, type);
                } else {
                    String url = "file://" + root.getAbsolutePath();
                    install.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
                }
                // Required because the context may not be an Activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.APPUPGRADE, e);
        }
    }


    /**
     * With no manager or no matching row the status stays 0, which equals no DownloadManager
     * status, so this returns false.
     */
    public boolean isDownloadComplete() {
        int[] res = queryProgress();
        return res[2] == DownloadManager.STATUS_SUCCESSFUL;
    }


    public boolean isNotEnqueued() {
        return downloadId == -1;
    }

    public boolean isInstallRequested() {
        return installRequested;
    }

    public void setInstallRequested(boolean installRequested) {
        this.installRequested = installRequested;
    }

    /**
     * Returns {bytes so far, total bytes, status}; the defaults {-1, -1, 0} come back unchanged
     * when no download was started or no row matches. The cursor is closed before returning.
     */
    public int[] queryProgress() {
        int[] res = {-1, -1, 0};
        if (downloadManager != null) {
            Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            if (cursor != null && cursor.moveToFirst()) {
                res[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                res[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                res[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return res;
    }

}
