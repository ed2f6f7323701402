/*
 * Drives a mandatory update: when the stored update info says an update is needed and forced, it
 * downloads the package, shows progress in a TextView and uses dialogs whose cancel button
 * finishes the hosting Activity. The first checkForceUpdate call takes the shared ApkDownloader
 * and starts the download directly on Wi-Fi or after confirmation on other networks; later calls
 * only check whether that download finished and offer installation. startDownload clears the old
 * file, enqueues the download, registers a completion receiver and starts a two-second poller, and
 * both the receiver and the poller stop polling through shutdownExecutor once the download
 * succeeds.
 */
package app.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.common.R;

import app.util.AppUtils;
import app.util.ToastUtils;

import app.prefs.AppSettings;

import observer.NoopObserver;
import observer.SchedulerTransformers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ForceUpdateManager {

    /**
     * Completion receiver from registerBrowserReceiver; it unregisters itself only after a
     * successful download.
     */
    public BroadcastReceiver receiver;
    /**
     * Null until the first checkForceUpdate with network available; once set, checkForceUpdate
     * switches to the completion check.
     */
    public ApkDownloader apkDownloader;
    /**
     * Runs the progress poller; created in startDownload and stopped by shutdownExecutor.
     */
    public ScheduledExecutorService executor;
    /**
     * Cast to Activity in the cancel handlers, so those paths need an Activity here.
     */
    public Context context;

    public ForceUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the URL through an app chooser when some app can handle it; otherwise shows a short
     * toast asking the user to get a browser.
     */
    public static void openInBrowser(Context context, String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri downloadUri = Uri.parse(downloadUrl);
        intent.setData(downloadUri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true whenever a forced update is needed, even with no network when nothing is
     * started; false when no update info is stored, no update is needed, or it isn't forced.
     */
    public boolean checkForceUpdate(TextView view) {
        UpdateApp app = AppSettings.getInitTerminal();
        if (app != null && app.needUpdate(context) && app.isForce()) {
            if (apkDownloader == null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    apkDownloader = ApkDownloader.getInstance();
                    // Only TYPE_WIFI skips the confirmation; any other type, mobile data included,
                    // shows the dialog first.
                    int networkType = AppUtils.getNetworkType(context);
                    if (ConnectivityManager.TYPE_WIFI == networkType) {
                        startDownload(app, view);
                    } else {
                        UpdateDialog dialog = new UpdateDialog(context);
                        dialog.setUpdateApp(app);
                        dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                            @Override
                            public void onConfirm() {
                                startDownload(app, view);
                            }

                            // Declining a forced update closes the Activity rather than letting
                            // the user continue.
                            @Override
                            public void onCancel() {
                                ((Activity)context).finish();
                            }

                        });
                    }

                }
            } else {
                // Second and later calls land here; the completion query runs in the Observable's
                // subscribe and the dialog in onNext, on threads chosen by the project's
                // transformer.
                final UpdateApp updateApp = app;
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        boolean downloadComplete = apkDownloader.isDownloadComplete();
                        emitter.onNext(downloadComplete);
                        emitter.onComplete();
                    }
                }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new NoopObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean downloadComplete) {
                                // False shows nothing; the receiver or poller still reports the
                                // outcome.
                                if (downloadComplete) {
                                    UpdateDialog dialog = new UpdateDialog(ForceUpdateManager.this.context);
                                    dialog.setCompletedApp(updateApp);
                                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            apkDownloader.installApk(context);
                                        }

                                        @Override
                                        public void onCancel() {
                                            ((Activity)context).finish();
                                        }

                                    });
                                }
                            }
                        });
            }
            return true;
        }
        return false;
    }

    /**
     * Handles DownloadManager completion broadcasts for the shared downloader's id only. On
     * success it sets the finished text, builds the install dialog, stops polling and unregisters
     * itself; on failure it stays registered, shows a toast and makes the TextView open the
     * download URL in a browser when tapped.
     */
    public final void registerBrowserReceiver(final String downloadUrl, final TextView view) {
        receiver = new BroadcastReceiver() {
            private void openBrowserWithHint(String downloadUrl, View view) {
                ToastUtils.showToast(ForceUpdateManager.this.context, "正在打开浏览器下载,请稍后...");
                openInBrowser(ForceUpdateManager.this.context, downloadUrl);
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The -1 default covers broadcasts without an id extra; the id match filters out
                // unrelated system downloads.
                if (apkDownloader == null || downloadId == -1 || downloadId != apkDownloader.downloadId) {
                    return;
                }
                int[] res = apkDownloader.queryProgress();
                int status = res[2];
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (view != null) {
                        view.setText(R.string.updatedone);
                    }
                    final UpdateDialog dialog = new UpdateDialog(ForceUpdateManager.this.context);
                    dialog.setCompletedApp(AppSettings.getInitTerminal());
                    dialog.setListener(new UpdateDialog.UpdateDialogListener() {
                        @Override
                        public void onConfirm() {
                            if (apkDownloader != null) {
                                apkDownloader.installApk(ForceUpdateManager.this.context);
                            }
                        }

                        @Override
                        public void onCancel() {
                            ((Activity)ForceUpdateManager.this.context).finish();
                        }
                    });
                    // The receiver can see success before the next poll tick, so polling is
                    // stopped here as well.
                    shutdownExecutor();
                    // 卸载receiver
                    ForceUpdateManager.this.context.unregisterReceiver(ForceUpdateManager.this.receiver);
                } else if (status == DownloadManager.STATUS_FAILED) {
                    ToastUtils.showToast(ForceUpdateManager.this.context, "更新失败，点击使用浏览器下载更新 >");
                    if (view != null) {
                        view.setOnClickListener((v) -> {
                            openBrowserWithHint(downloadUrl, v);
                        });
                    }
                }
            }
        };
        // Register our BroadcastReceiver
        this.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Everything runs in deleteApkCache's onNext, so the old update.apk is handled before the new
     * download is enqueued; the Boolean is not checked, so a failed delete still proceeds.
     */
    public final void startDownload(final UpdateApp app, final TextView view) {
        apkDownloader.deleteApkCache(context, new NoopObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                apkDownloader.downloadApk(context, app.downloadUrl, app.intVersion, app.version);
                registerBrowserReceiver(app.downloadUrl, view);
                executor = Executors.newScheduledThreadPool(3);
                // Runs at once and then every 2 seconds, querying progress and passing it to
                // updateProgressView until shutdownExecutor is called.
                executor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        Observable.create(new ObservableOnSubscribe<int[]>() {
                            @Override
                            public void subscribe(ObservableEmitter<int[]> emitter) {
                                try {
                                    int[] res = apkDownloader.queryProgress();
                                    emitter.onNext(res);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Null marks a failed query; onNext skips it, so one bad tick
                                    // leaves the text unchanged.
                                    emitter.onNext(null);
                                }
                            }
                        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new NoopObserver<int[]>() {
                                    @Override
                                    public void onNext(int[] value) {
                                        if (view != null && value != null) {
                                            updateProgressView(value, view);
                                        }
                                    }
                                });
                    }
                }, 0, 2, TimeUnit.SECONDS);

            }
        });
    }

    public final void shutdownExecutor() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
    }

    /**
     * Shows the update_already text with both formatted byte counts when both are positive,
     * otherwise the waiting text. For example the default {-1, -1, 0} shows the waiting text, and
     * status 0 matches neither branch below, so polling continues. Success or failure overwrites
     * the text with a final message and stops polling; failure also shows a toast.
     */
    public final void updateProgressView(int[] res, TextView view) {
        int bytesDownloaded = res[0];
        int bytesTotal = res[1];
        if (bytesDownloaded > 0 && bytesTotal > 0) {
            String formatDownloadedBytes = Formatter.formatFileSize(context, bytesDownloaded);
            String formatTotalBytes = Formatter.formatFileSize(context, bytesTotal);
            view.setText(context.getString(R.string.update_already) + formatDownloadedBytes + "/" + formatTotalBytes);
        } else {
            view.setText(R.string.waitforupdate);
        }
        int status = res[2];
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            view.setText(R.string.updatedone);
            shutdownExecutor();
        } else if (status == DownloadManager.STATUS_FAILED) {
            view.setText(R.string.updatefailed_check_network);
            ToastUtils.showToastById(context, R.string.updatefailed_check_network);
            shutdownExecutor();
        }
    }


}
