/*
 * Covers the insurance list and the policy detail screen. The list test stubs page 1 of the
 * policies and reads a row built by the fragment's adapter. It then clicks that row and the create
 * button, and inspects the intents Robolectric records. The detail test points a policy's document
 * at the stub server with no answer for it. It expects a toast and no opened screen.
 */
package com.ixsavex.agent.controller.activitys.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.insurance.InsuranceItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.client.ClientConfig;
import rd.InsuranceListFragment;
import testing.ApiServer;

/** The insurance list shows the server's policies; a row opens the policy, the create button the address pick. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceListActivityTest {

    @Rule
    public ApiServer server = new ApiServer();

    @Test
    public void listsPoliciesAndOpensTheTappedOne() {
        // Two policies on a single page. The second one (id 32, status 1) is the row built and
        // tapped below.
        server.loggedIn("7001").on("GET", "/insurance/[^/?]+\\?page=1", "{\"total_page\":1,\"items\":["
                + "{\"id\":31,\"city\":\"Hangzhou\",\"address\":\"Oak Lane 3\",\"status\":3,\"product_name\":\"Home cover\"},"
                + "{\"id\":32,\"city\":\"Hangzhou\",\"address\":\"Birch Way 8\",\"status\":1,\"product_name\":\"Home cover\"}]}");

        InsuranceListActivity activity = Robolectric.buildActivity(InsuranceListActivity.class,
                InsuranceListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        InsuranceListFragment fragment = activity.listFragment;
        ApiServer.waitUntil(() -> fragment.adapter.getCount() == 2);

        // With a null convertView, getView builds a fresh row for position 1, so the row can be
        // read without laying out the ListView.
        View row = fragment.adapter.getView(1, null, fragment.binding.listView);
        // City and address are joined with no separator: "Hangzhou" plus "Birch Way 8".
        assertEquals("HangzhouBirch Way 8", ((TextView) row.findViewById(R.id.item_contract_list_road)).getText().toString());
        // The status label expected for status 1.
        assertEquals("投保中", ((TextView) row.findViewById(R.id.item_contract_list_status)).getText().toString());

        // Position 1 must open InsuranceDetailActivity carrying the second item, so the parcelled
        // id is 32.
        fragment.binding.listView.performItemClick(row, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(32, ((InsuranceItem) detail.getParcelableExtra("EXTRA_DATA")).id);

        fragment.binding.fragmentContractCreate.performClick();
        assertEquals(InsuranceAddressListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPolicyDocumentTheServerDoesNotHaveIsReportedNotOpened() {
        // The document URL is built from the client's base-URL property, so the preview request
        // reaches the stub server.
        String doc = System.getProperty(ClientConfig.BASE_URL_KEY) + "docs/policy-33.pdf";
        server.loggedIn("7001").on("GET", "/insurance/[^/]+/detail\\?id=33", "{\"id\":33,\"city\":\"Hangzhou\","
                + "\"address\":\"Oak Lane 3\",\"status\":3,\"product_name\":\"Home cover\",\"doc_url\":\"" + doc + "\"}");
        InsuranceItem item = new InsuranceItem();
        item.id = 33;

        InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                InsuranceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
        ApiServer.waitUntil(() -> doc.equals(detail.insuranceItem.docUrl));
        detail.findViewById(R.id.insurance_detail_preview).performClick();

        // The server answers 404 for the document: the screen says the load failed and opens nothing.
        ApiServer.waitUntil(() -> "\u52A0\u8F7D\u5931\u8D25".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one request for the document path, so the preview tried the download once.
        assertEquals(1, server.requests.stream().filter(r -> r.getPath().equals("/docs/policy-33.pdf")).count());
        // No viewer activity was started for the failed document.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
