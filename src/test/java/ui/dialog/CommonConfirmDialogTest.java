/*
 * Checks under Robolectric how the app's confirm dialogs behave, with each test building its own
 * activity to host the dialog. The first test compares a tip, which gets no second button, with a
 * built question that sets both buttons. The second test shows that a dimmed dialog made
 * cancelable closes on back and runs its cancel listener.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsavex.agent.R;
import dialog.DimmedDialog;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog shows its second button only when one is given (a tip has one button). */
@RunWith(RobolectricTestRunner.class)
public class CommonConfirmDialogTest {

    @Test
    public void aTipShowsOneButtonAndAQuestionTwo() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // A tip is given only its message and a null listener, so its negative button should stay
        // hidden.
        CommonConfirmDialog tip = DialogUtils.showTipWithText(activity, "Saved.", null);
        assertTrue(tip.positiveBtn.isShown());
        assertFalse(tip.negativeBtn.isShown());

        CommonConfirmDialog question = new CommonConfirmDialog.Builder(activity).setMessage("Block?")
                .setNegativeButtonRes(R.string.queding, null).setPositiveButtonRes(R.string.cancel, null).show();
        // Setting a negative button on the builder is what makes the second button show.
        assertTrue(question.positiveBtn.isShown());
        assertTrue(question.negativeBtn.isShown());
        assertEquals(activity.getString(R.string.cancel), question.negativeBtn.getText().toString());
    }

    @Test
    public void aDialogMadeCancelableClosesOnBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The lambda can only capture an effectively final local, so the flag lives in a mutable
        // holder.
        AtomicBoolean cancelled = new AtomicBoolean();

        // The true argument makes the dialog cancelable, and the lambda is its cancel listener.
        DimmedDialog dialog = new DimmedDialog(activity, true, d -> cancelled.set(true));
        dialog.show();
        dialog.onBackPressed();
        // The cancel callback reaches the listener through the main looper, so it is idled before
        // the flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cancelled.get());
        assertFalse(dialog.isShowing());
    }
}
