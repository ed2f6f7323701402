/*
 * Lists withdrawal records. Each row shows the amount as a negative figure, a status text mapped
 * from the numeric status, the creation time, and a fixed kind label. The views are looked up once
 * with findViewById and kept in the view holder.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.DepositDetail;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import app.util.TextHelper;

/**
 * The withdrawals list: amount, state, date and kind of each withdrawal.
 */
public class DepositAdapter extends BaseRecyclerAdapter<DepositAdapter.ViewHolder, DepositDetail> {

    public DepositAdapter(Context context) {
        super(context);
    }

    public void setItems(List<DepositDetail> deposits) {
        replaceItems(deposits);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_deposit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DepositDetail deposit = getItem(position);
        // A minus sign is always prepended, so a total of 100 shows as "-" followed by the
        // formatted 100.
        holder.amountView.setText("-" + TextHelper.formatFlexible(deposit.totalAmount));
        holder.statusView.setText(statusText(deposit));
        holder.timeView.setText(deposit.createTime);
        // Every row carries the withdrawal label, whatever its data holds.
        holder.typeView.setText("提现");
    }

    /** The same states the withdrawal detail screen shows. */
    private static String statusText(DepositDetail deposit) {
        // Codes 1 and 4 both read as a failure. Any code not listed falls back to the record's
        // remark, or to a generic unknown-state text when the remark is null or empty.
        switch (deposit.status) {
            case 0:
                return "等待银行处理";
            case 2:
                return "银行处理中";
            case 3:
                return "交易成功";
            case 4:
            case 1:
                return "交易失败";
            case 5:
                return "交易异常";
            default:
                return deposit.remark == null || deposit.remark.isEmpty() ? "状态未知" : deposit.remark;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView statusView;
        public final TextView timeView;
        public final TextView typeView;

        /**
         * The views are found once for each holder, so binding a row does no view search.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.item_deposit_list_amount);
            statusView = itemView.findViewById(R.id.item_deposit_list_status);
            timeView = itemView.findViewById(R.id.item_deposit_list_time);
            typeView = itemView.findViewById(R.id.item_deposit_list_type);
        }
    }
}
