/*
 * Tests ContractRemarkActivity, the step that edits a lease's remark. The current remark comes in
 * through EXTRA_CONTRACT_REMARK. When an empty remark is passed, a confirm dialog offers the
 * remark cached in AppSettings. The title bar's right button returns the edited text and writes it
 * back as the cache. Leaving through back with unsaved changes asks first and ends with
 * RESULT_CANCELED.
 */
package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ixsavex.agent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppSettings;
import testing.ApiServer;
import ui.dialog.CommonConfirmDialog;

/** Lease contract: the remark step, as the lease form opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContractRemarkActivityTest {

    @Rule
    public ApiServer api = new ApiServer();

    private static ContractRemarkActivity start(String remark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractRemarkActivity.class)
                .putExtra(ContractRemarkActivity.EXTRA_CONTRACT_REMARK, remark);
        return Robolectric.buildActivity(ContractRemarkActivity.class, intent).setup().get();
    }

    /** Presses the button carrying the label on the newest confirm dialog. */
    private static void press(String label) {
        // Only the latest dialog is looked at, and it must still be showing when the button is
        // pressed.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest.isShowing());
        CommonConfirmDialog dialog = (CommonConfirmDialog) latest;
        TextView button = label.equals(dialog.positiveBtn.getText().toString()) ? dialog.positiveBtn : dialog.negativeBtn;
        assertEquals(label, button.getText().toString());
        button.performClick();
    }

    @Test
    public void offersTheLastRemarkAndReturnsTheEditedOne() {
        // With an empty remark passed in, the screen offers this cached text as soon as it starts.
        AppSettings.saveContractDescribeCache("No pets.");
        ContractRemarkActivity activity = start("");
        press(activity.getString(R.string.tianru));
        assertEquals("No pets.", activity.remarkEdit.getText().toString());

        // Appending keeps the filled-in text, so the result is the cached remark followed by the
        // new sentence.
        activity.remarkEdit.append(" No smoking.");
        activity.titleBar.getRightButton().performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("No pets. No smoking.",
                shadowOf(activity).getResultIntent().getStringExtra(ContractRemarkActivity.RESULT_CONTRACT_REMARK));
        // The returned text also replaces the cached remark.
        assertEquals("No pets. No smoking.", AppSettings.getContractDescribeCache());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirstAndReturnsNothing() {
        ContractRemarkActivity activity = start("Rent due on the 5th.");
        activity.remarkEdit.setText("Rent due on the 6th.");
        // handleBackPressed is called directly with null, and the edit from the 5th to the 6th
        // counts as an unsaved change.
        activity.handleBackPressed(null);
        press(activity.getString(R.string.exit));

        assertTrue(activity.isFinishing());
        // Leaving through the exit button returns nothing, so the result stays cancelled even
        // though the text was edited.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
