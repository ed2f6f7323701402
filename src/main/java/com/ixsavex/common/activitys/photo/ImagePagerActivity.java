/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launching intent, with a
 * "current of total" indicator and a close button. onCreate reads the start index and the URL
 * list, hands the list to ImagePagerAdapter, keeps the indicator in step through a page-change
 * listener, and finally jumps to the requested index. An empty or absent list shows a toast and
 * closes the page instead.
 */
package com.ixsavex.common.activitys.photo;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.CollectionUtils;
import app.util.ToastUtils;

import com.ixsavex.common.R;
import com.ixsavex.common.CommonActivity;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import adapter.ImagePagerAdapter;

public class ImagePagerActivity extends CommonActivity {
    public static final String STATE_POSITION_KEY = "STATE_POSITION";
    public static final String IMAGE_INDEX_KEY = "image_index";
    public static final String IMAGE_URLS_KEY = "image_urls";

    public ViewPager pager;
    public int position;
    public TextView indicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 无标题, 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The window feature and flags above must come before super.onCreate and setContentView,
        // because requestWindowFeature throws once content has been added.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imagepreview_detail);

        position = getIntent().getIntExtra(IMAGE_INDEX_KEY, 0);
        ArrayList<String> imgUrls = getIntent().getStringArrayListExtra(IMAGE_URLS_KEY);
        // A null or empty list returns here before any view is looked up, so pager and indicator
        // stay null.
        if (CollectionUtils.isCollectionEmpty(imgUrls)) {
            ToastUtils.showLongToast(this, "数据为空");
            closePage();
            return;
        }
        pager = (ViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imgUrls);
        pager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePagerActivity.this.finish();
            }
        });

        final int total = pager.getAdapter().getCount();
        // The limit equals the page count, so every page on either side stays alive while swiping;
        // with 5 images, all 5 are kept once created.
        pager.setOffscreenPageLimit(total);
        // The first format argument is the 1-based page and the second is the total.
        CharSequence text = getString(R.string.viewpager_indicator, 1, total);
        indicator.setText(text);
        // A single image hides the indicator entirely.
        if (total == 1) {
            indicator.setVisibility(View.GONE);
        }
        // 更新下标
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                final int total = pager.getAdapter().getCount();
                // arg0 is zero-based, so selecting the third of 5 pages formats 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, arg0 + 1, total);
                indicator.setText(text);
                if (total == 1) {
                    indicator.setVisibility(View.GONE);
                }
            }
        });

        // The listener is registered first, so when position is not 0, this jump fires
        // onPageSelected and replaces the initial text.
        pager.setCurrentItem(position);
    }

}
