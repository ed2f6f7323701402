/*
 * Binds WalletCheck records into item_wallet_check rows of a paged RecyclerView. Each row shows
 * the category label, the creation time and an amount whose sign depends on the record type.
 */
package wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.wallet.WalletCheck;

import androidx.annotation.NonNull;

import app.adapter2.PagedRecyclerAdapter;

public class WalletCheckAdapter extends PagedRecyclerAdapter<WalletCheckAdapter.WalletCheckViewHolder, WalletCheck> {
    @Override
    public WalletCheckViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = getInflater().inflate(R.layout.item_wallet_check, parent, false);
        WalletCheckViewHolder holder = new WalletCheckViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(WalletCheckViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WalletCheck feecheck = getItem(position);
        holder.bodyText.setText(feecheck.categoryLabel);
        holder.timeText.setText(feecheck.createTime);
        // Type 1 puts "+" and type 2 puts "-" in front of paymentAmount, so type 2 with amount 50
        // shows -50; any other type shows paymentAmount unchanged.
        if (feecheck.type == 1) {
            holder.amountText.setText("+" + feecheck.paymentAmount);
        } else if (feecheck.type == 2) {
            holder.amountText.setText("-" + feecheck.paymentAmount);
        } else {
            holder.amountText.setText(feecheck.paymentAmount);
        }
    }

    public WalletCheckAdapter(Context context) {
        super(context);
    }

    /**
     * Inner holder caching the body, time and amount TextViews, looked up once per inflated row.
     */
    public class WalletCheckViewHolder extends RecyclerView.ViewHolder {
        public TextView bodyText, timeText, amountText;

        public WalletCheckViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bodyText = itemView.findViewById(R.id.item_wallet_check_body);
            this.timeText = itemView.findViewById(R.id.item_wallet_check_time);
            this.amountText = itemView.findViewById(R.id.item_wallet_check_amount);
        }
    }
}
