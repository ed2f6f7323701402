/*
 * Puts one MediaFile into a VideoUploadLayout2, opens UploadDialogFragment on it and drives the
 * file's row through EventBus posts: code 4134 with percent 42 must change the hint from "0%" to
 * "42%", and code 4135 with status 1 and an id must hide it. The main looper is idled after each
 * step so the queued work and list layout run before the assertions read the views.
 */
package ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.VideoUploadLayout2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import events.EventBus;

/** The listing's video manager: a file's row follows its upload, its percent, then no hint. */
@RunWith(RobolectricTestRunner.class)
public class UploadDialogFragmentTest {

    @Test
    public void aFilesRowShowsItsUploadPercentThenNoHint() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoUploadLayout2 layout = new VideoUploadLayout2(activity);
        MediaFile clip = new MediaFile();
        clip.type = 2;
        clip.key = "clip.mp4";
        clip.status = 2;
        layout.setMediaFiles(Collections.singletonList(clip));
        UploadDialogFragment dialog = new UploadDialogFragment().setUploadLayout(layout);
        dialog.showDialog(activity.getSupportFragmentManager(), "upload");
        // Runs the work that showDialog queued on the main looper, so the dialog's view and list
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_view);
        // The hint is looked up once and checked after every event, so the test relies on the
        // list's second child keeping the same view object.
        TextView hint = rows.getChildAt(1).findViewById(R.id.item_image_upload_manager_hint);
        assertEquals("0%", hint.getText().toString());

        // The posted data is the same clip instance the layout holds, changed in place.
        clip.percent = 42;
        EventBus.getInstance().postCodeWithData(4134, clip);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", hint.getText().toString());

        clip.status = 1;
        clip.id = 9;
        EventBus.getInstance().postCodeWithData(4135, clip);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isShown());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
