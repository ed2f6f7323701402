/*
 * Shows the string URLs passed in the launching Intent as full-screen pages, starting at a
 * requested index, and offers a report action when a room id is supplied. onCreate reads the
 * extras, builds the pager and wires the close, report, previous and next controls. The shared
 * position field is changed by page selection and by the two arrow buttons. After each change,
 * updateNavButtons works out which arrows to show from that position and the page count.
 */
package com.ixsavex.common.activitys.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.R;
import com.ixsavex.common.activitys.UserOrRoomAccuseAct;

import androidx.annotation.Nullable;

import app.util.CollectionUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

import adapter.VideoPagerAdapter;

public class VideoPagerActivity extends CommonActivity {
    /**
     * Intent extra holding the list of URLs to show; a null or empty list closes the activity at
     * once.
     */
    public static final String IMAGE_URLS_KEY = "image_urls";

    /**
     * Intent extra with the page to open first; a missing value means page 0.
     */
    public static final String IMAGE_INDEX_KEY = "image_index";

    public static final String STATE_POSITION_KEY = "STATE_POSITION";

    /**
     * Intent extra whose presence shows the report button and supplies the id that is reported.
     */
    public static final String ROOM_ID_KEY = "ROOMID";

    public AppViewPager viewPager;

    /**
     * Index that the arrow buttons and updateNavButtons work from; it starts at the
     * IMAGE_INDEX_KEY value and is updated by onPageSelected and by the arrow clicks.
     */
    public int position;

    public TextView indicatorView;

    public String roomId;

    public View nextButton;

    public View prevButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videopreview_detail);
        nextButton=findViewById(R.id.videoplay_btn_next);
        prevButton=findViewById(R.id.videoplay_btn_pre);
        position = getIntent().getIntExtra(IMAGE_INDEX_KEY, 0);
        ArrayList<String> urls=getIntent().getStringArrayListExtra(IMAGE_URLS_KEY);

        // This exit happens before the pager, adapter and listeners are set up, so none of them
        // run for an empty list.
        if (CollectionUtils.isCollectionEmpty(urls)){
            ToastUtils.showLongToast(this,"数据为空");
            closeActivity();
            return;
        }

        roomId=getIntent().getStringExtra(ROOM_ID_KEY);

        viewPager=findViewById(R.id.pager);
        viewPager.setScanScroll(false);

        View accuseBtn = findViewById(R.id.accuse_btn);

        // The report intent carries a BedItem that holds only the room id, plus a flag marking the
        // report as one about video.
        if (roomId!=null){
            accuseBtn.setVisibility(View.VISIBLE);
            accuseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent accuse = new Intent(VideoPagerActivity.this, UserOrRoomAccuseAct.class);
                    BedItem accusedObject = new BedItem();
                    accusedObject.id =roomId;
                    accuse.putExtra("accuseObject", accusedObject);
                    accuse.putExtra("video", true);
                    startActivity(accuse);
                }
            });
        }else {
            accuseBtn.setVisibility(View.GONE);
        }

        VideoPagerAdapter adapter = new VideoPagerAdapter(getSupportFragmentManager(), urls);
        viewPager.setAdapter(adapter);


        indicatorView=findViewById(R.id.indicator);

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        int pageCount=viewPager.getAdapter().getCount();

        // With the limit equal to the page count, ViewPager keeps every page alive instead of
        // recreating pages as the user moves between them.
        viewPager.setOffscreenPageLimit(pageCount);

        String indicator = getString(R.string.viewpager_indicator, 1, pageCount);
        indicatorView.setText(indicator);
        // The indicator text is filled in as "1 of pageCount" but the view is hidden here, and
        // onPageSelected never makes it visible again.
        indicatorView.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Keeps position in step with the pager, so the arrow buttons continue from
                // whichever page is now shown.
                position=arg0;
                int pageCount=viewPager.getAdapter().getCount();
                String indicator = getString(R.string.viewpager_indicator, arg0 + 1, pageCount);
                indicatorView.setText(indicator);
                if (pageCount==1){
                    indicatorView.setVisibility(View.GONE);
                }
                updateNavButtons(pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Registering the listener first lets onPageSelected update position and the arrows if
        // this call moves the pager.
        viewPager.setCurrentItem(position);

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with 5 pages on page 2 (position 1): position becomes 0, the pager jumps
                // there without animation, and updateNavButtons hides the previous arrow. The
                // guard keeps a negative index away from setCurrentItem. pageCount is the value
                // captured in onCreate.
                position--;
                if(position>=0){
                    viewPager.setCurrentItem(position,false);
                }
                updateNavButtons(pageCount);

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example with 3 pages at position 1: position becomes 2, which passes the bound
                // of pageCount-1 = 2, so the pager moves to the last page and the next arrow is
                // hidden.
                position++;
                if (position<=pageCount-1){
                    viewPager.setCurrentItem(position,false);
                }
                updateNavButtons(pageCount);
            }
        });

        updateNavButtons(pageCount);
    }

    // Shows or hides the previous/next buttons for the current position.
    public final void updateNavButtons(int pageCount) {

        // A single page hides both arrows. Otherwise the first page hides only the previous arrow
        // and the last page hides only the next arrow. For example, with pageCount 3 and position
        // 2, previous is shown and next is hidden. A position outside 0..pageCount-1 falls into
        // the final branch, so both arrows are shown.
        if (pageCount==1){
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }else{
            if (position==0){
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }else if (position==pageCount-1){
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
            }else {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
