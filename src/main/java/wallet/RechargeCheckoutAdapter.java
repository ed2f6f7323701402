/*
 * Lists recharge payment channels (Rechargeestimate) in a RecyclerView. Each row has a checkbox
 * for the selected row, a channel icon and label, the channel fee and the total. replaceItems
 * filters incoming lists down to the weixin and alipay channel types before the base class stores
 * them. onBindViewHolder maps each type string to an icon, a fixed Chinese label and an optional
 * sub-label. Fee and total are formatted with TextHelper.formatTwoDecimals and end in 元.
 */
package wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.Rechargeestimate;

import androidx.annotation.NonNull;

import app.adapter2.BaseRecyclerAdapter;

import app.util.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class RechargeCheckoutAdapter extends BaseRecyclerAdapter<RechargeCheckoutAdapter.RechargeCheckoutViewHolder, Rechargeestimate> {

    public RechargeCheckoutAdapter(Context context) {
        super(context);
    }

    @Override
    public RechargeCheckoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new RechargeCheckoutViewHolder(getInflater().inflate(R.layout.item_recharge_checkout, parent, false));
    }

    @Override
    public void onBindViewHolder(RechargeCheckoutViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Rechargeestimate bean = getItem(position);
        // Reads the base class's selectedPosition field to choose the checked or the normal
        // checkbox drawable.
        holder.checkIcon.setImageResource(selectedPosition == position ? R.drawable.checkbox_primary_checked : R.drawable.checkbox_primary_normal);
        // The yzf_weixin, yzf_alipay and alipay_all types each get an icon and a label, with a
        // blank sub-label.
        if ("yzf_weixin".equals(bean.type)) {
            holder.payIcon.setImageResource(R.drawable.wechat_icon_pay);
            holder.payLabel.setText("微信扫码支付");
            holder.paySubLabel.setText("");
        } else if ("yzf_alipay".equals(bean.type)) {
            holder.payIcon.setImageResource(R.drawable.icon_alipay);
            holder.payLabel.setText("支付宝扫码支付");
            holder.paySubLabel.setText("");
        } else if ("alipay_all".equals(bean.type)) {
            holder.payIcon.setImageResource(R.drawable.icon_alipay);
            holder.payLabel.setText("支付宝");
            holder.paySubLabel.setText("");
        } else if ("weixin_debit".equals(bean.type) || "weixin_credit".equals(bean.type)) {
            holder.payIcon.setImageResource(R.drawable.wechat_icon_pay);
            holder.payLabel.setText("微信支付");
            if ("weixin_credit".equals(bean.type)) {
                holder.paySubLabel.setText("");
            } else {
                holder.paySubLabel.setText("（余额/借记卡）");
            }
        } else if ("alipay_debit".equals(bean.type) || "alipay_credit".equals(bean.type) || "alipay_pcredit".equals(bean.type)) {
            holder.payIcon.setImageResource(R.drawable.icon_alipay);
            holder.payLabel.setText("支付宝");
            if ("alipay_debit".equals(bean.type)) {
                holder.paySubLabel.setText("（余额/余额宝/借记卡）");
            } else if ("alipay_credit".equals(bean.type)) {
                holder.paySubLabel.setText("（信用卡）");
            } else if ("alipay_pcredit".equals(bean.type)) {
                holder.paySubLabel.setText("（花呗）");
            }else {
                holder.paySubLabel.setText("");
            }
        } else {
            // Any other type gets only the transparent drawable as its icon.
            holder.payIcon.setImageResource(R.drawable.transparent);
        }

        // The fee line reads 手续费 (fee), then the formatted channelFee, then 元; the total line is
        // the formatted totalAmount plus 元.
        holder.payFee.setText("手续费" +
                TextHelper.formatTwoDecimals(bean.channelFee) + "元");
        holder.payTotal.setText(TextHelper.formatTwoDecimals(bean.totalAmount) + "元");
    }

    // Keeps only the WeChat and Alipay channels
    @Override
    public void replaceItems(List<Rechargeestimate> beans) {
        List<Rechargeestimate> welfareCheckouts = new ArrayList<>();
        for (Rechargeestimate welfareCheckOut : beans) {
            // Membership is tested with String.contains on the joined type names, so a type is
            // kept when it is any substring of either string, such as "yzf_weixin" or just
            // "alipay". A null type throws from contains.
            if (!"weixin_debitweixin_credityzf_weixin".contains(welfareCheckOut.type) &&
                    !"alipay_debitalipay_creditalipay_pcredityzf_alipayalipay_all".contains(welfareCheckOut.type)) {
                continue;
            }
            welfareCheckouts.add(welfareCheckOut);
        }
        // The base class receives a new filtered list, not the caller's list.
        super.replaceItems(welfareCheckouts);
    }

    /**
     * Holder caching the six views of item_recharge_checkout, looked up once per inflated row.
     */
    public class RechargeCheckoutViewHolder extends RecyclerView.ViewHolder {
        public ImageView payIcon;
        public TextView payLabel;
        public TextView paySubLabel;
        public TextView payFee;
        public ImageView checkIcon;
        public TextView payTotal;

        public RechargeCheckoutViewHolder(@NonNull View itemView) {
            super(itemView);
            payIcon = itemView.findViewById(R.id.item_recharge_checkout_pay_icon);
            payLabel = itemView.findViewById(R.id.item_recharge_checkout_pay_label);
            paySubLabel = itemView.findViewById(R.id.item_recharge_checkout_pay_sub_label);
            payFee = itemView.findViewById(R.id.item_recharge_checkout_pay_fee);
            checkIcon = itemView.findViewById(R.id.item_recharge_checkout_check);
            payTotal = itemView.findViewById(R.id.item_recharge_checkout_pay_total);
        }
    }
}
