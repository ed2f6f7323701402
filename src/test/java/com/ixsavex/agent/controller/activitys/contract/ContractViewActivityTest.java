package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** The user opens a contract page and saves it to the photo album. */
@RunWith(RobolectricTestRunner.class)
public class ContractViewActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void savesThePageToTheAlbum() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractViewActivity.class)
                .putExtra(ContractViewActivity.CONTENT_EXTRA_KEY, "about:blank");
        ContractViewActivity activity = Robolectric.buildActivity(ContractViewActivity.class, intent).setup().get();
        // the test WebView lays out no page, so it is given the size a one-page contract would have
        ContractViewActivity.getWebView(activity).setMinimumWidth(400);
        ContractViewActivity.getWebView(activity).setMinimumHeight(600);

        activity.findViewById(R.id.content_view_btn_image).performClick();

        ApiServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonConfirmDialog);
        CommonConfirmDialog done = (CommonConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.yijingbaocunzhixiangce), done.titleView.getText().toString());
    }
}
