/*
 * Downloads the image named by the intent into a local file through Glide, then hands that file's
 * uri to a subsampling zoom view, which decodes it from disk. A spinner shows while the download
 * runs. A failure hides the spinner and shows a toast, and the screen stays open until it is
 * tapped.
 */
package com.ixsavex.common.activitys;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.ixsavex.common.CommonActivity;

import java.io.File;

import app.binding.ActivityImageBinding;
import app.util.ToastUtils;

/**
 * Shows one image full screen, zoomable, such as a user's avatar. The image address comes in
 * EXTRA_IMAGE_PATH; it is downloaded first and then shown. A tap closes the screen.
 */
public class ImageActivity extends CommonActivity {

    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    public ActivityImageBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both the background and the image close the screen, so a tap anywhere leaves.
        binding.rootLayout.setOnClickListener(v -> finish());
        binding.imageSingleView.setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // With no path there is nothing to load, so the screen closes before any request starts.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        binding.loading.setVisibility(View.VISIBLE);
        // Glide.with(this) ties the request to the activity, so it is cancelled when the screen is
        // destroyed.
        Glide.with(this).asFile().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                binding.loading.setVisibility(View.GONE);
                binding.imageSingleView.setImage(ImageSource.uri(Uri.fromFile(file)));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                binding.loading.setVisibility(View.GONE);
                ToastUtils.showToast(ImageActivity.this, "图片加载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
