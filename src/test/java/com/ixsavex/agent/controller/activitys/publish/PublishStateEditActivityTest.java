/*
 * Drives PublishStateEditActivity under Robolectric against the responses registered on the
 * ApiServer rule, then checks what the screen shows and what it sent. Each test registers a house
 * response for one listing id, builds the activity with createEditIntent and waits until the
 * address line is filled, because the load finishes after setup returns and the form only means
 * something once it has arrived. The preselected state follows the listing's current state: a
 * house with state 1 gets "2" preselected, and one with state 2 gets "1". The last test opens
 * TaskListActivity first, so a task request made after saving shows that the task list reloaded.
 */
package com.ixsavex.agent.controller.activitys.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Views.viewWithText;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.task.TaskListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import app.binding2.BedstateEditBinding;
import com.ixsavex.common.uploader.ImageUploadLayout;
import testing.ApiServer;

/**
 * A vacant listing's rent status is changed to let, with a reason, and the screen closes.
 * From the maintenance tasks, a listing is kept vacant at a new rent, and the tasks reload.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishStateEditActivityTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own server with its
     * own routes and recorded requests.
     */
    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void marksAVacantListingAsLetWithTheReason() throws Exception {
        // State 1 is the vacant case, and the PUT answers true so that the save is treated as a
        // success.
        server.loggedIn("7001")
                .on("GET", "/v2/views/[^/]+/house\\?house_id=b42", "{\"house\":{\"id\":\"b42\",\"state\":1,\"money\":\"3000\","
                        + "\"format_address_title\":\"Oak Court 301\",\"format_feature_title\":\"South room\"}}")
                .on("PUT", "/v3/house/[^/]+/state", "true");
        PublishStateEditActivity activity = Robolectric.buildActivity(PublishStateEditActivity.class,
                PublishStateEditActivity.createEditIntent(RuntimeEnvironment.getApplication(), "b42")).setup().get();
        BedstateEditBinding binding = activity.binding;
        // The title joins the address title and the feature title with a middle dot, for example
        // "Oak Court 301" and "South room" give "Oak Court 301·South room"; once it appears, the
        // house response has been bound to the form.
        ApiServer.waitUntil(() -> "Oak Court 301·South room".contentEquals(binding.getCertiCodeText().getText()));
        // a vacant listing offers "let" first
        assertEquals("2", binding.getStateView().getSelectValue());

        // The reason goes into the remark field, and the PUT body must carry it as "remark".
        binding.getCertificateRemarkView().getEditText().setText("Signed for a year");
        // Submit does not send anything yet; it opens a confirmation dialog.
        binding.getSubmitButton().performClick();
        // Only the dialog button labelled with R.string.enter sends the PUT.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.enter)).performClick();

        // The screen finishes only after the save, so once it is finishing the PUT has been
        // recorded and can be read.
        ApiServer.waitUntil(activity::isFinishing);
        String body = server.request("PUT", "/v3/house/[^/]+/state").getBody().readUtf8();
        // The body is matched by substrings, so field order and extra fields do not matter; it is
        // also the failure message, so a mismatch prints what was sent.
        assertTrue(body, body.contains("\"id\":\"b42\"") && body.contains("\"state\":2")
                && body.contains("\"remark\":\"Signed for a year\""));
        // The toast is matched by its literal text, so changing that string breaks this line.
        assertTrue(ShadowToast.showedToast("已成功下架"));
    }

    @Test
    public void aLetListingsProofPhotosAreAddedFromAButtonThatShows() {
        // State 2 is the let case, the one whose form shows the proof photo uploader.
        server.loggedIn("7001").on("GET", "/v2/views/[^/]+/house\\?house_id=b43", "{\"house\":{\"id\":\"b43\",\"state\":2,\"money\":\"3000\","
                + "\"format_address_title\":\"Oak Court 302\",\"format_feature_title\":\"North room\"}}");
        PublishStateEditActivity activity = Robolectric.buildActivity(PublishStateEditActivity.class,
                PublishStateEditActivity.createEditIntent(RuntimeEnvironment.getApplication(), "b43")).setup().get();
        BedstateEditBinding binding = activity.binding;
        ApiServer.waitUntil(() -> "Oak Court 302·North room".contentEquals(binding.getCertiCodeText().getText()));
        // a let listing offers "vacant" first, with its proof photos
        assertEquals("1", binding.getStateView().getSelectValue());

        // the add button holds its label and takes room, so a tap on "Manage uploads" reaches it
        ImageUploadLayout photos = binding.getPublicCertificationView();
        // The label's parent must be the tappable add layout itself, so a tap on the label lands
        // on the layout.
        assertEquals(photos.addButtonLayout, photos.addButtonText.getParent());
        // A positive height shows the layout was measured and laid out instead of collapsing to
        // nothing.
        assertTrue(photos.addButtonLayout.getHeight() > 0);
    }

    @Test
    public void aProofPhotoTheGalleryReturnsInBothPlacesIsAddedOnce() throws Exception {
        server.loggedIn("7001").on("GET", "/v2/views/[^/]+/house\\?house_id=b43", "{\"house\":{\"id\":\"b43\",\"state\":2,\"money\":\"3000\","
                + "\"format_address_title\":\"Oak Court 302\",\"format_feature_title\":\"North room\"}}");
        Application app = RuntimeEnvironment.getApplication();
        PublishStateEditActivity activity = Robolectric.buildActivity(PublishStateEditActivity.class,
                PublishStateEditActivity.createEditIntent(app, "b43")).setup().get();
        BedstateEditBinding binding = activity.binding;
        ApiServer.waitUntil(() -> "Oak Court 302·North room".contentEquals(binding.getCertiCodeText().getText()));
        // Two real files in the app cache directory, so the uploader is handed actual images that
        // it can read.
        File first = new File(app.getCacheDir(), "proof1.png");
        File second = new File(app.getCacheDir(), "proof2.png");
        for (File picture : Arrays.asList(first, second)) {
            try (OutputStream out = new FileOutputStream(picture)) {
                // Each file holds an 8x8 bitmap compressed as PNG at quality 100, which is enough
                // to decode as an image.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // the gallery gives the first pick in data and both picks in clip data
        Intent picked = new Intent().setData(Uri.fromFile(first));
        // The clip data repeats the first uri that the intent data already holds, which is the
        // duplicate this test is about.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        picked.setClipData(clip);
        // Calls onActivityResult directly with REQUEST_GALLERY and RESULT_OK instead of launching
        // a real picker.
        activity.onActivityResult(PublishStateEditActivity.REQUEST_GALLERY, Activity.RESULT_OK, picked);

        ImageUploadLayout photos = binding.getPublicCertificationView();
        // Waiting for at least two files, not exactly two, lets a third, duplicate entry show up
        // in the assertion below instead of hanging here.
        ApiServer.waitUntil(() -> photos.getMediaFiles().size() >= 2);
        // The pause and the main-looper drain give a late duplicate time to be added before the
        // list is read.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // Paths are sorted before comparing, so the order of adding does not matter; an exact
        // two-item list means the first file was added only once.
        assertEquals(Arrays.asList(first.getPath(), second.getPath()),
                photos.getMediaFiles().stream().map(f -> f.localFilePath).sorted().collect(Collectors.toList()));
    }

    /**
     * Counts recorded requests whose path starts with "/task/"; a rise in this count means the
     * task list fetched again.
     */
    private long taskRequests() {
        return server.requests.stream().filter(r -> r.getPath().startsWith("/task/")).count();
    }

    @Test
    public void keepsATasksListingVacantAtTheNewRent() {
        // The house has state 1 and free 1, and the page-1 task list returns one task for the same
        // listing b42.
        server.loggedIn("7001")
                .on("GET", "/task/[^/]+\\?page=1", "{\"total_page\":1,\"items\":[{\"task_id\":\"t1\",\"house\":{\"id\":\"b42\"}}]}")
                .on("GET", "/v2/views/[^/]+/house\\?house_id=b42", "{\"house\":{\"id\":\"b42\",\"state\":1,\"free\":1,\"money\":\"3000\","
                        + "\"format_address_title\":\"Oak Court 301\"}}")
                .on("PUT", "/v3/house/[^/]+/state", "true");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // The task list must have loaded its single item before the edit screen opens, so that its
        // first fetch is already counted.
        ApiServer.waitWhileClockRuns(() -> tasks.adapter.getCount() == 1);
        PublishStateEditActivity activity = Robolectric.buildActivity(PublishStateEditActivity.class,
                PublishStateEditActivity.createEditIntent(RuntimeEnvironment.getApplication(), "b42")).setup().get();
        BedstateEditBinding binding = activity.binding;
        ApiServer.waitUntil(() -> binding.getCertiCodeText().length() > 0);

        // "Still vacant", the second choice
        ((ViewGroup) binding.getStateView().findViewById(R.id.view_room_attr_radio_layout)).getChildAt(1).performClick();
        // A rent of 7100 replaces the loaded 3000 and must reach the body as the string "7100".
        binding.getRentView().getEditText().setText("7100");
        // Taken just before submit, so only requests made after the save can push the count above
        // this value.
        long before = taskRequests();
        binding.getSubmitButton().performClick();
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.enter)).performClick();

        // Unlike the first test, this one waits for the PUT itself rather than for the screen to
        // finish.
        ApiServer.waitUntil(() -> server.request("PUT", "/v3/house/[^/]+/state") != null);
        String body = server.request("PUT", "/v3/house/[^/]+/state").getBody().readUtf8();
        // State 1 keeps the listing vacant, and money is sent as a string.
        assertTrue(body, body.contains("\"state\":1") && body.contains("\"money\":\"7100\""));
        // Any new "/task/" request after the save shows that the task list reloaded.
        ApiServer.waitUntil(() -> taskRequests() > before);
    }
}
