/*
 * Reuses the visit list rows and adds the paging cursor: callers store the server's sequence after
 * each page through setSequence and send getSequence with the next request, and reset clears both
 * the rows and the cursor.
 */
package adapter;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.chat.VisitListActivity;
import com.ixsavex.android.beans.dto.user.Visit;

import java.util.List;

/**
 * Rows of the sale visitors list, drawn as the rental visitors list draws them; the list pages by
 * the sequence cursor the server returns, empty for the first page.
 */
public class VisitSaleAdapter extends VisitListActivity.VisitAdapter {

    private String sequence = "";

    public VisitSaleAdapter(Context context) {
        super(context);
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * Drops the rows and the cursor, so the next request asks for the first page.
     */
    public void reset() {
        sequence = "";
        clear();
    }

    public void setItems(List<Visit> items) {
        replaceItems(items);
    }
}
