/*
 * Shows plain string search history in the same item_search_history row layout used by
 * SearchHistoryResultAdapter, setting each string directly as the row text.
 */
package app.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;

import app.adapter2.BaseRecyclerAdapter;
import androidx.annotation.NonNull;

public class SearchHistoryStringAdapter extends BaseRecyclerAdapter<SearchHistoryStringAdapter.SearchHistoryStringViewHolder, String> {

    public SearchHistoryStringAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchHistoryStringViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row gets its layout params; RecyclerView adds the view
        // itself, hence false.
        return new SearchHistoryStringViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHistoryStringViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String item = getItem(position);
        // The raw string is shown as is; no label lookup or trimming happens here.
        holder.nameView.setText(item);
    }

    /**
     * Non-static, so every holder is tied to an adapter instance; the shared
     * item_search_history_name id is resolved once per holder.
     */
    public class SearchHistoryStringViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public SearchHistoryStringViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_search_history_name);
        }
    }
}
