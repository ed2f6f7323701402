/*
 * Checks that the fee history lists the charged days from the feecheck response and that tapping a
 * row opens PromotionDayActivity for that row's date, which then loads the day's charges with an
 * empty sequence. The second row is the one tapped, which proves that the date comes from the row
 * clicked and not from the first item.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.promotion.PromotionDayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** The fee history lists the days charged; a day opens that day's promotion charges. */
@RunWith(RobolectricTestRunner.class)
public class FeecheckActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void aChargedDayOpensItsPromotionCharges() {
        // The feecheck pattern accepts any page number, while the daycheck pattern fixes
        // promotion_time to the second row's date, so a request for any other day would find no
        // stub.
        server.loggedIn("7")
                .on("GET", "/promotion/[^/]+/feecheck\\?page=\\d+", "{\"total_count\":2,\"total_page\":1,\"items\":["
                        + "{\"consume_date\":\"2024-05-02\",\"payment_amount\":\"8\"},"
                        + "{\"consume_date\":\"2024-05-01\",\"payment_amount\":\"12.5\"}]}")
                .on("GET", "/promotion/[^/]+/daycheck\\?sequence=&promotion_time=2024-05-01",
                        "{\"sequence\":\"s2\",\"has_next_page\":false,\"items\":["
                        + "{\"type_label\":\"Top listing\",\"money\":\"12.5\",\"bed_id\":301}]}");
        FeecheckActivity feecheck = Robolectric.setupActivity(FeecheckActivity.class);
        ApiServer.waitUntil(() -> feecheck.adapter.getItemCount() == 2);
        // The explicit measure and layout give the list a size so that it binds view holders;
        // findViewHolderForAdapterPosition returns only holders that exist.
        feecheck.recyclerView.measure(0, 0);
        feecheck.recyclerView.layout(0, 0, 480, 800);

        View row = feecheck.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2024-05-01", ((TextView) row.findViewById(R.id.item_feecheck_time)).getText().toString());
        row.performClick();
        Intent next = shadowOf(feecheck).getNextStartedActivity();
        assertEquals(PromotionDayActivity.class.getName(), next.getComponent().getClassName());

        PromotionDayActivity day = Robolectric.buildActivity(PromotionDayActivity.class, next).setup().get();
        // the refresh layout's auto refresh starts the first load after its pull-down animation,
        // so the clock runs while it loads
        ApiServer.waitWhileClockRuns(() -> day.adapter.getCount() == 1);
        // Confirms that the day screen asked for the clicked row's date with an empty sequence.
        assertNotNull(server.request("GET", "/promotion/[^/]+/daycheck\\?sequence=&promotion_time=2024-05-01"));
        // getView with no recycled view builds the row the list would show for the first charge.
        View charge = day.adapter.getView(0, null, day.listView);
        assertEquals("Top listing", ((TextView) charge.findViewById(R.id.item_promotion_day_title)).getText().toString());
        // The bed_id 301 from the response is shown after the fixed label text that the row puts
        // before it.
        assertEquals("房源编号 301", ((TextView) charge.findViewById(R.id.item_promotion_day_bed_id)).getText().toString());
        // The adapter keeps the sequence value from the daycheck response.
        assertEquals("s2", day.adapter.getSequence());
    }
}
