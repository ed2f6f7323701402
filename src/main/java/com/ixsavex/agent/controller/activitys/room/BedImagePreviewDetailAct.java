/*
 * Shows every photo of one room in a swipeable full-screen pager. onCreate reads the room id and
 * fetches the room. Once the room has a non-empty photo list, showPhotos fills the pager, clamps
 * the start page and keeps the group label in step with the current page. A missing id, a failed
 * request or a room without photos ends in a toast and finish(), so the pager never gets an empty
 * adapter.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.common.CommonActivity;

import java.util.List;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.api.ViewChangelogApi;
import app.binding2.ActivityBedImagePreviewBinding;
import app.util.ToastUtils;

/**
 * Full-screen pager of a room's photos, opened at the tapped photo. The room id comes in
 * EXTRA_DATA; EXTRA_SNAPSHOT marks a room opened from a snapshot, whose photos are looked up the
 * same way. The screen closes when the room cannot be loaded or has no photos.
 */
public class BedImagePreviewDetailAct extends CommonActivity {

    public static final String POSITION_EXTRA_KEY = "EXTRA_DATA_POSITION";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_SNAPSHOT = "EXTRA_SNAPSHOT";

    public ActivityBedImagePreviewBinding binding;
    /**
     * Start page asked for by the caller, kept at 0 or more here; showPhotos also caps it at the
     * last photo.
     */
    public int position;

    public static Intent createIntent(Context context, int position, int roomId) {
        // Numeric ids are passed as strings and never as snapshots, so both launch paths fill the
        // same three extras.
        return createSnapshotIntent(context, position, String.valueOf(roomId), false);
    }

    public static Intent createSnapshotIntent(Context context, int position, String roomId, boolean isSnapshot) {
        Intent intent = new Intent(context, BedImagePreviewDetailAct.class);
        intent.putExtra(POSITION_EXTRA_KEY, position);
        intent.putExtra(EXTRA_DATA, roomId);
        intent.putExtra(EXTRA_SNAPSHOT, isSnapshot);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before setContentView, since
        // requestWindowFeature is refused once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = ActivityBedImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeBtn.setOnClickListener(v -> finish());
        // An absent or negative position becomes 0, e.g. -3 opens page 0; the upper bound is only
        // known after the photos load.
        position = Math.max(0, getIntent().getIntExtra(POSITION_EXTRA_KEY, 0));
        String roomId = getIntent().getStringExtra(EXTRA_DATA);
        // Stops before any request when there is no id to fetch.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast(this, getString(R.string.no_room_photo));
            finish();
            return;
        }
        ApiClient.getInstance().create(ViewChangelogApi.class).getViewHouse(roomId)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<ViewUserRoom>() {
                    @Override
                    public void onData(ViewUserRoom room) {
                        // A room without a house record is treated the same as one with no photos.
                        List<Photo> photos = room.house == null ? null : room.house.photos;
                        if (photos == null || photos.isEmpty()) {
                            ToastUtils.showToast(BedImagePreviewDetailAct.this, getString(R.string.no_room_photo));
                            finish();
                            return;
                        }
                        showPhotos(photos);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        // After the base observer's handling, the server message is shown and the
                        // screen closes, as there is nothing to page through.
                        super.logError(errorType, msg);
                        ToastUtils.showToast(BedImagePreviewDetailAct.this, msg);
                        finish();
                    }
                });
    }

    private void showPhotos(List<Photo> photos) {
        binding.pager.setAdapter(new PhotoAdapter(photos));
        // Each selected page rebinds the label from the same list the adapter shows.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                bindPhotoLabel(photos, page);
            }
        });
        // Caps the requested page at the last photo, e.g. position 7 with 5 photos opens index 4;
        // photos is non-empty here, so start is never negative.
        int start = Math.min(position, photos.size() - 1);
        binding.pager.setCurrentItem(start);
        // Called directly so the first page is labelled even when setCurrentItem reports no page
        // change, as when start is 0.
        bindPhotoLabel(photos, start);
        // The placeholder and spinner stay up until photos are bound, including while the request
        // runs.
        binding.placeholder.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Shows the photo's place in its group, such as "客厅3/8", and its label when it has one.
     */
    private void bindPhotoLabel(List<Photo> photos, int page) {
        Photo photo = photos.get(page);
        // offset and total come from the photo itself, so the count runs within the photo's group
        // rather than over the pager positions.
        String label = getString(R.string.viewpager_indicator, photo.offset, photo.total);
        binding.indicator.setText(TextUtils.isEmpty(photo.group) ? label : photo.group + label);
        // A single photo needs no counter.
        binding.indicator.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        binding.photoLayoutTag.setText(photo.label);
        binding.photoLayoutTag.setVisibility(TextUtils.isEmpty(photo.label) ? View.GONE : View.VISIBLE);
    }

    /**
     * One full-size image per photo.
     */
    public static class PhotoAdapter extends PagerAdapter {
        private final List<Photo> photos;

        public PhotoAdapter(List<Photo> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Photo photo = photos.get(position);
            // Prefers the large image and falls back to src when large is empty.
            String url = !TextUtils.isEmpty(photo.large) ? photo.large : photo.src;
            Glide.with(image).load(url).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem added, since the key is the view.
            container.removeView((View) object);
        }
    }
}
