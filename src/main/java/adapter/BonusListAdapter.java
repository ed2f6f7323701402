/*
 * Fills a paged ListView with Bonuses records, one item_my_score row each, showing the operation
 * description, formatted creation time and bonus detail. Rows are recycled through convertView,
 * and BonusViewHolder is stored as the view's tag, so the child lookups happen only when a row is
 * first inflated.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.user.Bonuses;

import app.adapter2.PagedListAdapter;

public class BonusListAdapter extends PagedListAdapter<Bonuses> {

    public BonusListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_my_score, parent, false);
            viewHolder = new BonusViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BonusViewHolder) convertView.getTag();
        }
        Bonuses bonuses = getItem(position);
        viewHolder.userNameView.setText(bonuses.getBonus_operation_desc());
        viewHolder.timeView.setText(bonuses.formatCreateTime);
        viewHolder.detailView.setText(bonuses.getBonus_desc());
        // A bonusType of "consume" in any letter case paints the detail red, and every other type
        // paints it in the primary colour. Both branches set a colour, so a recycled row does not
        // carry over its old one.
        if (bonuses.bonusType.equalsIgnoreCase("consume")) {
            viewHolder.detailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.button_red));
        } else
            viewHolder.detailView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.colorPrimary));

        return convertView;
    }

    public static class BonusViewHolder {

        public TextView userNameView;
        public TextView timeView;
        public TextView detailView;

        public BonusViewHolder(View v) {
            userNameView = (TextView) v.findViewById(R.id.user_name);
            timeView = (TextView) v.findViewById(com.youth.banner.R.id.time);
            detailView = (TextView) v.findViewById(R.id.detail);
        }
    }
}
