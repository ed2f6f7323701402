/*
 * Handles an update started from settings, deciding from the shared ApkDownloader's state: a
 * finished download goes straight to the installer, an unstarted one gets a confirm dialog that
 * enqueues the download and registers a completion receiver, and any other state repeats the
 * waiting toast. Because the downloader is shared, a download started by another manager counts
 * here too.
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
import app.util.ToastUtils;

import app.prefs.AppSettings;

public class SettingsUpdateManager {

    public static final boolean DEBUG = true;
    public static final String TAG = "c";
    public static byte[] LOCK = new byte[0];

    public BroadcastReceiver receiver;
    public ApkDownloader apkDownloader;

    public Context context;

    public SettingsUpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdate() {
        // Taken unconditionally, so the state checks below always have a downloader.
        apkDownloader = ApkDownloader.getInstance();
        if (apkDownloader.isDownloadComplete()) {
            // 如果downloadId不为-1，说明已经下载成功过，邀请用户重新安装
            apkDownloader.installApk(context);
        } else if (apkDownloader.isNotEnqueued()) {
            // 如果downloadId为-1，且从未成功下载过
            UpdateApp app = AppSettings.getInitTerminal();
            // Missing update info and missing network both end in the same check_network toast.
            if (app != null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    UpdateDialog dialog = new UpdateDialog(context);
                    dialog.setUpdateApp(app);
                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                        @Override
                        public void onConfirm() {
                            // The receiver is registered right after enqueueing so the completion
                            // broadcast for this id is caught.
                            apkDownloader.downloadApk(context, app.downloadUrl, app.intVersion, app.version);
                            registerDownloadReceiver();
                            ToastUtils.showToast(context,  context.getString(R.string.waitfordownloading));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.showToastById(context, R.string.check_network);
                }
            } else {
                ToastUtils.showToastById(context, R.string.check_network);
            }
        } else {
            // Reached when an id exists but the status isn't successful, which includes running,
            // paused and failed downloads.
            ToastUtils.showToast(context,  context.getString(R.string.waitfordownloading));
        }
    }

    /**
     * Handles only the completion broadcast for the shared downloader's id; success builds the
     * install dialog and unregisters the receiver, failure shows a toast and keeps listening.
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
                    final UpdateDialog dialog = new UpdateDialog(SettingsUpdateManager.this.context);
                    UpdateApp app = AppSettings.getInitTerminal();
                    dialog.setCompletedApp(app);
                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                        @Override
                        public void onConfirm() {
                            apkDownloader.installApk(SettingsUpdateManager.this.context);
                            // Writes -1 under the key that MainUpdateManager sets to epoch seconds
                            // on install.
                            AppSettings.putLong("LAST_APP_VERSION_CLICL_TIME", -1L);
                        }

                        @Override
                        public void onCancel() {
                            apkDownloader.setInstallRequested(true);
                        }
                    });
                    SettingsUpdateManager.this.context.unregisterReceiver(SettingsUpdateManager.this.receiver);
                } else if (status == DownloadManager.STATUS_FAILED) {
                    ToastUtils.showToastById(SettingsUpdateManager.this.context, R.string.updatefailed_check_network);
                }
            }
        };
        // Register our BroadcastReceiver
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

}
