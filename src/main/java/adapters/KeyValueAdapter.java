/*
 * Shows server-provided key/value choices, with each value drawn in the bank-select row layout.
 * The row at the base adapter's selected position is highlighted with the primary colour and a
 * check image.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;

import java.util.List;

import app.adapter2.BaseRecyclerAdapter;

/**
 * A list of server-sent choices (the value shown), with the selected row marked like the bank list.
 */
public class KeyValueAdapter extends BaseRecyclerAdapter<KeyValueAdapter.ViewHolder, KeyValueBean> {

    public KeyValueAdapter(Context context) {
        super(context);
    }

    public void setItems(List<KeyValueBean> beans) {
        replaceItems(beans);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_bank_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both the colour and the check are set on every bind from the selected position, so a
        // recycled row never keeps an old highlight.
        boolean selected = getSelectedPosition() == position;
        holder.nameView.setText(getItem(position).value);
        holder.nameView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.gray_333));
        // GONE rather than INVISIBLE, so unselected rows leave no space for the check image.
        holder.chooseView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView chooseView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_bank_select_name);
            chooseView = itemView.findViewById(R.id.item_bank_select_choose);
        }
    }
}
