package app.upload;

import app.download.DownloadEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows the transfer of a chat message's file: onComplete(progress) while it runs, send() once
 * the file is in place, onError when it fails.
 */
public abstract class UploadCallback implements Observer<DownloadEvent> {

    public abstract void onComplete(int status);

    public abstract void send();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DownloadEvent event) {
        if (DownloadEvent.ACTION_ON_SUCCESS.equals(event.action)) {
            send();
        } else if (DownloadEvent.ACTION_ON_PROGRESS.equals(event.action)) {
            onComplete(event.progress);
        }
    }

    @Override
    public void onComplete() {
    }
}
