/*
 * Walks the start of publishing a listing. The pre-create screen shows the note fetched by name
 * and hands over to the create form. The form is filled with an estate, an address part, a map
 * position and the first rent type. Confirming sends the duplicate check for that address, and
 * since the stubbed reply holds one listing, the form moves on to the related-rooms screen. The
 * test checks both the intent passed on and the query parameters of the duplicate check.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.ixsavex.agent.controller.activitys.publish.relation.PublishRelationRoomsActivity;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.dto.PoiResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;
import testing.ApiServer;

/** Publishing a listing shows the note, then checks the address for listings already published there. */
@RunWith(RobolectricTestRunner.class)
public class PublishCreateBeforeActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void checksTheAddressForDuplicatesAndListsThem() {
        server.loggedIn("7001")
                .on("GET", "/commons/[^/]+/doc\\?name=agent_before_create_room_doc",
                        "[{\"name\":\"agent_before_create_room_doc\",\"label\":\"Bring the owner's papers\"}]")
                .on("GET", "/v3/house/[^/]+/dup\\?.*", "{\"items\":[{\"id\":\"b1\"}]}");
        server.areasLoaded();
        PublishCreateBeforeActivity before = Robolectric.buildActivity(PublishCreateBeforeActivity.class,
                PublishCreateBeforeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ApiServer.waitUntil(() -> "Bring the owner's papers".contentEquals(before.inflate.docText.getText()));
        before.inflate.createButton.performClick();
        Intent next = shadowOf(before).getNextStartedActivity();
        assertEquals(PublishCreateActivity.class.getName(), next.getComponent().getClassName());
        // The pre-create screen finishes as it opens the form, so it is not left behind the form.
        assertTrue(before.isFinishing());

        PublishCreateActivity create = Robolectric.buildActivity(PublishCreateActivity.class, next).setup().get();
        assertEquals("上海", create.binding.city.getTextValue());
        create.binding.department.setTextValue("Oak Court");
        create.binding.address.setTextValue("301");
        create.binding.roadPoiInfo.performClick();
        PoiResult poi = new PoiResult();
        poi.region = "徐汇";
        poi.longitude = 121.4;
        poi.latitude = 31.2;
        // The poi picker's reply is fed back against the very intent that was started, and it
        // carries a region, longitude and latitude under RESULT_DATA.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", poi));
        ((RadioButton) create.binding.rentType.radioGroup.getChildAt(0)).setChecked(true);
        // With the first rent-type radio checked, the duplicate check is expected to carry type 3.
        create.binding.bottomButton.getBottomButton().performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // The related-rooms screen is started only after the duplicate reply, so once this wait
        // ends the GET has been recorded.
        ApiServer.waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent relation = shadowOf(create).getNextStartedActivity();
        assertEquals(PublishRelationRoomsActivity.class.getName(), relation.getComponent().getClassName());
        assertEquals("Oak Court", relation.<RoomCheckParamBuilder>getParcelableExtra("EXTRA_DATA").department);
        RecordedRequest dup = server.request("GET", "/v3/house/[^/]+/dup\\?.*");
        assertNotNull(dup);
        // The estate name goes out as department, and the value typed into the address field goes
        // out as street.
        assertEquals("Oak Court", dup.getRequestUrl().queryParameter("department"));
        assertEquals("301", dup.getRequestUrl().queryParameter("street"));
        assertEquals("3", dup.getRequestUrl().queryParameter("type"));
    }
}
