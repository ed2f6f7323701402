/*
 * Checks the full-screen photo viewer, which is built from an intent carrying a list of image URLs
 * and a start index. The pager holds one page per URL and opens at the index. The indicator counts
 * from one over the total and follows page changes. A single URL hides the indicator, and an empty
 * list finishes the activity at once.
 */
package com.ixsavex.common.activitys.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.ixsavex.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Full-screen photo viewer, started as BedDetailFieldView starts it. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    /**
     * Puts the URL list under image_urls and the zero-based start position under image_index, the
     * extras each test passes to Robolectric.
     */
    private static Intent intentFor(ArrayList<String> urls, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        return intent;
    }

    @Test
    public void opensOnTheChosenPhotoAndCountsFromOne() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(
                "http://localhost/a.jpg", "http://localhost/b.jpg", "http://localhost/c.jpg"));
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intentFor(urls, 1))
                .setup().get();

        ViewPager pager = activity.findViewById(R.id.pager);
        TextView indicator = activity.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Index 1 of three URLs shows as 2/3, that is the current item plus one over the page
        // count.
        assertEquals("2/3", indicator.getText().toString());

        // Moving the pager to index 2 changes the text to 3/3 with no relaunch, so the indicator
        // tracks page changes.
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
    }

    @Test
    public void aSinglePhotoHidesTheIndicator() {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://localhost/a.jpg"));
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intentFor(urls, 0))
                .setup().get();

        // With one page there is nothing to count, so the indicator is GONE instead of showing
        // 1/1.
        assertEquals(View.GONE, activity.findViewById(R.id.indicator).getVisibility());
    }

    @Test
    public void noPhotosClosesThePage() {
        ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class,
                intentFor(new ArrayList<String>(), 0)).setup().get();

        // An empty URL list leaves the activity finishing right after setup.
        assertTrue(activity.isFinishing());
    }
}
