package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.consult.RoomConsultDetailActivity;
import com.ixsavex.android.beans.dto.consult.ConsultAllBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.ApiServer;

/** Consult manager tabs: each tab keeps only the consults whose answered state it shows. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFragmentTest {

    @Rule
    public ApiServer api = new ApiServer();

    @Test
    public void answeredTabListsOnlyAnsweredConsultsOfTheFirstPage() {
        api.loggedIn("u1").on("GET", "/consult/[^/?]+\\?.*",
                "{\"items\":[{\"id\":1,\"question\":\"Pets?\",\"is_answered\":false},"
                        + "{\"id\":2,\"question\":\"Parking?\",\"is_answered\":true,\"answer\":\"Yes\"}],"
                        + "\"total_page\":1}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultFragment fragment = ConsultFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        final ListView list = fragment.getView().findViewById(R.id.list_view);
        ApiServer.waitUntil(() -> list.getAdapter().getCount() > 0);

        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Integer.valueOf(2), ((ConsultAllBean) list.getAdapter().getItem(0)).enquiry.id);
        assertNotNull(api.request("GET", "/consult/[^/?]+\\?page=1"));
    }

    @Test
    public void aConsultOpensItsAnswerScreen() {
        api.loggedIn("u1").on("GET", "/consult/[^/?]+\\?.*",
                "{\"items\":[{\"id\":7,\"question\":\"Pets?\",\"is_answered\":false}],\"total_page\":1}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsultFragment fragment = ConsultFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        final ListView list = fragment.getView().findViewById(R.id.list_view);
        ApiServer.waitUntil(() -> list.getAdapter().getCount() > 0);

        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomConsultDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("id", 0));
    }
}
