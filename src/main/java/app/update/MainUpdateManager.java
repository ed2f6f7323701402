/*
 * Offers an optional update: when the stored update info says the app is outdated and this manager
 * hasn't started a download, it asks the user and, on confirmation, clears the old file, starts
 * the download through the shared ApkDownloader and listens for its completion. A successful
 * download shows an install dialog; installing records the current time in seconds, while
 * declining sets the downloader's installRequested flag.
 */
package app.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.common.R;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import app.prefs.AppSettings;

import observer.NoopObserver;

public class MainUpdateManager {

    public static final boolean DEBUG = true;
    public static final String TAG = "b";
    public static byte[] LOCK = new byte[0];

    public BroadcastReceiver receiver;
    /**
     * Assigned only on confirmation, so after a cancel it stays null and the next checkUpdate asks
     * again.
     */
    public ApkDownloader apkDownloader;

    public Context context;

    public MainUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Returns true whenever an update is needed, whether it shows the dialog, shows the no-network
     * toast, or does nothing because this manager already started a download.
     */
    public boolean checkUpdate() {
        UpdateApp app = AppSettings.getInitTerminal();
        if (app != null && app.needUpdate(context)) {
            if (apkDownloader == null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    UpdateDialog dialog = new UpdateDialog(context);
                    dialog.setUpdateApp(app);
                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                        @Override
                        public void onConfirm() {
                            apkDownloader = ApkDownloader.getInstance();
                            apkDownloader.deleteApkCache(context, new NoopObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean value) {
                                    LogUtils.log(DEBUG, TAG, "【MainUpdateManger.onNext()】" + "【value=" + value + "】");
                                    LogUtils.log(DEBUG, TAG, "【MainUpdateManger.onComplete()】" + "【start】");
                                    apkDownloader.downloadApk(context, app.downloadUrl, app.intVersion, app.version);
                                    registerDownloadReceiver();
                                }
                            });

                            // Shown as soon as deletion starts, before the download is enqueued in
                            // onNext.
                            ToastUtils.showToastById(context, R.string.waitfordownloading);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.showToastById(context, R.string.updatefailed_check_network);
                }

            }
            return true;
        }
        return false;
    }

    /**
     * Handles only the completion broadcast for the shared downloader's current id. Success builds
     * the dialog and unregisters the receiver; failure only shows a toast and keeps listening.
     */
    public final void registerDownloadReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (apkDownloader == null || downloadId == -1 || downloadId != apkDownloader.downloadId) {
                    return;
                }
                int[] res = apkDownloader.queryProgress();
                int status = res[2];
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    final UpdateDialog dialog = new UpdateDialog(MainUpdateManager.this.context);
                    UpdateApp app = AppSettings.getInitTerminal();
                    dialog.show();
                    dialog.setCompletedApp(app);
                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                        @Override
                        public void onConfirm() {
                            apkDownloader.installApk(MainUpdateManager.this.context);
                            // Stores epoch seconds under this key; SettingsUpdateManager writes -1
                            // under the same key.
                            AppSettings.putLong("LAST_APP_VERSION_CLICL_TIME", System.currentTimeMillis() / 1000);
                        }

                        @Override
                        public void onCancel() {
                            apkDownloader.setInstallRequested(true);
                        }
                    });
                    MainUpdateManager.this.context.unregisterReceiver(MainUpdateManager.this.receiver);
                } else if(status == DownloadManager.STATUS_FAILED) {
                    ToastUtils.showToastById(MainUpdateManager.this.context, R.string.updatefailed_check_network);
                }
            }
        };
        // Register our BroadcastReceiver
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

}
