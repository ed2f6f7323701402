/*
 * Sets up the app-wide Glide instance. Images decode as RGB_565 by default. The disk cache lives
 * in a "cache" directory, preferring external storage, and is capped at 100 MB. The memory cache
 * and bitmap pool take the sizes Glide's calculator works out for the device. Manifest module
 * scanning is off, so only this annotated module applies.
 */
package com.ixsavex.android.base.component.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide模块
 */
@GlideModule
public final class GlideModelConfig extends AppGlideModule {

    public static final String CACHE_DIR_NAME = "cache";

    // Glide config
    public int diskCacheSizeBytes = 1024 * 1024 * 100;  // 100 MB

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, so bitmap memory is halved,
        // but alpha is lost.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));

        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, CACHE_DIR_NAME, diskCacheSizeBytes));

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));
    }


    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
