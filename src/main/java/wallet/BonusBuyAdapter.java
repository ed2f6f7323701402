/*
 * Adapts BonusBuyItem entries for an AdapterView using the convertView and tag holder pattern.
 * Each row shows the bonus amount, the payment amount in yuan, and a select icon for the base
 * class's selected position.
 */
package wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.BonusBuyItem;

import app.adapter2.BaseListAdapter;

public class BonusBuyAdapter extends BaseListAdapter<BonusBuyItem> {

    public BonusBuyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusBuyViewHolder viewHolder = null;
        // A new row is inflated and its holder stored as the tag; a recycled row reuses that tag,
        // so the view lookups run once per inflated view.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_integral_buy, parent, false);
            viewHolder = new BonusBuyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BonusBuyViewHolder) convertView.getTag();
        }

        BonusBuyItem item = getItem(position);
        if (position == getSelectedPosition()) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
            // setSelected puts the layout into the selected drawable state, alongside the visible
            // icon; the else branch clears both for recycled rows.
            viewHolder.layout.setSelected(true);
        } else {
            viewHolder.selectIcon.setVisibility(View.GONE);
            viewHolder.layout.setSelected(false);
        }
        viewHolder.integralText.setText(String.valueOf(item.bonusAmount));
        // Appends the literal 元 (yuan) suffix to the string form of paymentAmount.
        viewHolder.paymentText.setText(item.paymentAmount + "元");
        return convertView;
    }

    public class BonusBuyViewHolder {
        public ImageView selectIcon;
        public TextView integralText;
        public TextView paymentText;
        public RelativeLayout layout;

        public BonusBuyViewHolder(View parentView) {
            layout = parentView.findViewById(R.id.item_integral_buy_layout);
            integralText = parentView.findViewById(R.id.item_integral_buy_integral);
            paymentText = parentView.findViewById(R.id.item_integral_buy_payment);
            selectIcon = parentView.findViewById(R.id.item_integral_buy_select);
        }
    }

}
