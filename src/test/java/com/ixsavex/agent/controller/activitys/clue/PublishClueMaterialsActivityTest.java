/*
 * Opens the materials screen for house b5 with the house and upload-token requests stubbed and the
 * media permissions granted. It waits for the house to load, then records a video through
 * VideoSheet and checks that it was added to the video layout as a video.
 */
package com.ixsavex.agent.controller.activitys.clue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.ixsavex.common.uploader.VideoUploadLayout2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ApiServer;
import testing.VideoSheet;

/** A video recorded for a materials lead joins the lead's videos as a video. */
@RunWith(RobolectricTestRunner.class)
public class PublishClueMaterialsActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void addsTheRecordedVideoAsAVideo() {
        server.loggedIn("7001")
                .on("GET", "/v2/views/[^/]+/house\\?house_id=b5", "{\"house\":{\"id\":\"b5\","
                        + "\"format_address_title\":\"Oak Lane 3\",\"format_feature_title\":\"2 rooms\"}}")
                .on("GET", "/files/[^/]+/token\\?.*", "[\"t1\"]");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so recording is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishClueMaterialsActivity activity = Robolectric.buildActivity(PublishClueMaterialsActivity.class,
                PublishClueMaterialsActivity.createIntent(app, "b5")).setup().get();
        // The hint joins format_address_title and format_feature_title with "·", so "Oak Lane 3"
        // and "2 rooms" give "Oak Lane 3·2 rooms"; seeing it means the house response was applied.
        ApiServer.waitUntil(() -> "Oak Lane 3·2 rooms".contentEquals(activity.binding.roomsHintText.getText()));
        VideoUploadLayout2 videos = activity.binding.videoView.getUploadLayout();

        VideoSheet.record(activity, videos);

        VideoSheet.assertAddedAsVideo(videos);
    }
}
