/*
 * Shows KeyValueBean entries as single-choice rows in a non-paged RecyclerView, reusing the
 * item_bank_select layout and its view ids. Only each bean's value is displayed. The row at the
 * base class's selected position gets the primary text color and a visible check icon; every other
 * row gets gray_333 and a hidden icon.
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
import com.ixsavex.android.beans.dto.bank.KeyValueBean;

import androidx.annotation.NonNull;

import app.adapter2.BaseRecyclerAdapter;

import androidx.core.content.ContextCompat;

public class KeyValueSelectAdapter extends BaseRecyclerAdapter<KeyValueSelectAdapter.KeyValueViewHolder, KeyValueBean> {
    @Override
    public KeyValueViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new KeyValueViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_bank_select, parent, false));
    }

    @Override
    public void onBindViewHolder(KeyValueViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        KeyValueBean BankSelectBean = getItem(position);
        holder.nameText.setText(BankSelectBean.value);
        // Color and icon are set on every bind, so a recycled holder never keeps the look of an
        // earlier selection.
        holder.nameText.setTextColor(ContextCompat.getColor(getContext(), getSelectedPosition() == position ? R.color.colorPrimary : R.color.gray_333));
        holder.chooseIcon.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    public KeyValueSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Static holder, so it needs no enclosing adapter instance; it caches the name text and check
     * icon.
     */
    public static class KeyValueViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView chooseIcon;

        public KeyValueViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.item_bank_select_name);
            this.chooseIcon = itemView.findViewById(R.id.item_bank_select_choose);
        }
    }
}
