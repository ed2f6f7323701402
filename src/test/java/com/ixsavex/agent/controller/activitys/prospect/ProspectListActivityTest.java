/*
 * Exercises the survey list for one house. The first test stubs one record by another agent and
 * one by the current agent. It checks that only the agent's own row shows a delete control, then
 * deletes that row through the confirm dialog. The list must drop to the other record and show a
 * success toast. The second test counts list loads for house h10 through loads. It then submits a
 * photo survey and a video survey from their create screens, and each submit must trigger one more
 * load.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static testing.Views.viewWithText;

import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapters.ProspectAdapter;
import testing.ApiServer;

/**
 * A house's survey records are listed, and the agent deletes one of their own; after a photo or a video
 * survey is submitted the list loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProspectListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsTheHousesSurveysAndDeletesOwnOne() {
        server.loggedIn("7001")
                .on("GET", "/views/[^/]+/prospect\\?house_id=h9&page=1", "{\"total_page\":1,\"items\":["
                        + "{\"id\":\"p1\",\"create_time\":\"2026-05-01\",\"is_myself\":false},"
                        + "{\"id\":\"p2\",\"create_time\":\"2026-05-03\",\"is_myself\":true}]}")
                .on("DELETE", "/house/[^/]+/prospect\\?id=p2", "true");
        ProspectListActivity list = Robolectric.buildActivity(ProspectListActivity.class,
                ProspectListActivity.createIntentWithHouseId(RuntimeEnvironment.getApplication(), "h9")).setup().get();
        // the refresh layout's auto refresh starts the first load after its pull-down animation,
        // so the clock runs while it loads
        ApiServer.waitWhileClockRuns(() -> list.adapter.getCount() == 2);

        // Rows are built straight from the adapter with no convert view. p1, with is_myself false,
        // keeps its delete control hidden, while p2, with is_myself true, is the row that can be
        // deleted.
        ProspectAdapter.ProspectItemView others = (ProspectAdapter.ProspectItemView) list.adapter.getView(0, null, list.listView);
        assertEquals(View.GONE, others.deleteView.getVisibility());
        ProspectAdapter.ProspectItemView mine = (ProspectAdapter.ProspectItemView) list.adapter.getView(1, null, list.listView);
        assertEquals("2026-05-03", mine.timeView.getText().toString());
        mine.deleteView.performClick();
        // Tapping enter in the confirm dialog sends the DELETE for p2. The stubbed reply true is
        // followed by the row being removed, leaving only p1.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.enter)).performClick();

        ApiServer.waitUntil(() -> list.adapter.getCount() == 1);
        assertNotNull(server.request("DELETE", "/house/[^/]+/prospect\\?id=p2"));
        assertEquals("p1", list.adapter.getItem(0).id);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts every recorded request to the list path for house h10, whatever the page, so the
     * count grows by one with each reload.
     */
    private long loads() {
        return server.requests.stream().filter(r -> r.getPath().matches("/views/[^/]+/prospect\\?house_id=h10&.*")).count();
    }

    @Test
    public void reloadsAfterAPhotoOrVideoSurveyIsSubmitted() {
        server.loggedIn("7001")
                .on("GET", "/views/[^/]+/prospect\\?house_id=h10&page=1", "{\"total_page\":1,\"items\":[]}")
                .on("POST", "/house/[^/]+/prospect", "{}");
        ProspectListActivity list = Robolectric.buildActivity(ProspectListActivity.class,
                ProspectListActivity.createIntentWithHouseId(RuntimeEnvironment.getApplication(), "h10")).setup().get();
        // One load after startup is the baseline. Later waits compare against counts taken just
        // before each submit.
        ApiServer.waitWhileClockRuns(() -> loads() == 1);
        // only this list shows house h10, so each load below is its own

        // files as they stand once uploaded (the upload goes to the cloud store, which does not run here)
        ProspectCreatePhotoActivity photos = Robolectric.buildActivity(ProspectCreatePhotoActivity.class,
                ProspectCreatePhotoActivity.createIntent(list, "h10")).setup().get();
        // Adding the file straight to the adapter gives the submit one photo, id 31, to post.
        photos.adapter.addItem(MediaFile.createMediaImageFromRemote(31, "s", "m", true));
        long before = loads();
        // The title bar's right button first asks for confirmation, and the POST goes out only
        // after enter is tapped in that dialog.
        photos.findViewById(R.id.title_bar_btn_right).performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), photos.getString(R.string.enter)).performClick();
        // Comparing with the count taken just before the submit keeps the earlier loads from
        // satisfying this wait.
        ApiServer.waitUntil(() -> loads() > before);

        ProspectCreateVideoActivity videos = Robolectric.buildActivity(ProspectCreateVideoActivity.class,
                ProspectCreateVideoActivity.createIntentWithHouseId(list, "h10")).setup().get();
        // The video path repeats the same flow, with one remote video, id 32, added to the media
        // adapter before the submit.
        videos.mediaAdapter.addItem(MediaFile.createMediaVideoFileFromRemote(32, "v", "b"));
        long beforeVideo = loads();
        videos.findViewById(R.id.title_bar_btn_right).performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), videos.getString(R.string.enter)).performClick();
        ApiServer.waitUntil(() -> loads() > beforeVideo);
    }
}
