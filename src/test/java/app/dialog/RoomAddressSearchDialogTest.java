/*
 * Shows the dialog with two addresses in a bare FragmentActivity, rebuilds the activity, and
 * checks that the fragment found again by its "address" tag has a view.
 */
package app.dialog;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The room address search comes back after the screen under it is rebuilt, as on a rotation. */
@RunWith(RobolectricTestRunner.class)
public class RoomAddressSearchDialogTest {

    @Test
    public void theSearchIsShownAgainAfterTheScreenIsRebuilt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new RoomAddressSearchDialog(Arrays.asList("世纪公园", "徐汇苑"))
                .show(controller.get().getSupportFragmentManager(), "address");
        // show() only commits the transaction, so the looper is drained to add the fragment before
        // the rebuild.
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();

        // If the fragment was not restored, findFragmentByTag returns null and this line fails
        // with an exception.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("address").getView());
    }
}
