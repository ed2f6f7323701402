package app.upload;

import app.download.DownloadEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows the transfer of a chat message's file through its stages: send() once the file is in
 * place, onComplete(STATUS_DONE) when the transfer has ended, onError when it fails.
 */
public abstract class UploadCallback implements Observer<DownloadEvent> {

    /**
     * The message status of a finished transfer.
     */
    public static final int STATUS_DONE = 3;

    public abstract void onComplete(int status);

    public abstract void send();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DownloadEvent event) {
        if (DownloadEvent.ACTION_ON_SUCCESS.equals(event.action)) {
            send();
        }
    }

    @Override
    public void onComplete() {
        onComplete(STATUS_DONE);
    }
}
