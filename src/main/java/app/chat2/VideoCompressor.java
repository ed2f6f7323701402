/*
 * Implements a compression strategy for videos: files over 100 MiB, or any file not ending in
 * ".mp4", are re-encoded to 540x960 with the aspect ratio kept. The encoder reports progress and a
 * terminal event through callbacks, and a latch blocks the calling thread until one of those
 * events arrives. The result is the output path when an output file exists, or null when no
 * compressed file is produced.
 */
package app.chat2;

import android.content.Context;

import com.daasuu.mp4compose.FillMode;
import com.ixsavex.android.api.params.CommonsLogParamBuilder;
import com.ixsavex.common.cloudup.model.MediaFile;

import api.client.ApiClient;

import app.util.AppStorage;

import io.reactivex.functions.Consumer;

import cloudup.CompressStrategy;

import composer.VideoComposer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class VideoCompressor implements CompressStrategy {
    /**
     * Held weakly so that a long encode does not keep the Context alive; it is resolved each time
     * the output directory is needed.
     */
    private WeakReference<Context> contextRef;
    private Consumer<Double> progressListener;

    public VideoCompressor(Context context, Consumer<Double> progress){
        this.contextRef = new WeakReference<Context>(context);
        this.progressListener = progress;
    }

    @Override
    public String compressIfNeeded(MediaFile source) {
        // 104,857,600 bytes; e.g. an 80 MiB .mp4 is returned unchanged (null), while an 80 MiB
        // .mov or a 150 MiB .mp4 is re-encoded.
        int limitSize = 100 * 1024 * 1024;
        long videoSize = AppStorage.toByteCount(AppStorage.getSize(new File(source.localFilePath)));
        // 不超过100M的mp4视频不压缩
        if ((videoSize <= limitSize) && source.localFilePath.endsWith(".mp4")) {
            return null;
        }
        // Every call writes to the same file name; a leftover file is removed first so the
        // exists() check at the end reflects only this run.
        String destinationPath = AppStorage.getVideoDir(contextRef.get()) + File.separator + "composer.mp4";
        File destFile = new File(destinationPath);
        if (destFile.exists()) {
            destFile.delete();
        }
        // Each terminal callback counts down once, which releases the wait below.
        final CountDownLatch latch = new CountDownLatch(1);
        new VideoComposer(source.localFilePath, destinationPath)
                .size(540,960)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .listener(new VideoComposer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // An exception from the progress consumer is caught so it cannot interrupt
                        // the encoder's callback.
                        try {
                            progressListener.accept(progress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCanceled() {
                        // The partial file is deleted before the latch is released, so the waiting
                        // thread checks exists() only after deletion has finished.
                        // 删除未完成的输出文件
                        String mp4File = AppStorage.getVideoDir(contextRef.get()) + File.separator + "composer.mp4";
                        File file = new File(mp4File);
                        if (file.exists()) {
                            file.delete();
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        // Failures are also reported to the server under the video category before
                        // the partial output is removed.
                        exception.printStackTrace();
                        ApiClient.getInstance().logException(CommonsLogParamBuilder.ErrorCategory.VIDEO, exception);
                        // 删除未完成的输出文件
                        String mp4File = AppStorage.getVideoDir(contextRef.get()) + File.separator + "composer.mp4";
                        File file = new File(mp4File);
                        if (file.exists()) {
                            file.delete();
                        }
                        latch.countDown();
                    }

                    @Override
                    public void onCompleted() {
                        // The output file is left in place, so the method returns its path.
                        latch.countDown();
                    }

                }).start();
        try {
            // If the thread is interrupted it stops waiting early and returns null.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        // Cancel and failure delete the file, so only a completed encode yields a path.
        return destFile.exists() ? destinationPath : null;
    }
}
