/*
 * Base observer for download streams that maps each DownloadEvent to the onProgress or onSuccess
 * hooks, which subclasses override. It keeps the Disposable from onSubscribe so it can cancel, and
 * disposes itself on completion. Errors are only logged unless a subclass overrides onError.
 */
package app.download;

import android.util.Log;

import io.reactivex.Observer;

public abstract class FileDownloadObserver implements Observer<DownloadEvent> {

    public io.reactivex.disposables.Disposable disposable;


    public void onProgress(int progress) {
    }

    public void onSuccess() {
    }

    /**
     * Does nothing before onSubscribe has stored a disposable, or once it is already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(DownloadEvent downloadEvent) {

        String action = downloadEvent.action;
        if (DownloadEvent.ACTION_ON_PROGRESS.equals(action)) {
            onProgress(downloadEvent.progress);
        } else if (DownloadEvent.ACTION_ON_SUCCESS.equals(action)) {
            onSuccess();
        } else {
            // An action that is neither progress nor success goes to onError instead of being
            // dropped.
            onError(new RuntimeException("RxFileDownloadTransmit#action is not null."));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(FileDownloader.TAG, "onError: "+e.getMessage());
    }

    @Override
    public void onComplete() {
        this.dispose();
    }
}
