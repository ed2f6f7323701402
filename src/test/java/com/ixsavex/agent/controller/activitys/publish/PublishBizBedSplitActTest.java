/*
 * Tests splitting a registered house into rooms. The first test picks a layout, adds one room
 * returned from the room-create screen and confirms the submit twice. It then checks the posted
 * layout, floor, house id and room area. The second test starts from step 2 of the ownership form
 * with an empty split list and a true permission reply, and expects the split entry to appear and
 * open the split screen. The third test submits with no rooms and expects neither a dialog nor a
 * request. confirm taps enter on the newest dialog and drains the main looper, so whatever follows
 * is in place.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.HouseOwnershipProperty;
import com.ixsavex.android.beans.dto.SplitRoom;
import com.ixsavex.android.beans.dto.room.PropertyUser;
import com.ixsavex.android.beans.dto.room.PropertyUserWraper;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding2.RoomBreakBinding;
import app.chat.dialog.OptionDialog;
import testing.ApiServer;

/** Split a house into rooms. */
@RunWith(RobolectricTestRunner.class)
public class PublishBizBedSplitActTest {

    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void twiceConfirmedSplitPostsLayoutFloorAndRoomsAndCloses() throws Exception {
        api.loggedIn("7").on("POST", "/house/.*/propertysplitrooms", "true");
        Intent intent = PublishBizBedSplitAct.createIntent(RuntimeEnvironment.getApplication(), "fgj-1", "East", 5, null);
        PublishBizBedSplitAct act = Robolectric.buildActivity(PublishBizBedSplitAct.class, intent).setup().get();
        // The binding is rebuilt over the first child of the content view, the root view the
        // activity set as its content.
        RoomBreakBinding binding = RoomBreakBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));

        binding.equityHolderView.countText.performClick();
        OptionDialog layouts = (OptionDialog) ShadowDialog.getLatestDialog();
        // The option 3居室 is expected to go out as layout 3 in the posted body.
        layouts.setSelectedOption("3居室");
        layouts.onConfirm();

        binding.equityHolderView.addButton.performClick();
        Intent add = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(PublishHouseSplitCreateAct.class.getName(), add.getComponent().getClassName());
        SplitRoom room = new SplitRoom();
        room.direction = "south";
        room.squareMeter = 12;
        // The room comes back under EXTRA_DATA as the add screen's result, and its area of 12
        // reaches the body as square_meter.
        shadowOf(act).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("EXTRA_DATA", room));

        binding.btnSubmit.performClick();
        // Submitting raises two confirmations in a row, and each one must be accepted before the
        // POST is sent.
        confirm(act);
        confirm(act);

        ApiServer.waitUntil(act::isFinishing);
        String body = api.request("POST", "/house/.*/propertysplitrooms").getBody().readUtf8();
        // The floor 5 and the id fgj-1 come from the intent built above, not from anything typed
        // on the screen.
        assertTrue(body, body.contains("\"layout\":3") && body.contains("\"floor\":5")
                && body.contains("\"fgj_house_id\":\"fgj-1\"") && body.contains("\"square_meter\":12"));
    }

    @Test
    public void aRegisteredHouseWithoutSplitRoomsOffersTheSplit() {
        // An empty list of split rooms together with a true cansplitroom reply is the case in
        // which the split entry is expected to show.
        api.loggedIn("7").on("GET", "/house/.*/propertysplitrooms.*", "[]").on("GET", "/users/.*/cansplitroom", "true");
        HouseOwnershipProperty property = new HouseOwnershipProperty();
        property.setFgjHouseId("fgj-1");
        PropertyUserWraper holders = new PropertyUserWraper();
        holders.users = new ArrayList<>(Collections.singletonList(new PropertyUser()));
        Intent intent = PublishHousePropertyStep2Act.buildFullIntent(RuntimeEnvironment.getApplication(), "h1", property, "East", 5, holders);
        PublishHousePropertyStep2Act step2 = Robolectric.buildActivity(PublishHousePropertyStep2Act.class, intent).setup().get();

        // The entry is looked up again on each check because it may be missing or hidden until the
        // replies arrive. isShown also requires every ancestor to be visible.
        ApiServer.waitUntil(() -> viewWithText(step2.getWindow().getDecorView(), "我要拆间") != null
                && viewWithText(step2.getWindow().getDecorView(), "我要拆间").isShown());
        viewWithText(step2.getWindow().getDecorView(), "我要拆间").performClick();

        ApiServer.waitUntil(() -> shadowOf(step2).peekNextStartedActivityForResult() != null);
        assertEquals(PublishBizBedSplitAct.class.getName(),
                shadowOf(step2).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void submitWithoutRoomsAsksNothingAndSendsNothing() throws Exception {
        Intent intent = PublishBizBedSplitAct.createIntent(RuntimeEnvironment.getApplication(), "fgj-1", "East", 5, null);
        PublishBizBedSplitAct act = Robolectric.buildActivity(PublishBizBedSplitAct.class, intent).setup().get();
        RoomBreakBinding binding = RoomBreakBinding.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));

        binding.btnSubmit.performClick();
        // Draining the looper lets any posted dialog or queued work run before the checks, so the
        // absence of both is meaningful.
        ShadowLooper.idleMainLooper();

        // loggedIn is never called and no route is stubbed here, so any request at all would
        // appear in api.requests.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(api.requests.isEmpty());
    }

    /**
     * Taps the enter-labelled button in the newest dialog, then drains the main looper. It fails
     * with a NullPointerException if no dialog was shown or if that dialog has no such button.
     */
    private static void confirm(Activity act) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View enter = viewWithText(dialog.getWindow().getDecorView(), act.getString(R.string.enter));
        enter.performClick();
        ShadowLooper.idleMainLooper();
    }
}
