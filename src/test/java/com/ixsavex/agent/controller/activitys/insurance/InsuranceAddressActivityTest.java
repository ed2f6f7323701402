/*
 * Checks that failed submits of the insured address form mark its titles with
 * PublishEditTitleView.COLOR_ERROR, and that typing into the road field restores only the road
 * title.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** After failed submits of the insured address, typing the road clears its mark. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceAddressActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void typingAfterFailedSubmitsClearsTheRoadMark() throws Exception {
        server.loggedIn("7001");
        InsuranceAddressActivity activity = Robolectric.buildActivity(InsuranceAddressActivity.class).setup().get();
        // The whole colour state list is kept, so the later check proves the road title got its
        // original colours back and not just some non-error colour.
        ColorStateList normal = activity.roadTitle.getTextColors();
        activity.findViewById(R.id.title_bar_btn_right).performClick();
        Thread.sleep(1100); // taps closer than 1 s apart are dropped
        activity.findViewById(R.id.title_bar_btn_right).performClick();
        assertEquals(PublishEditTitleView.COLOR_ERROR, activity.roadTitle.getCurrentTextColor());

        // Only the road gets text. The address title must therefore keep COLOR_ERROR, which shows
        // the mark is cleared field by field.
        activity.roadEdit.setText("淮海中路300弄");

        assertEquals(normal, activity.roadTitle.getTextColors());
        assertEquals(PublishEditTitleView.COLOR_ERROR, activity.addressTitle.getCurrentTextColor());
    }
}
