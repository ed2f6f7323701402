/*
 * Shows bank names as strings in a RecyclerView. The row at the base adapter's selected position
 * gets the primary text colour and a visible check image. Every other row gets gray text and a
 * hidden image.
 */
package app.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;

import app.adapter2.BaseRecyclerAdapter;
import androidx.core.content.ContextCompat;

public class BankSelectAdapter extends BaseRecyclerAdapter<BankSelectAdapter.BankSelectViewHolder, String> {

    public BankSelectAdapter(Context context) {
        super(context);
    }


    @Override
    public BankSelectViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BankSelectViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_bank_select, parent, false));
    }

    @Override
    public void onBindViewHolder(BankSelectViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String item = getItem(position);
        holder.nameView.setText(item);

        // Colour and visibility are set on every bind because holders are recycled; without the
        // unselected branch, a reused row could still look selected. Example: with selected
        // position 2, row 2 is primary and visible while row 0 is gray and gone; selection is read
        // only here, so a changed selection shows only after the affected rows rebind.
        holder.nameView.setTextColor(ContextCompat.getColor(getContext(), getSelectedPosition() == position ? R.color.colorPrimary : R.color.gray_333));
        holder.chooseView.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    public static class BankSelectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView chooseView;

        public BankSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_bank_select_name);
            chooseView = itemView.findViewById(R.id.item_bank_select_choose);
        }
    }
}
