/*
 * Renders each pay order of a contract as one row: a title built from its type and phase, the date
 * span with the due date, and a paid or unpaid status with the pay time. Amounts pass through
 * TextHelper.formatFlexible before they go into the Chinese text templates.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.android.beans.dto.contracts.ContractPay;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import app.binding2.ItemContractPayProgressBinding;
import app.util.TextHelper;

/**
 * The pay orders of a contract, one row each: which rent period and amount, the period, whether it is
 * paid and when.
 */
public class ContractPayAdapter extends BaseRecyclerAdapter<ContractPayAdapter.ViewHolder, ContractPay> {

    public ContractPayAdapter(Context context) {
        super(context);
    }

    public void setData(List<ContractPay> pays) {
        replaceItems(pays);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContractPayProgressBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ContractPay pay = getItem(position);
        String amount = TextHelper.formatFlexible(pay.amount);
        // Only the type "deposit" gets the deposit title; any other type is shown as a rent phase,
        // e.g. phase 3 reads 第3期租金 followed by the formatted amount and 元.
        holder.binding.itemContractPayProgressTitle.setText("deposit".equals(pay.type)
                ? String.format("押金 %s元", amount)
                : String.format("第%s期租金 %s元", pay.phaseNumber, amount));
        holder.binding.itemContractPayProgressTimeLimit.setText(String.format("%s～%s，应付款日:%s", pay.startTime, pay.endTime, pay.getAheadDate()));
        // Status 1 is a paid order, 0 one still to pay.
        boolean paid = pay.status == 1;
        holder.binding.itemContractPayProgressStatus.setText(paid ? "已支付" : "未支付");
        // The pay time shows only for a paid order that has one; otherwise the field is set empty,
        // which also clears text left by a recycled row.
        holder.binding.itemContractPayProgressPayTime.setText(paid && pay.payTime != null ? pay.payTime : "");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemContractPayProgressBinding binding;

        public ViewHolder(@NonNull ItemContractPayProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
