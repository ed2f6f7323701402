/*
 * Lists saved sale search conditions. Each row is a bare TextView built in code that shows the
 * condition's description, with no layout file involved.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;
import com.ixsavex.android.beans.bo.SaleQueryParams;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;

/**
 * Earlier sale searches, one line each describing the conditions used.
 */
public class SaleQueryAdapter extends BaseRecyclerAdapter<SaleQueryAdapter.QueryViewHolder, SaleQueryParams> {

    public SaleQueryAdapter(Context context) {
        super(context);
    }

    public void setItems(List<SaleQueryParams> items) {
        replaceItems(items);
    }

    @Override
    public QueryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(getContext());
        // 12dp converted to pixels for this screen, then applied on all four sides.
        int padding = DensityUtils.dp2px(getContext(), 12);
        textView.setPadding(padding, padding, padding, padding);
        // Each row spans the list's width and is as tall as its text; the params use
        // RecyclerView's own type, as its rows expect.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QueryViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(QueryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView).setText(getItem(position).getDesc());
    }

    public static class QueryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Takes a TextView so onBindViewHolder can cast itemView back to one.
         */
        public QueryViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
