/*
 * Walks the for-sale creation flow from the intro page to step two. The intro page loads its help
 * text, and its next button opens the address page. On that page the test fills the fields and
 * supplies a location-picker result by hand. Confirming the summary dialog sends a duplicate check
 * built from the fields and the picked POI. The check's "sign" and the address then travel to
 * CreateSaleHouse2Activity inside a RoomCheckParamBuilder extra.
 */
package com.ixsavex.agent.controller.activitys.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.dto.PoiResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import testing.Views;
import ui.dialog.CommonConfirmDialog;

/** Creating a for-sale house: past the intro, the confirmed address is checked for duplicates before step two. */
@RunWith(RobolectricTestRunner.class)
public class CreateSaleHouseBeforeActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void checksTheAddressThenOpensStepTwoWithTheSign() {
        // areasLoaded is chained before the doc stub and the duplicate-check stub, whose reply
        // carries sign "sig-1" and no items.
        server.loggedIn("7001").areasLoaded()
                .on("GET", "/commons/[^/]+/doc\\?name=before_create_sale_doc",
                        "[{\"name\":\"before_create_sale_doc\",\"label\":\"Bring the deed\"}]")
                .on("GET", "/sale/[^/]+/dup\\?.*", "{\"sign\":\"sig-1\",\"items\":[]}");

        CreateSaleHouseBeforeActivity intro = Robolectric.buildActivity(CreateSaleHouseBeforeActivity.class,
                CreateSaleHouseBeforeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The intro text is loaded asynchronously, so the test waits for the doc's label before
        // going on.
        ApiServer.waitUntil(() -> "Bring the deed".contentEquals(intro.inflate.docText.getText()));
        intro.inflate.nextButton.performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(CreateSaleHouseActivity.class.getName(), next.getComponent().getClassName());

        // The address page is built from the intent the intro page launched.
        CreateSaleHouseActivity address = Robolectric.buildActivity(CreateSaleHouseActivity.class, next).setup().get();
        address.inflate.publishRoomAttrCity.setTextValue("上海");
        address.inflate.publishRoomAttrDepartment.setTextValue("Garden Court");
        address.inflate.publishRoomAttrRoad.setTextValue("Block 2");
        address.inflate.publishRoomAttrStreet.setTextValue("301");
        // Tapping the location row starts the picker for a result; the next statements answer it.
        address.inflate.publishRoomAttrLocation.performClick();
        PoiResult poi = new PoiResult();
        poi.region = "Minhang";
        poi.department = "Garden Court";
        poi.longitude = 121.5;
        poi.latitude = 31.2;
        // The PoiResult is returned under "RESULT_DATA" as the picker's OK result for the intent
        // that was started.
        shadowOf(address).receiveResult(shadowOf(address).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", poi));
        shadowOf(address).clearNextStartedActivities(); // the location picker's, so the next one is step two

        address.inflate.bottomLayout.getBottomButton().performClick();
        CommonConfirmDialog dialog = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        // The summary joins city, POI region, department, "·", road and street with no separators:
        // "上海"+"Minhang"+"Garden Court"+"·"+"Block 2"+"301".
        assertEquals("上海MinhangGarden Court·Block 2301", dialog.contentView.getText().toString());
        Views.viewWithText(dialog.getWindow().getDecorView(), address.getString(R.string.enter_sure)).performClick();
        // The duplicate check is asynchronous, and step two starts only after it answers.
        ApiServer.waitUntil(() -> shadowOf(address).peekNextStartedActivity() != null);

        // The query carries every typed field plus the POI's region and coordinates, URL-encoded:
        // the city as UTF-8 percent escapes and spaces as %20.
        assertNotNull(server.request("GET", "/sale/[^/]+/dup\\?city=%E4%B8%8A%E6%B5%B7&region=Minhang"
                + "&department=Garden%20Court&road=Block%202&street=301&longitude=121.5&latitude=31.2"));
        Intent step2 = shadowOf(address).getNextStartedActivity();
        assertEquals(CreateSaleHouse2Activity.class.getName(), step2.getComponent().getClassName());
        // The builder handed to step two carries the sign from the duplicate-check reply along
        // with the typed street.
        RoomCheckParamBuilder sent = step2.getParcelableExtra(CreateSaleHouse2Activity.EXTRA_CREATE);
        assertEquals("sig-1", sent.sign);
        assertEquals("301", sent.street);
    }
}
