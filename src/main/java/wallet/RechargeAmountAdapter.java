/*
 * Adapts RechargeAmountItem entries for an AdapterView using the convertView and tag holder
 * pattern. Regular items show their amount at 18sp. An item flagged isOther shows the qita label
 * at 15sp, with a second line holding the amount followed by the yishang string.
 */
package wallet;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.RechargeAmountItem;

import app.adapter2.BaseListAdapter;

public class RechargeAmountAdapter extends BaseListAdapter<RechargeAmountItem> {

    public RechargeAmountAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeAmountViewHolder viewHolder = null;
        // Inflates and tags a holder only for new rows; recycled rows reuse the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_recharge_amount, parent, false);
            viewHolder = new RechargeAmountViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RechargeAmountViewHolder) convertView.getTag();
        }

        RechargeAmountItem item = getItem(position);
        if (item.isOther) {
            viewHolder.otherText.setVisibility(View.VISIBLE);
            // The second line is the amount's string form followed by the yishang resource, filled
            // into the two %s slots.
            viewHolder.otherText.setText(String.format("%s%s", item.amount + "", contextRef.get().getResources().getString(R.string.yishang)));
            viewHolder.amountText.setText(contextRef.get().getResources().getString(R.string.qita));
            // Text size and visibility are reset in both branches because a recycled row may have
            // shown the other kind of item.
            viewHolder.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.f);
        } else {
            viewHolder.otherText.setVisibility(View.GONE);
            viewHolder.amountText.setText(item.amount);
            viewHolder.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.f);
        }
        return convertView;
    }

    public class RechargeAmountViewHolder {
        public TextView amountText;
        public TextView otherText;

        public RechargeAmountViewHolder(View parentView) {
            amountText = parentView.findViewById(R.id.item_recharge_amount_text);
            otherText = parentView.findViewById(R.id.item_recharge_amount_other);
        }
    }

}
