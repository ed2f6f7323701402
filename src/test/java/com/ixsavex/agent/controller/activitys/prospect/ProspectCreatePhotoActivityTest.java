/*
 * Covers both ways the survey photo screen adds a photo for house h9: from the album and from the
 * camera. Each test grants the storage permissions before the activity starts, and the camera test
 * adds the camera permission. Each then taps an entry in the sheet the screen shows on opening,
 * checks the action of the started intent and feeds back an OK result. The adapter count reaching
 * two shows the photo was added after the placeholder.
 */
package com.ixsavex.agent.controller.activitys.prospect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.viewWithText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import testing.ApiServer;

/** A survey photo picked from the album is added to the new survey record. */
@RunWith(RobolectricTestRunner.class)
public class ProspectCreatePhotoActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void addsThePhotoPickedFromTheAlbum() throws Exception {
        server.loggedIn("7001");
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is built, so they are already held when
        // the screen starts and shows its sheet.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProspectCreatePhotoActivity activity = Robolectric.buildActivity(ProspectCreatePhotoActivity.class,
                ProspectCreatePhotoActivity.createIntent(app, "h9")).setup().get();
        // A real 8 by 8 PNG is written to the cache dir, so the URI returned below points to a
        // file that can be decoded.
        File picture = new File(app.getCacheDir(), "survey.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the sheet the screen opens with: the album
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        // The album's reply carries the file's URI as its data, the shape a content-picker result
        // takes.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the placeholder, then the photo
        ApiServer.waitUntil(() -> activity.adapter.getItemCount() == 2);
    }

    @Test
    public void addsThePhotoTakenWithTheCamera() throws Exception {
        server.loggedIn("7001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProspectCreatePhotoActivity activity = Robolectric.buildActivity(ProspectCreatePhotoActivity.class,
                ProspectCreatePhotoActivity.createIntent(app, "h9")).setup().get();

        // the sheet the screen opens with: the camera
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera reply is an empty intent with no data or extras.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        // the placeholder, then the photo
        ApiServer.waitUntil(() -> activity.adapter.getItemCount() == 2);
    }
}
