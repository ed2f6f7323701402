package app.chat4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import events.EventBus;

/** Job 5: on logout (event 4106) the chat list lets go of its rows, whose IM database is released. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    @Test
    public void logoutEmptiesTheConversationList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment list = new ChatListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        MatrixCursor rows = new MatrixCursor(new String[]{"_id"});
        rows.addRow(new Object[]{1});
        list.adapter.setCursor(rows);
        assertEquals(1, list.adapter.getCount());

        EventBus.getInstance().postCode(4106);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, list.adapter.getCount());
    }
}
