/*
 * Renders DepositDetail records in a RecyclerView as rows with a negative amount, a creation time
 * and a colored status label. onBindViewHolder runs the base binding and shows the top separator
 * only on the first row. It then maps the numeric status to fixed Chinese text and a color
 * resource.
 */
package wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.DepositDetail;

import androidx.annotation.NonNull;

import app.adapter2.BaseRecyclerAdapter;

import androidx.core.content.ContextCompat;

import app.util.TextHelper;

public class DepositDetailAdapter extends BaseRecyclerAdapter<DepositDetailAdapter.DepositViewHolder, DepositDetail> {
    @Override
    public DepositViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DepositViewHolder(getInflater().inflate(R.layout.item_deposit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(DepositViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DepositDetail detail = getItem(position);
        // The separator shows only on the first row; it is set both ways for recycled holders.
        holder.lineView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The amount always gets a leading minus sign: a totalAmount that
        // TextHelper.formatTwoDecimals renders as 100.00 appears as -100.00.
        holder.amountText.setText("-" + TextHelper.formatTwoDecimals(detail.totalAmount));
        holder.timeText.setText(detail.createTime);
        // Status codes: 0 is waiting for the bank and 2 is bank processing, both in colorFC992B. 3
        // is success in colorPrimary. 1 and 4 are failure and 5 is an exception state, all in
        // colorFB686B.
        if (detail.status ==  0) {
            holder.statusText.setText("等待银行处理");
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFC992B));
        } else if (detail.status == 2) {
            holder.statusText.setText("银行处理中");
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFC992B));
        } else if (detail.status == 3) {
            holder.statusText.setText("交易成功");
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else if (detail.status == 4 || detail.status == 1) {
            holder.statusText.setText("交易失败");
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFB686B));
        } else if (detail.status == 5) {
            holder.statusText.setText("交易异常");
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFB686B));
        } else {
            // Any other code shows the remark, or 状态未知 (status unknown) when the remark is null or
            // empty, in the failure color.
            holder.statusText.setText(TextUtils.isEmpty(detail.remark) ? "状态未知" : detail.remark);
            holder.statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFB686B));
        }
    }

    public DepositDetailAdapter(Context context) {
        super(context);
    }

    public class DepositViewHolder extends RecyclerView.ViewHolder {
        public View lineView;
        public TextView amountText;
        public TextView timeText;
        public TextView statusText;

        public DepositViewHolder(@NonNull View itemView) {
            super(itemView);
            this.lineView = itemView.findViewById(R.id.line_view);
            this.amountText = itemView.findViewById(R.id.item_deposit_list_amount);
            this.timeText = itemView.findViewById(R.id.item_deposit_list_time);
            this.statusText = itemView.findViewById(R.id.item_deposit_list_status);
        }
    }
}
