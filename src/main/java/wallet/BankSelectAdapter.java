/*
 * Lists plain strings in a paged RecyclerView as single-choice rows. The row at the base class's
 * selected position gets the primary text color and a visible check icon.
 */
package wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;

import app.adapter2.PagedRecyclerAdapter;

import androidx.core.content.ContextCompat;

public class BankSelectAdapter extends PagedRecyclerAdapter<BankSelectAdapter.BankSelectViewHolder, String> {
    @Override
    public BankSelectViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BankSelectViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_bank_select, parent, false));
    }

    @Override
    public void onBindViewHolder(BankSelectViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String BankSelectBean = getItem(position);
        holder.nameText.setText(BankSelectBean);
        // Selection is checked on every bind, and both color and icon are always set, because a
        // recycled holder may have been the selected row before.
        holder.nameText.setTextColor(ContextCompat.getColor(getContext(), getSelectedPosition() == position ? R.color.colorPrimary : R.color.gray_333));
        holder.chooseIcon.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    public BankSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Inner, non-static holder that caches the name text and check icon of item_bank_select,
     * looked up once per inflated row.
     */
    public class BankSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView chooseIcon;

        public BankSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.item_bank_select_name);
            this.chooseIcon = itemView.findViewById(R.id.item_bank_select_choose);
        }
    }
}
