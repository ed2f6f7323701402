/*
 * Robolectric tests of the publishing screens, each one built from its own intent factory or from
 * the intent the previous screen started. The first create screen passes its estate name to the
 * map search, and the address picker offers a custom entry when the server knows no building. The
 * second form posts a new listing and opens the preview, the preview closes on back, and the photo
 * manager returns a reordered list. ApiServer answers only the routes each test declares and gives
 * 404 to everything else. The class runs on ZuberApplication rather than a plain Application.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixsavex.agent.R;
import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder;
import com.ixsavex.android.beans.dto.PoiResult;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.common.activitys.PhotoChangeManagerAct;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat2.UserManager;
import testing.ApiServer;

/** The address steps of publishing: the map position search and an address part that no listing has yet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class PublishCreateStepsTest {

    /**
     * The rule also clears UserManager's in-memory login and the API client between tests, so each
     * test's loggedIn call is its only session.
     */
    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void theMapPositionSearchOpensWithTheEstateToPick() {
        // areasLoaded blocks until the bundled area list is in the app database; the rule's
        // after() closes that database again.
        server.loggedIn("7001").areasLoaded();
        PublishCreateActivity create = Robolectric.buildActivity(PublishCreateActivity.class,
                PublishCreateActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The estate name entered in the first step is what the search screen must prefill.
        create.binding.department.setTextValue("Oak Court");
        create.binding.roadPoiInfo.performClick();

        // Robolectric only records the started intent, so it is replayed into a real
        // SearchLocationByTextAct here.
        SearchLocationByTextAct search = Robolectric.buildActivity(SearchLocationByTextAct.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        // The only check is that the name appears somewhere inside quick_input_layout.
        assertNotNull(viewWithText(search.findViewById(R.id.quick_input_layout), "Oak Court"));
    }

    @Test
    public void aBuildingNoListingHasYetIsOfferedAsACustomEntry() {
        // An empty array from the address search means no existing listing has this building.
        server.loggedIn("7001").on("GET", "/v3/house/[^/]+/searchaddress\\?.*", "[]");
        // The rule clears UserManager's userInfo before each test, so a minimal user with id 7001
        // and empty avatar and account objects is parsed and set here.
        UserManager.getInstance().setUserInfo(new Gson().fromJson("{\"user\":{\"id\":\"7001\",\"avatar\":{}},\"account\":{}}", UserInfo.class));
        // Road and street, the last two arguments (the third test shows them posted as road and
        // street), are still null.
        RoomCheckParamBuilder address = new RoomCheckParamBuilder("上海", "徐汇区", "Oak Court", null, null);
        // The picker is opened at the ROAD level, the first part of the address that is still
        // null.
        PublishDepartmentActivity picker = Robolectric.buildActivity(PublishDepartmentActivity.class,
                PublishDepartmentActivity.createIntent(RuntimeEnvironment.getApplication(), address, RoomCheckParamBuilder.ROAD))
                .setup().get();
        // This view is awaited as the sign that the empty search answer has been rendered.
        ApiServer.waitUntil(() -> picker.findViewById(R.id.btn_add_data_text) != null);

        assertEquals("暂无可选房屋位置", ((TextView) picker.findViewById(R.id.btn_no_data_text)).getText().toString());
        View add = picker.findViewById(R.id.btn_add_data);
        // With nothing to choose, the add button must be visible and lead to the custom field
        // editor.
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(PublishCustomFiledEditAct.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListingIsCreatedAtTheAddressOfTheFirstStepAndPreviewed() throws Exception {
        // The POST answers with id b7, which the form must pass on to the preview.
        server.loggedIn("7001").on("POST", "/v5/house/[^/]+", "{\"id\":\"b7\",\"department\":\"Oak Court\",\"street\":\"301\"}");
        // These five address parts from the first step must reach the POST as city, region,
        // department, road and street.
        RoomCheckParamBuilder address = new RoomCheckParamBuilder("上海", "徐汇区", "Oak Court", "5号楼", "301");
        address.type = 3;
        address.poiResult = new PoiResult();
        PublishCreate2Activity form = Robolectric.buildActivity(PublishCreate2Activity.class,
                PublishCreate2Activity.createIntent(RuntimeEnvironment.getApplication(), address)).setup().get();
        // The bed's sub-type and rent are set on bedItem directly, without opening their pickers.
        form.bedItem.subType = "主卧";
        form.bedItem.money = "3000";
        form.binding.publishRoomAttrRoomArea.setEditTextValue("80");
        form.binding.publishRoomAttrContactPhone.setEditTextValue("13800001111");
        // One photo is already remote with id 11; the body check expects that id as file_ids "11".
        form.binding.publishRoomAttrPublicPhoto.getImageUploadLayout().setMediaFiles(new ArrayList<>(Collections.singletonList(
                MediaFile.createMediaImageFromRemote(11, "http://localhost/11.png", "http://localhost/11.png", true))));
        form.binding.btnEnter.performClick();

        // The form finishes after the POST has been answered and the preview has been started.
        ApiServer.waitUntil(form::isFinishing);
        String body = server.request("POST", "/v5/house/[^/]+").getBody().readUtf8();
        assertTrue(body, body.contains("\"city\":\"上海\"") && body.contains("\"region\":\"徐汇区\"")
                && body.contains("\"department\":\"Oak Court\"") && body.contains("\"road\":\"5号楼\"")
                && body.contains("\"street\":\"301\"") && body.contains("\"file_ids\":\"11\""));
        // The preview must receive the new listing's id b7 under houseIdExtraKey.
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(PublishCreate3Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals("b7", preview.getStringExtra(PublishCreate3Activity.houseIdExtraKey));
    }

    @Test
    public void theBackKeyLeavesThePreviewWhenNoUploadIsRunning() {
        // The preview loads its title from previewindex and the listing from detail; the detail
        // route matches any query.
        server.loggedIn("7001").on("GET", "/views/[^/]+/previewindex\\?.*", "{\"title\":\"Oak Court 301\"}")
                .on("GET", "/house/[^/]+/detail\\?.*", "{\"id\":\"b7\"}");
        PublishCreate3Activity preview = Robolectric.buildActivity(PublishCreate3Activity.class,
                PublishCreate3Activity.Companion.newIntent(RuntimeEnvironment.getApplication(), "b7", "Oak Court 301")).setup().get();
        // The title showing the previewindex text marks that loading has ended.
        ApiServer.waitUntil(() -> "Oak Court 301".equals(preview.binding.itemHomeBedTitle.getText().toString()));

        // A full down and up pair is dispatched; with no upload running, the pair alone must
        // finish the screen.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aPhotoDraggedOneRowDownInThePhotoManagerMovesAndTheOthersShiftUp() throws Exception {
        // Four remote photos with ids 1 to 4, which have neither files nor URLs.
        ArrayList<MediaFile> photos = new ArrayList<>();
        for (int id = 1; id <= 4; id++) photos.add(MediaFile.createMediaImageFromRemote(id, null, null, true));
        PhotoChangeManagerAct manager = Robolectric.buildActivity(PhotoChangeManagerAct.class,
                PhotoChangeManagerAct.createIntent(RuntimeEnvironment.getApplication(), photos)).setup().get();
        RecyclerView grid = manager.binding.recyclerView;
        // Idling lets the grid lay out, so view holders exist for positions 0 and 3.
        shadowOf(Looper.getMainLooper()).idle();
        // ItemTouchHelper keeps its callback private; it is read by reflection from the helper
        // that the grid holds as its first item decoration.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callback.get(grid.getItemDecorationAt(0));
        // the first photo is dragged onto the fourth, one row down in the grid of three
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(3));
        // The title bar's done button returns the current order as the result.
        viewWithText(manager.binding.titleBar, "完成").performClick();

        ArrayList<MediaFile> result = shadowOf(manager).getResultIntent().getParcelableArrayListExtra("RESULT_DATA");
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        // One move from position 0 to 3 takes photo 1 out and inserts it at the end, so 2, 3 and 4
        // each shift one place up, giving [2, 3, 4, 1].
        assertEquals(Arrays.asList(2, 3, 4, 1), result.stream().map(f -> f.id).collect(Collectors.toList()));
    }
}
