/*
 * Opens the landlord contact picker through LAUNCHER with true and checks that the served page of
 * two contacts is listed. The first request must ask for page 1. After a forced layout, the first
 * row must show the phone number. Clicking that row must finish the screen with RESULT_OK and the
 * picked User under RESULT_DATA.
 */
package com.ixsavex.agent.controller.activitys.clue.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/**
 * Landlord contact book: the picker lists the contacts the server returns and hands the
 * tapped one back to the screen that asked for a landlord.
 */
@RunWith(RobolectricTestRunner.class)
public class UserContactSelectActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsContactsAndReturnsTheTappedOneToTheCaller() {
        // Only the first contact has a phone, and the first row's name text is checked for it.
        server.loggedIn("7").on("GET", "/users/[^/]+/contact\\?.*",
                "{\"items\":[{\"id\":\"11\",\"username\":\"Wang\",\"phone\":\"13800000001\"},"
                        + "{\"id\":\"12\",\"username\":\"Li\"}],\"total_page\":1}");
        Intent intent = UserContactSelectActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), true);
        UserContactSelectActivity activity = Robolectric.buildActivity(UserContactSelectActivity.class, intent)
                .setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A count of 2 shows the served items were bound to the list.
        ApiServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        RecordedRequest request = server.request("GET", "/users/[^/]+/contact\\?.*");
        // Paging starts at page 1.
        assertEquals("1", request.getRequestUrl().queryParameter("page"));

        // Rows exist only after a measure and layout pass, so the list is laid out at exactly 1080
        // by 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Adapter position 0 holds contact 11.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.item_user_contact_select_name)).getText().toString().contains("13800000001"));
        row.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The returned User must be the tapped contact, id 11.
        User picked = shadow.getResultIntent().getParcelableExtra("RESULT_DATA");
        assertNotNull(picked);
        assertEquals("11", picked.id);
    }
}
