/*
 * Checks that a picture picked for a chat leads to an upload-token request in the letter category.
 * The token route is made to fail with code 10001, so the flow stops after asking and no upload
 * body is involved. A real 8 by 8 PNG is written to the cache directory and passed to the activity
 * through onActivityResult.
 */
package com.ixsavex.agent.controller.activitys.chat;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixsavex.android.imlib.database.pojo.IMUser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import testing.ApiServer;
import testing.ImLogin;

/** A picture sent in a chat is uploaded first: the chat asks for an upload token for the letter. */
@RunWith(RobolectricTestRunner.class)
public class ChatImageUploadTest {

    @Rule
    public ApiServer server = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // Logging out keeps the chat session from reaching the next test.
        ImLogin.logOut(app);
    }

    @Test
    public void aPicturePickedForTheChatIsUploaded() throws Exception {
        // no token handed out: the upload stops there
        server.loggedIn("1001").fail("GET", "/files/[^/]+/token\\?.*", 10001, "no token");
        ImLogin.logIn(app, "1001", null);
        IMUser li = new IMUser();
        li.setUid("73");
        li.setUserName("Li");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.createChatIntent(app, "PRIVATE", "73", li)).setup().get();
        // A real, decodable file, because the picked Uri points at it.
        File picture = new File(app.getCacheDir(), "room.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // the system picker's answer
        activity.onActivityResult(4100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Any token request proves the upload started, whatever its query.
        ApiServer.waitUntil(() -> server.request("GET", "/files/[^/]+/token\\?.*") != null);
        // The narrower pattern requires category=letter somewhere in the query.
        assertNotNull(server.request("GET", "/files/[^/]+/token\\?.*category=letter.*"));
    }
}
