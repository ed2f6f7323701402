/*
 * Checks that HeaderFooterAdapter passes the wrapped adapter's change notifications on to its own
 * observers, with positions moved past its headers. A three-item inner adapter is wrapped and
 * given one header. An observer on the wrapper logs each change and each insert as text. The inner
 * adapter then fires one change and one insert.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeaderFooterAdapterTest {

    @Test
    public void wrappedItemNotificationsAreShiftedByTheHeaderCount() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(items);
        // One header, so every forwarded position should be one higher than the inner one.
        adapter.addHeader(new View(RuntimeEnvironment.getApplication()));
        List<String> seen = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                seen.add("changed " + positionStart);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                seen.add("inserted " + positionStart);
            }
        });

        items.notifyItemChanged(0);
        items.notifyItemInserted(2);

        // With one header, the inner change at 0 arrives as 1 and the inner insert at 2 arrives as
        // 3; the list also fixes the order they came in.
        assertEquals("[changed 1, inserted 3]", seen.toString());
    }
}
