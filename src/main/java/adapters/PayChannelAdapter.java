/*
 * Lists the pay channels for an order and checks the base adapter's selected row. Each row's name
 * comes from the channel tests on Rechargeestimate, with its raw type as the fallback. The fee
 * column fills only when buyerPayFee is set and the channel has a fee.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.Rechargeestimate;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import app.util.TextHelper;

/**
 * The ways to pay an order, with the selected one checked. When the buyer pays the channel fee, each
 * row shows that fee.
 */
public class PayChannelAdapter extends BaseRecyclerAdapter<PayChannelAdapter.ViewHolder, Rechargeestimate> {

    /**
     * Read on each bind; setBuyerPayFee does not redraw, so rows already on screen keep their old
     * fee text until they are bound again.
     */
    public boolean buyerPayFee;

    public PayChannelAdapter(Context context) {
        super(context);
    }

    public void setBuyerPayFee(boolean buyerPayFee) {
        this.buyerPayFee = buyerPayFee;
    }

    public void setData(List<Rechargeestimate> estimates) {
        replaceItems(estimates);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_pay_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Rechargeestimate estimate = getItem(position);
        holder.nameView.setText(channelName(estimate));
        // The fee shows only when the buyer pays it and it is above zero; otherwise the text is
        // set empty, so a recycled row keeps no old fee.
        holder.feeView.setText(buyerPayFee && estimate.channelFee > 0 ? "手续费" + TextHelper.formatTwoDecimals(estimate.channelFee) + "元" : "");
        // INVISIBLE keeps the check's space, so the names line up whether or not a row is checked.
        holder.checkView.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.INVISIBLE);
    }

    private static String channelName(Rechargeestimate estimate) {
        // The tests run in this order and the first match wins; a channel none of them recognises
        // shows its type string.
        if (estimate.isPayByBalance()) {
            return "余额支付";
        } else if (estimate.isPayByWeixin()) {
            return "微信支付";
        } else if (estimate.isPayByWeixinMiniApp()) {
            return "微信小程序支付";
        } else if (estimate.isPayByYZF()) {
            return "扫码支付";
        }
        return estimate.type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView feeView;
        public final ImageView checkView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_pay_channel_name);
            feeView = itemView.findViewById(R.id.item_pay_channel_fee);
            checkView = itemView.findViewById(R.id.item_pay_channel_check);
        }
    }
}
