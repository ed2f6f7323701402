/*
 * Four tests on separate apartment screens. The list test loads page 1 and taps the second
 * apartment's name. It then builds the detail activity from the started intent and checks the
 * title and address. Two tests cover a layout: after a failed detail load the edit tap starts
 * nothing, and a minimum price with decimals is refused with a toast. The last opens the share
 * poster dialog on a bare activity and taps WeChat.
 */
package com.ixsavex.agent.controller.activitys.apartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import im.zuber.app.controller.dialogs.share.SharePosterDialog;

import testing.ApiServer;
import testing.Views;

/** The apartment list shows the server's apartments; tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentListActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsApartmentsAndTapOpensDetail() {
        // Only page 1 is stubbed, and total_page 1 means there is no further page.
        server.loggedIn("7001")
                .on("GET", "/apartment/[^/]+/my\\?page=1", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"a1\",\"title\":\"Maple Court\"},{\"id\":\"a2\",\"title\":\"Pine House\"}]}")
                .on("GET", "/views/[^/]+/apartment\\?apartment_id=a2",
                        "{\"apartment\":{\"id\":\"a2\",\"title\":\"Pine House\",\"region\":\"North \",\"road\":\"Pine Road 5\"}}");

        ApartmentListAct list = Robolectric.buildActivity(ApartmentListAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ApartmentListAct.class)).setup().get();
        ApiServer.waitUntil(() -> list.mAdapter.getCount() == 2);

        ListView listView = list.findViewById(R.id.list_view);
        // Row 1 is Pine House, id a2, the one whose view endpoint is stubbed.
        View row = list.mAdapter.getView(1, null, listView);
        TextView name = row.findViewById(R.id.apartment_name);
        assertEquals("Pine House", name.getText().toString());
        name.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ApartmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed to build the detail screen, which then fetches the a2
        // view.
        ApartmentDetailActivity detail = Robolectric.buildActivity(ApartmentDetailActivity.class, next).setup().get();
        ApiServer.waitUntil(() -> "Pine House".contentEquals(detail.binding.apartmentTitle.getText()));
        assertEquals("North Pine Road 5", detail.binding.apartmentAddress.getText().toString());
    }

    @Test
    public void layoutEditTapAfterAFailedLoadKeepsTheDetailOpen() {
        // The view load for layout 31 fails with status 500 and the message busy.
        server.loggedIn("7001").fail("GET", "/views/[^/]+/layout\\?layout_id=31", 500, "busy");
        ApartmentRoomStyleDetailAct detail = Robolectric.buildActivity(ApartmentRoomStyleDetailAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ApartmentRoomStyleDetailAct.class)
                        .putExtra("EXTRA_DATA", 31)).setup().get();
        // The busy toast shows the failure was handled before the edit tap is made.
        ApiServer.waitUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.apartment_edit_tx).performClick();

        // Nothing is started, so with no layout loaded the edit tap has no effect.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void layoutPriceWithDecimalsAsksForAWholeNumber() {
        // min_money 2000 fills the minimum price field.
        server.loggedIn("7001").on("GET", "/apartment/[^/]+/layout\\?id=31",
                "{\"id\":31,\"name\":\"Studio A\",\"min_money\":2000}");
        ApartmentRoomStyleEditAct edit = Robolectric.buildActivity(ApartmentRoomStyleEditAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ApartmentRoomStyleEditAct.class)
                        .putExtra("EXTRA_DATA", 31)).setup().get();
        EditText priceMin = edit.findViewById(R.id.style_price_min);
        ApiServer.waitUntil(() -> "2000".contentEquals(priceMin.getText()));

        // 2500.5 has a decimal part, so pressing 完成 must show 请填写正确的价格 instead of saving.
        priceMin.setText("2500.5");
        Views.viewWithText(edit.getWindow().getDecorView(), "完成").performClick();

        assertEquals("请填写正确的价格", ShadowToast.getTextOfLatestToast());
    }

    /** The detail's share poster: a tap on WeChat, with no WeChat app here, says it is not installed. */
    @Test
    public void posterShareToWeChatSaysWeChatIsNotInstalled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SharePosterDialog poster = SharePosterDialog.Companion.openDefault(activity);
        TextView content = new TextView(activity);
        content.setText("Pine House");
        poster.setPosterView(content);
        // Idling the main looper lets the dialog show and lay out before its button is tapped.
        ShadowLooper.idleMainLooper();

        poster.inflate.weixinButton.performClick();

        // The toast appears asynchronously, so the test waits for its text.
        ApiServer.waitUntil(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast()));
        poster.dismiss();
    }
}
