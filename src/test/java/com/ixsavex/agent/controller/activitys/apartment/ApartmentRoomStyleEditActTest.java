/*
 * Opens the room-style editor for style 5 against a stubbed server. It checks that a video reaches
 * the editor's video upload layout as a video, either recorded through VideoSheet.record or picked
 * from the album through the picker's activity result. openStyle logs in, stubs the style and
 * upload-token requests, and grants the media permissions. It returns only once the loaded name is
 * shown, so both tests start from a filled screen.
 */
package com.ixsavex.agent.controller.activitys.apartment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrVideoView2;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.ApiServer;
import testing.VideoSheet;

/** A video recorded or picked for a room style joins the style's videos as a video. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentRoomStyleEditActTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void addsTheRecordedVideoAsAVideo() {
        ApartmentRoomStyleEditAct activity = openStyle();
        RoomAttrVideoView2 videos = activity.findViewById(R.id.apartment_style_edit_video);

        VideoSheet.record(activity, videos.getUploadLayout());

        VideoSheet.assertAddedAsVideo(videos.getUploadLayout());
    }

    @Test
    public void addsThePickedVideoAsAVideo() {
        ApartmentRoomStyleEditAct activity = openStyle();
        RoomAttrVideoView2 videos = activity.findViewById(R.id.apartment_style_edit_video);

        // the video sheet's album entry opens the video picker
        videos.getUploadLayout().getFileSelectorProvider().onPhotoSelect(1);
        // The latest dialog is the sheet just opened; its album entry starts the picker for a
        // result, which must ask for video types only.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_image_select_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("video/*", picker.intent.getType());
        File picked = new File(activity.getCacheDir(), "room.mp4");
        // Hands the picker back a file URI as its result; the test never writes the file itself.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The picked video is added asynchronously, so the check waits for the media list to fill.
        ApiServer.waitUntil(() -> !videos.getUploadLayout().getMediaFiles().isEmpty());
        VideoSheet.assertAddedAsVideo(videos.getUploadLayout());
    }

    private ApartmentRoomStyleEditAct openStyle() {
        // The style request is matched on id=5, the id put in EXTRA_DATA, and the token request is
        // answered with a single token, "t1".
        server.loggedIn("7001")
                .on("GET", "/apartment/[^/]+/layout\\?id=5", "{\"id\":5,\"name\":\"Studio\"}")
                .on("GET", "/files/[^/]+/token\\?.*", "[\"t1\"]");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApartmentRoomStyleEditAct activity = Robolectric.buildActivity(ApartmentRoomStyleEditAct.class,
                new Intent(app, ApartmentRoomStyleEditAct.class).putExtra("EXTRA_DATA", 5)).setup().get();
        RoomAttrTextView title = activity.findViewById(R.id.apartment_style_edit_title);
        // "Studio" comes only from the style response, so seeing it means the load has finished.
        ApiServer.waitUntil(() -> "Studio".equals(title.getTextValue()));
        return activity;
    }
}
