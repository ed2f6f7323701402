package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.VideoUploadLayout2;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Drives a screen's video upload layout as a user adding a video does. */
public final class VideoSheet {

    private VideoSheet() {
    }

    /** Records a video through the layout's sheet: its record entry opens the camera, which returns. */
    public static void record(Activity activity, VideoUploadLayout2 videos) {
        videos.getFileSelectorProvider().onPhotoSelect(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_image_select_media).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /** The layout's first file is a video; its upload gets its token and stops, as no file was written. */
    public static void assertAddedAsVideo(VideoUploadLayout2 videos) {
        MediaFile video = videos.getMediaFiles().get(0);
        ApiServer.waitUntil(() -> video.status == 0);
        assertEquals(MediaFile.MediaFileCodes.TYPE_VIDEO, video.type);
    }
}
