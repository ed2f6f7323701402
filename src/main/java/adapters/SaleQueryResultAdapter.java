/*
 * Feeds a list of sale listings from search results into ReferenceSaleView cards. The paging
 * cursor sequence is kept here for whatever code pages the search; the adapter itself never reads
 * it.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.agent.controller.views.sale.ReferenceSaleView;
import com.ixsavex.android.beans.dto.room.BedSaleItem;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * Sale listings found by a search, loaded page after page from the sequence the server returns.
 * When picking a listing to send in a chat, cards leave out the photos.
 */
public class SaleQueryResultAdapter extends BaseListAdapter<BedSaleItem> {
    /**
     * Fixed at construction; getView passes its negation to bind, so switching mode needs a new
     * adapter.
     */
    public final boolean sendMode;
    /** The paging cursor; empty asks for the first page. */
    public String sequence = "";

    public SaleQueryResultAdapter(Context context, boolean sendMode) {
        super(context);
        this.sendMode = sendMode;
    }

    /** Starts over from the first page. */
    public void reset() {
        // Only the cursor is cleared; the items already shown stay until setItems is called.
        sequence = "";
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setItems(List<BedSaleItem> items) {
        replaceItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already a ReferenceSaleView; any other view is
        // dropped and a new card is built.
        ReferenceSaleView view = convertView instanceof ReferenceSaleView
                ? (ReferenceSaleView) convertView : new ReferenceSaleView(parent.getContext());
        view.bind(getItem(position), !sendMode);
        return view;
    }
}
