/*
 * Runs one HTTP download as the source of an Observable, writing the response body to a file while
 * emitting DownloadEvents. On subscribe it stores the emitter, ties disposal to cancelling the
 * OkHttp call and enqueues the call. OkHttp then calls onFailure or onResponse on its own thread.
 * onResponse copies the body in 2048-byte chunks, emitting a progress event per chunk, then a
 * success event and completion, while errors go to onError. Each emission first checks isDisposed,
 * so a disposed subscriber receives nothing more.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class DownloadTask implements ObservableOnSubscribe<DownloadEvent>, Callback {

    public Call call;
    public okhttp3.Request request;
    public ObservableEmitter emitter;
    public String filePath;

    public DownloadTask(okhttp3.Request request, String filePath) {
        this.request = request;
        this.filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<DownloadEvent> e) throws Exception {
        emitter = e;

        // Disposing the subscription runs cancelCall, which stops the request if it is already in
        // flight.
        emitter.setCancellable(new io.reactivex.functions.Cancellable() {
            @Override
            public void cancel() throws Exception {
                cancelCall();
            }
        });
        // A new client and call are made on every subscription, so each resubscribe, such as a
        // retry in FileDownloader, starts a fresh request.
        call = new OkHttpClient().newCall(request);
        call.enqueue(this);
    }

    public void cancelCall() {
        // Does nothing before a call exists or once it is cancelled, so repeated calls from
        // dispose, failure and close errors are harmless.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Keeps the call OkHttp reports so that cancelCall acts on it.
        this.call = call;

        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
        this.cancelCall();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        this.call = call;

        byte[] buffer = new byte[2048];
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }


            File file = new File(filePath);
            fos = new FileOutputStream(file);
            long sum = 0;
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                // The percentage is truncated to a whole number: with total 10000 and sum 2048,
                // 2048 / 10000 * 100 = 20.48, which becomes 20.
                int progress = (int) (sum * 1.0f / total * 100);

                if (!emitter.isDisposed()) {
                    //不断发射进度回调
                    DownloadEvent event = new DownloadEvent(DownloadEvent.ACTION_ON_PROGRESS, progress);
                    emitter.onNext(event);
                }
            }
            fos.flush();

            if (!emitter.isDisposed()) {
                //下载结束回调
                DownloadEvent event = new DownloadEvent(DownloadEvent.ACTION_ON_SUCCESS);
                emitter.onNext(event);
            }
        } catch (Exception e) {
            // Reached both for the status-code exception thrown above and for read or write
            // failures; the error is logged, then passed downstream.
            Log.e(FileDownloader.TAG, e.getMessage());
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(FileDownloader.TAG, "输入输出流关闭异常," + e.getMessage());
                // A stream that fails to close also cancels the call.
                this.cancelCall();
            }

            // Sent from finally, so a successful download ends with progress events, one success
            // event and then completion.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }
    }
}
