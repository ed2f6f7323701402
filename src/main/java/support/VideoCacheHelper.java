/*
 * Holds one lazily built SimpleCache. getCache creates it on the first call and returns the same
 * cache after that. preload writes a whole video into it and does nothing until getCache has run
 * once.
 */
package support;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.IOException;

/**
 * One disk cache for played videos, kept under the app's cache directory; the least recently
 * used videos go first once it holds more than MAX_BYTES.
 */
public final class VideoCacheHelper {
    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes; the L suffix makes the product a long.
     */
    public static final long MAX_BYTES = 200L * 1024 * 1024;
    private static Cache cache;

    public static synchronized Cache getCache(Context context) {
        // SimpleCache allows only one instance per folder, so it is built once under the class
        // lock, and contexts passed on later calls are ignored.
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "video"),
                    new LeastRecentlyUsedCacheEvictor(MAX_BYTES), new ExoDatabaseProvider(context));
        }
        return cache;
    }

    /**
     * Loads the whole video at uri into the cache through the given source; blocks, so it runs off
     * the main thread.
     */
    public static void preload(Uri uri, DataSource.Factory dataSourceFactory) {
        Cache current;
        // Only the field read holds the class lock; the slow write runs outside it, so getCache
        // callers aren't blocked meanwhile.
        synchronized (VideoCacheHelper.class) {
            current = cache;
        }
        if (current == null) {
            return;
        }
        try {
            new CacheWriter(new CacheDataSource(current, dataSourceFactory.createDataSource()),
                    new DataSpec(uri), null, null).cache();
        } catch (IOException e) {
            // A failed read is logged and swallowed, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}
