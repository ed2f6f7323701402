/*
 * Builds the download stream for a URL and target file. An empty URL or path gives a stream that
 * completes at once. Otherwise it returns a DownloadTask-backed Observable that times out after 30
 * seconds without an event, is resubscribed only after a timeout, and is shared so several
 * observers use one download.
 */
package app.download;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import okhttp3.Request;

public class FileDownloader {
    public static final String TAG = "d";

    public static Observable<DownloadEvent> download(String url, String filePath) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            return Observable.empty();
        }
        Request request = new Request.Builder().url(url).build();
        return Observable.create(new DownloadTask(request, filePath))
            .timeout(30, TimeUnit.SECONDS)
            .retry(new Predicate<Throwable>() {
                @Override
                public boolean test(Throwable throwable) throws Exception {
                    // Only timeouts cause a new attempt, with no limit on their number; HTTP and
                    // IO errors go straight to the observer.
                    return throwable instanceof TimeoutException;
                }
            })
            .share();
    }
}
