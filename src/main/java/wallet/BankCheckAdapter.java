/*
 * Shows BankCheck records as item_payment_details rows in a paged RecyclerView list.
 * createItemViewHolder inflates the row, and BankCheckViewHolder looks up its five views once.
 * onBindViewHolder runs the base class binding first, then fills in the title, trade time, amount
 * and an optional room subtitle.
 */
package wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.BankCheck;

import androidx.annotation.NonNull;

import app.adapter2.PagedRecyclerAdapter;

import app.util.TextHelper;

public class BankCheckAdapter extends PagedRecyclerAdapter<BankCheckAdapter.BankCheckViewHolder, BankCheck> {
    public BankCheckAdapter(Context context) {
        super(context);
    }

    @Override
    public BankCheckViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BankCheckViewHolder(getInflater().inflate(R.layout.item_payment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(BankCheckViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the first row shows the separator line; both states are set because a recycled
        // holder may carry either.
        holder.lineView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        BankCheck bankCheck = getItem(position);
        holder.typeText.setText(bankCheck.title);
        holder.timeText.setText(bankCheck.tradeTime);
        // The moneyFlow string is put in front of the amount as formatted by
        // TextHelper.formatTwoDecimals; amount is read through doubleValue, so it must not be
        // null.
        holder.amountText.setText(bankCheck.moneyFlow + TextHelper.formatTwoDecimals(bankCheck.amount.doubleValue()));
        holder.subTitleText.setVisibility(View.GONE);
        // A null or empty roomTitle hides the subtitle; otherwise the subtitle is shown with that
        // text, which also undoes a hidden state left on a recycled holder.
        if (TextUtils.isEmpty(bankCheck.roomTitle)) {
            holder.subTitleText.setVisibility(View.GONE);
        } else {
            holder.subTitleText.setVisibility(View.VISIBLE);
            holder.subTitleText.setText(bankCheck.roomTitle);
        }
    }

    public static class BankCheckViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;
        public TextView subTitleText;

        public BankCheckViewHolder(@NonNull View itemView) {
            super(itemView);
            this.lineView = itemView.findViewById(R.id.line_view);
            this.typeText = itemView.findViewById(R.id.item_payment_details_type);
            this.timeText = itemView.findViewById(R.id.item_payment_details_time);
            this.amountText = itemView.findViewById(R.id.item_payment_details_amount);
            this.subTitleText = itemView.findViewById(R.id.item_payment_details_sub_title);
        }
    }
}
