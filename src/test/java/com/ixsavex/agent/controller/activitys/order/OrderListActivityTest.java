/*
 * Covers making an agency order from the order list and the order share dialog. The first test
 * counts list requests, opens OrderCreateAct for a result and answers its room picker with a
 * BedItem. It confirms the submit dialog and feeds the form's own result back to the list, which
 * must load again. The second test shows ShareOrderDialog on a bare FragmentActivity and taps
 * WeChat, which must report the app as missing.
 */
package com.ixsavex.agent.controller.activitys.order;

import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.order.Order;
import com.ixsavex.android.beans.dto.room.BedItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import im.zuber.app.controller.dialogs.share.ShareOrderDialog;

import testing.ApiServer;

/** A new agency order is made from the order list, which shows it when the agent comes back. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    /**
     * Counts requests for page 1 of the order list. Before and after counts show whether the list
     * reloaded.
     */
    private long listRequests() {
        return server.requests.stream().filter(r -> r.getPath().matches("/order/[^/]+/my\\?page=1.*")).count();
    }

    @Test
    public void theListReloadsAfterANewOrder() {
        server.loggedIn("7001")
                .on("GET", "/order/[^/]+/my\\?page=1.*", "{\"total_page\":1,\"items\":[]}")
                .on("POST", "/order/[^/]+", "{\"id\":100000}");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The first load must be recorded before any count is taken, so it is not mistaken for the
        // reload.
        ApiServer.waitUntil(() -> listRequests() > 0);

        // the title bar's add button
        ((ViewGroup) list.inflate.titleBar.findViewById(R.id.title_bar_btn_right_layout)).getChildAt(0).performClick();
        // The create form is started for a result. Its intent is kept so the list can later
        // receive the form's result under that same intent.
        ShadowActivity.IntentForResult create = shadowOf(list).getNextStartedActivityForResult();
        OrderCreateAct form = Robolectric.buildActivity(OrderCreateAct.class, create.intent).setup().get();
        // Tapping the room row starts a picker for a result. The test answers it with a BedItem in
        // RESULT_DATA instead of running the picker.
        form.binding.roomLayout.performClick();
        BedItem room = new BedItem();
        room.id = "b42";
        room.formatAddressTitle = "Elm Court 5-602";
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("RESULT_DATA", room));
        form.binding.nextButton.performClick();
        // The next button opens a confirm dialog. The button with that label sends the POST, and
        // the form finishes after the answer.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ApiServer.waitUntil(form::isFinishing);

        long before = listRequests();
        // The form's actual result code and intent are passed to the list, so the reload depends
        // on what the form really returned.
        shadowOf(list).receiveResult(create.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ApiServer.waitUntil(() -> listRequests() > before);
    }

    /** An order's share dialog: a tap on WeChat, with no WeChat app here, says it is not installed. */
    @Test
    public void orderShareToWeChatSaysWeChatIsNotInstalled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareOrderDialog share = ShareOrderDialog.Companion.showDialog(activity, new Order());
        share.setPosterView(new TextView(activity));
        // Runs the queued main-thread work so the dialog is shown and its views exist before the
        // click.
        ShadowLooper.idleMainLooper();

        share.inflate.dialogShareWeixin.performClick();

        // The share tap is expected to end in this toast, since no WeChat app is installed in the
        // test environment.
        ApiServer.waitUntil(() -> "WeChat is not installed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
