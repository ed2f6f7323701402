/*
 * Shows each ViewUserSale of a list as a ReferenceSaleView card bound to the sale it wraps.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.agent.controller.views.sale.ReferenceSaleView;
import com.ixsavex.android.beans.dto.room.ViewUserSale;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * Sale listings at the same address, one card each with a button to open its detail.
 */
public class SaleRelationHouseAdapter extends BaseListAdapter<ViewUserSale> {

    public SaleRelationHouseAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ViewUserSale> items) {
        replaceItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles the row only when it is already a ReferenceSaleView.
        ReferenceSaleView view = convertView instanceof ReferenceSaleView
                ? (ReferenceSaleView) convertView : new ReferenceSaleView(parent.getContext());
        // Binds the wrapped sale with false, the same flag the search adapter passes in send mode;
        // a null item or null sale reaches bind unchecked.
        view.bind(getItem(position).sale, false);
        return view;
    }
}
