package app.download;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import ti.z_2;

import tm.b0_2;

public class FileDownloader {
    public static final String TAG = "d";

    public static z_2<DownloadEvent> download(String url, String filePath) {
        // An empty url or filePath returns early without building a request.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            return z_2.J1();
        }
        b0_2 request = new b0_2.a_2().B(url).b();
        return z_2.X0(new DownloadTask(request, filePath))
            .Z5(30, TimeUnit.SECONDS)
            .o4()
            .K4();
    }
}
