package app.upload;

import app.download.FileDownloadObserver;

/**
 * Follows the transfer of a chat message's file: send() when it starts, onComplete(3) once the
 * file is in place, onError when it fails.
 */
public abstract class UploadCallback extends FileDownloadObserver {

    public abstract void send();

    public abstract void onComplete(int status);

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        send();
    }

    @Override
    public void onSuccess() {
        onComplete(3);
    }
}
