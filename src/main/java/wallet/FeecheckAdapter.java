/*
 * Binds Feecheck records into item_feecheck rows of a paged RecyclerView. Each row shows the
 * consume date and a sentence built from string resources around the payment amount.
 */
package wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.wallet.Feecheck;

import androidx.annotation.NonNull;

import app.adapter2.PagedRecyclerAdapter;

public class FeecheckAdapter extends PagedRecyclerAdapter<FeecheckAdapter.FeecheckViewHolder, Feecheck> {
    @Override
    public FeecheckViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = getInflater().inflate(R.layout.item_feecheck, parent, false);
        FeecheckViewHolder holder = new FeecheckViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeecheckViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Feecheck feecheck = getItem(position);
        holder.timeText.setText(feecheck.consumeDate);
        // The body is the xiaofei string, then paymentAmount, then the yuan string, joined with no
        // spacing. Resources are fetched through the context held in contextRef on each bind, so
        // that context must still be available.
        holder.bodyText.setText(contextRef.get().getResources().getString(R.string.xiaofei) + feecheck.paymentAmount +
                contextRef.get().getResources().getString(R.string.yuan));
    }

    public FeecheckAdapter(Context context) {
        super(context);
    }

    /**
     * Holder caching the time and body TextViews, looked up once per inflated row.
     */
    public class FeecheckViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, bodyText;

        public FeecheckViewHolder(@NonNull View itemView) {
            super(itemView);
            this.timeText = itemView.findViewById(R.id.item_feecheck_time);
            this.bodyText = itemView.findViewById(R.id.item_feecheck_body);
        }
    }
}
