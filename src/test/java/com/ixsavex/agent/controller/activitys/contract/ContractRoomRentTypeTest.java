/*
 * Checks that picking a listing sets the rent type on both contract forms. picked builds the
 * picker's answer as a BedItem under RESULT_DATA, and each test feeds it to onActivityResult with
 * request code 4106. Type 1 must check the joined button and type 3 the entire button. On the
 * lease form, a room also shows the bed title field.
 */
package com.ixsavex.agent.controller.activitys.contract;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixsavex.agent.controller.activitys.contract.v2.ContractLeaseCreateActivity;
import com.ixsavex.agent.controller.views.contract.ContractRentTypeView;
import com.ixsavex.android.beans.dto.room.BedItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** A contract made on a picked listing takes the listing's rent type (whole flat or a room). */
@RunWith(RobolectricTestRunner.class)
public class ContractRoomRentTypeTest {

    @Rule
    public ApiServer server = new ApiServer();

    /** The picker's answer: a listing of that type (3 a whole flat, 1 a room). */
    private static Intent picked(int type) {
        // Every field except type is the same on each call, so only the rent type differs between
        // the two results.
        BedItem bed = new Gson().fromJson("{\"id\":\"50002\",\"type\":" + type
                + ",\"money\":\"3200\",\"pay_type\":1,\"deposit_type\":1,\"road\":\"5号楼\",\"street\":\"602\",\"city_code\":310104}", BedItem.class);
        return new Intent().putExtra("RESULT_DATA", bed);
    }

    @Test
    public void aLeaseOnAPickedRoomOrFlatTakesItsRentType() {
        server.loggedIn("10001").areasLoaded();
        ContractLeaseCreateActivity lease = Robolectric.buildActivity(ContractLeaseCreateActivity.class).setup().get();
        // 4106 is the request code these tests use when handing the picked listing back to the
        // form.
        lease.onActivityResult(4106, Activity.RESULT_OK, picked(1));
        assertTrue(lease.rentTypeView.joinedButton.isChecked());
        // A second result on the same screen checks that the choice switches, not just that it is
        // set once.
        lease.onActivityResult(4106, Activity.RESULT_OK, picked(3));
        assertTrue(lease.rentTypeView.entireButton.isChecked());
        // getRentType must agree with the checked button and report RENT_TYPE_ENTIRE.
        assertTrue(lease.rentTypeView.getRentType() == ContractRentTypeView.RENT_TYPE_ENTIRE);
    }

    @Test
    public void anEarnestAgreementOnAPickedRoomTakesItsRentType() {
        server.loggedIn("10001").areasLoaded();
        ContractEarnestCreateActivity earnest = Robolectric.buildActivity(ContractEarnestCreateActivity.class).setup().get();
        earnest.onActivityResult(4106, Activity.RESULT_OK, picked(1));
        // The earnest form must also count a rent type as selected, not only check the button.
        assertTrue(earnest.rentTypeView.isRentTypeSelected());
        assertTrue(earnest.rentTypeView.joinedButton.isChecked());
    }

    @Test
    public void aLeaseOnAPickedRoomShowsTheBedTitleField() {
        server.loggedIn("10001").areasLoaded();
        ContractLeaseCreateActivity lease = Robolectric.buildActivity(ContractLeaseCreateActivity.class).setup().get();
        lease.onActivityResult(4106, Activity.RESULT_OK, picked(1));
        assertTrue(lease.rentTypeView.bedTitleLayout.getVisibility() == View.VISIBLE);
        lease.onActivityResult(4106, Activity.RESULT_OK, picked(3));
        // Switching to a whole flat hides the bed title again, so its visibility follows the
        // latest pick.
        assertTrue(lease.rentTypeView.bedTitleLayout.getVisibility() == View.GONE);
    }
}
