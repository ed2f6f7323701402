/*
 * Shows search history entries as single text rows, taking each row's text from
 * SearchResult.getShowLabel() rather than from any field directly.
 */
package app.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.publish.bean.SearchResult;

import app.adapter2.BaseRecyclerAdapter;
import androidx.annotation.NonNull;

public class SearchHistoryResultAdapter extends BaseRecyclerAdapter<SearchHistoryResultAdapter.SearchHistoryViewHolder,  SearchResult> {

    public SearchHistoryResultAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchHistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // giving it the parent's layout params.
        return new SearchHistoryViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHistoryViewHolder holder, int position) {
        // The base class bind runs before the label is set, so the label set here is the last
        // change made to the holder.
        super.onBindViewHolder(holder, position);
        SearchResult item = getItem(position);
        holder.nameView.setText(item.getShowLabel());
    }

    /**
     * An inner, non-static class: each holder keeps a reference to its enclosing adapter and can
     * only be created through an adapter instance, as createItemViewHolder does.
     */
    public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public SearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_search_history_name);
        }
    }
}
