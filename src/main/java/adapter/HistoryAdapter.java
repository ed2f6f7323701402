/*
 * A RecyclerView adapter over saved HouseQueryParams that shows each search's description in a
 * single text row, in the order the items were given. The view holder finds its text view once, so
 * binding only sets text.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.HouseQueryParams;

import app.adapter2.BaseRecyclerAdapter;

/**
 * Saved room searches, newest first; each row shows the search's description.
 */
public class HistoryAdapter extends BaseRecyclerAdapter<HistoryAdapter.HistoryViewHolder, HouseQueryParams> {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public HistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_room_query_history, parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getItem reads the stored list at this position. A null description leaves the row's text
        // empty.
        holder.textView.setText(getItem(position).getDesc());
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row skips findViewById.
            textView = itemView.findViewById(R.id.item_room_query_history_text);
        }
    }
}
