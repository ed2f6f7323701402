/*
 * Lists contract payments in a RecyclerView and keeps the choice in each ContractPay's select
 * flag, so the selection lives in the items and survives rebinding. toggleSelect flips one flag
 * and redraws that row. getSelectedPays and getSelectedIds read the flags back in list order.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.android.beans.dto.contracts.ContractPay;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import app.binding2.ItemContractPayHistoryBinding;
import app.util.TextHelper;

/**
 * Pay orders to choose before signing: each row shows the order and whether it is chosen; a tap
 * toggles it (ContractPay.select).
 */
public class PayAdapter extends BaseRecyclerAdapter<PayAdapter.ViewHolder, ContractPay> {

    public PayAdapter(Context context) {
        super(context);
    }

    public void setData(List<ContractPay> pays) {
        replaceItems(pays);
    }

    public void toggleSelect(int position) {
        ContractPay pay = getItem(position);
        pay.select = !pay.select;
        // Only the changed row is rebound, which updates its selected state and opacity.
        notifyItemChanged(position);
    }

    public List<ContractPay> getSelectedPays() {
        List<ContractPay> selected = new ArrayList<>();
        // With no items set, an empty list is returned.
        if (items != null) {
            for (ContractPay pay : items) {
                if (pay.select) {
                    selected.add(pay);
                }
            }
        }
        return selected;
    }

    /** The ids of the chosen orders, joined by commas. */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (ContractPay pay : getSelectedPays()) {
            // A comma goes before every id but the first. Ids 5 and 9 give "5,9", and no selection
            // gives an empty string.
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(pay.id);
        }
        return ids.toString();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContractPayHistoryBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ContractPay pay = getItem(position);
        // Items of type deposit are titled 押金. Every other item is titled as rent for its phase,
        // so phaseNumber 2 gives 第2期租金.
        holder.binding.title.setText("deposit".equals(pay.type) ? "押金" : String.format("第%s期租金", pay.phaseNumber));
        holder.binding.time.setText(String.format("%s～%s", pay.startTime, pay.endTime));
        holder.binding.amount.setText(TextHelper.formatFlexible(pay.amount) + "元");
        holder.itemView.setSelected(pay.select);
        // Unchosen rows are drawn at half opacity, chosen ones fully opaque.
        holder.itemView.setAlpha(pay.select ? 1f : 0.5f);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemContractPayHistoryBinding binding;

        public ViewHolder(@NonNull ItemContractPayHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
