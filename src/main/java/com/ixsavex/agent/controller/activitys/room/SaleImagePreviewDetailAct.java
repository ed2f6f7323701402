/*
 * Full-screen pager for the photos of one sale, opened at a given photo. createIntent packs a
 * start position and a data string. onCreate reads them, requests a ViewUserSale with that string,
 * and on success fills an ImagePagerAdapter with the photo sources, jumps to the start position
 * and labels that photo. A page listener relabels on each page change. A failed request shows a
 * toast and closes the screen. The placeholder is hidden once any data arrives, even if there are
 * no photos.
 */
package com.ixsavex.agent.controller.activitys.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adapter.ImagePagerAdapter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.room.ViewUserSale;
import com.ixsavex.common.CommonActivity;

import api.Api;

import api.observer.DialogDataObserver;

import java.util.ArrayList;
import java.util.List;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class SaleImagePreviewDetailAct extends CommonActivity {

    /**
     * Key for the start position; the data string uses the literal "EXTRA_DATA" both here and in
     * onCreate.
     */
    public static final String POSITION_EXTRA_KEY = "EXTRA_DATA_POSITION";

    public LinearLayout closeButton;
    public AppViewPager pager;
    public TextView indicatorView;
    public TextView photoTagView;
    public ImagePagerAdapter pagerAdapter;
    public int position;
    public String dataValue;
    public View tabLayout;
    public View placeholderView;
    public Bundle savedState = null;

    public static Intent createIntent(Context context, int position, String data) {
        Intent intent = new Intent(context,
                SaleImagePreviewDetailAct.class);
        intent.putExtra(POSITION_EXTRA_KEY, position);
        // String concatenation always stores a non-null value; a null data becomes the text
        // "null".
        intent.putExtra("EXTRA_DATA", "" + data);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView and even super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bed_imagepreview);
        closeButton = findViewById(R.id.close_btn);
        tabLayout = findViewById(R.id.tab_layout_rl);
        placeholderView = findViewById(R.id.placeholder);
        pager = findViewById(R.id.pager);
        indicatorView = findViewById(R.id.indicator);
        photoTagView = findViewById(R.id.photo_layout_tag);

        Intent intent = getIntent();
        // Defaults to -1 when the intent has no position.
        position = intent.getIntExtra(POSITION_EXTRA_KEY, -1);
        dataValue = intent.getStringExtra("EXTRA_DATA");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });

        // Null only when the intent has no EXTRA_DATA at all; the return below stops the request
        // from being sent.
        if (dataValue == null) {
            ToastUtils.showToast(this, getString(R.string.no_room_photo));
            finish();
            return;
        }

        Api
                .getInstance()
                .getSaleService()
                .getViewUserSale(dataValue)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<ViewUserSale>() {

                    @Override
                    public void logError(int statusCode, String error) {
                        super.logError(statusCode, error);
                        ToastUtils.showToast(SaleImagePreviewDetailAct.this, error);
                        finish();
                    }

                    @Override
                    public void onData(ViewUserSale view) {
                        final List<Photo> photos = view.sale.photos;
                        // With a null or empty photo list, no adapter or listener is set and the
                        // pager stays blank; only the placeholder is hidden.
                        if (photos != null && !photos.isEmpty()) {
                            final int total = photos.size();
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position,
                                                           float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // The position here is the newly selected page, not the field;
                                    // it indexes the same photos list the adapter was built from.
                                    bindPhotoLabel(photos, total, position);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });

                            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), extractUrls(photos));
                            pager.setAdapter(pagerAdapter);
                            // The start page is labelled directly on the next line; after that the
                            // page listener keeps the labels current.
                            pager.setCurrentItem(position);
                            bindPhotoLabel(photos, total, position);
                        }

                        placeholderView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Keeps the order of photos, so pager page i shows photos.get(i); one source is added per
     * photo, null ones included.
     */
    public final ArrayList<String> extractUrls(List<Photo> photos) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0, total = photos.size(); i < total; i++) {
            Photo photo = photos.get(i);
            urls.add(photo.src);
        }
        return urls;
    }

    /**
     * The indicator text comes from a string resource filled with the photo's own offset and
     * total, not with the list index or size. If the photo has a group, it is placed directly
     * before that text with no separator, e.g. group "A" gives "A" followed by the formatted text.
     */
    public final void bindPhotoLabel(List<Photo> photos, int total, int position) {
        Photo photo = photos.get(position);
        String label = getString(R.string.viewpager_indicator, photo.offset, photo.total);
        if (!TextUtils.isEmpty(photo.group)) {
            indicatorView.setText(String.format("%s%s", photo.group, label));
        } else {
            indicatorView.setText(label);
        }

        if (!TextUtils.isEmpty(photo.label)) {
            photoTagView.setText(photo.label);
            photoTagView.setVisibility(View.VISIBLE);
        } else {
            photoTagView.setVisibility(View.GONE);
        }

        // Uses the list size passed in, not photo.total. With exactly one photo the indicator is
        // hidden, and nothing in this method makes it visible again.
        if (total == 1) {
            indicatorView.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View v) {
        finish();
    }
}
