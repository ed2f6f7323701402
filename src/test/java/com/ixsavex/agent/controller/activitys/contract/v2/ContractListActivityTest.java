/*
 * Tests ContractListActivity and its ContractListFragment against one page of two contracts. The
 * fragment requests page 1 with unavailable and outdated set to 0. It splits the result so that
 * the contract awaiting the user's signature goes to headView and the rest to the adapter rows.
 * Each tap opens the screen for that contract, and the title bar's right button opens the signing
 * introduction.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.contract.ContractEarnestSignActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractLeaseActivity;
import com.ixsavex.agent.controller.activitys.contract.v2.webinterface.SignIntroductionActivity;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.common.widget.titlebar.TitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppSettings;
import fragments.ContractListFragment;
import testing.ApiServer;

/** The contract list shows the server's contracts; a contract or the signing introduction opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsContractsAndOpensTheTappedOne() {
        // The pattern accepts any query after page=1; the exact query is checked separately below.
        server.loggedIn("7001").on("GET", "/contract/[^/?]+\\?page=1.*", "{\"total_page\":1,\"items\":["
                + "{\"id\":11,\"category\":2,\"negotiation_status\":0,\"is_self\":false,\"road\":\"Oak Lane\"},"
                + "{\"id\":12,\"category\":1,\"negotiation_status\":1,\"road\":\"Birch Way\"}]}");
        AppSettings.saveUserInfo(new UserInfo());

        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class,
                ContractListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ContractListFragment fragment = activity.fragment;
        // Two contracts are served, but a count of one shows that the split has already moved
        // contract 11 out of the rows.
        ApiServer.waitUntil(() -> fragment.adapter.getCount() == 1);
        assertNotNull(server.request("GET", "/contract/[^/?]+\\?page=1&unavailable=0&outdated=0"));

        // the contract waiting for the user's signature stands in the header, the signed one in the rows
        assertEquals(1, fragment.headView.getSum());
        // getView with a null convert view builds a fresh row for contract 12, so its road and
        // status can be read.
        View row = fragment.adapter.getView(0, null, fragment.binding.listView);
        assertEquals("Birch Way", ((TextView) row.findViewById(R.id.item_contract_list_road)).getText().toString());
        // Contract 12's negotiation_status of 1 must show as the yiqianding string.
        assertEquals(activity.getString(R.string.yiqianding), ((TextView) row.findViewById(R.id.item_contract_list_status)).getText().toString());

        // The list position is one above the adapter index, so adapter row 0 is clicked at
        // position 1.
        fragment.binding.listView.performItemClick(row, 1, 0);
        Intent lease = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractLeaseActivity.class.getName(), lease.getComponent().getClassName());
        // Contract 12, with category 1, must open ContractLeaseActivity carrying the contract
        // under EXTRA_CONTRACT.
        assertEquals(12, ((Contract) lease.getParcelableExtra("EXTRA_CONTRACT")).id);

        fragment.headView.findViewById(R.id.item_contract_list_ll).performClick();
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractEarnestSignActivity.class.getName(), sign.getComponent().getClassName());
        // Contract 11, with category 2, status 0 and not the user's own, must open
        // ContractEarnestSignActivity under EXTRA_CONTRACT_EARNEST.
        assertEquals(11, ((Contract) sign.getParcelableExtra("EXTRA_CONTRACT_EARNEST")).id);

        ((TitleBar) activity.findViewById(R.id.title_bar)).getRightButton().performClick();
        assertEquals(SignIntroductionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
