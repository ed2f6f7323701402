/*
 * Lists one day's promotion charges; each row shows the label, amount, time, house number,
 * customer name and avatar through a view binding kept in the row's tag. The sequence field is the
 * paging cursor: the caller resets it to empty before the first request and stores the next cursor
 * with setSequence, while setItems replaces the whole list.
 */
package zc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixsavex.android.beans.dto.promotion.DayCheckDetail;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.ItemPromotionDayBinding;

/**
 * One day's promotion charges, paged by the server's sequence cursor (empty for the first page).
 */
public class PromotionDayAdapter extends BaseListAdapter<DayCheckDetail> {

    public String sequence = "";

    public PromotionDayAdapter(Context context) {
        super(context);
    }

    public void resetSequence() {
        sequence = "";
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setItems(List<DayCheckDetail> details) {
        replaceItems(details);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPromotionDayBinding binding;
        // A new row stores its binding in the tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            binding = ItemPromotionDayBinding.inflate(getInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemPromotionDayBinding) convertView.getTag();
        }
        DayCheckDetail detail = getItem(position);
        binding.title.setText(detail.typeLabel);
        binding.money.setText(detail.money);
        binding.time.setText(detail.formatCreateTime);
        // A zero bedId leaves the label blank instead of showing a number.
        binding.bedId.setText(detail.bedId != 0 ? "房源编号 " + detail.bedId : "");
        binding.name.setText(detail.customer != null ? detail.customer.username : "");
        if (detail.customer != null && detail.customer.avatar != null) {
            Glide.with(convertView.getContext()).load(detail.customer.avatar.getAvatarUrl()).into(binding.avatar);
        } else {
            // Recycled rows cancel any Glide load still under way and drop the old image, or the
            // previous customer's avatar would stay or arrive late.
            Glide.with(convertView.getContext()).clear(binding.avatar);
            binding.avatar.setImageDrawable(null);
        }
        return convertView;
    }
}
