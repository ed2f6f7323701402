/*
 * Binds a list of CountryBean entries into RecyclerView rows that show each entry's full name, and
 * marks the row at the base adapter's selected position with the primary text colour and a visible
 * check icon. Rows are inflated from item_bank_select, and BankViewHolder looks up their child
 * views once, then reuses them on every bind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.CountryBean;

import app.adapter2.BaseRecyclerAdapter;

public class BankSelectAdapter extends BaseRecyclerAdapter<BankSelectAdapter.BankViewHolder, CountryBean> {


    public BankSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BankViewHolder createItemViewHolder(ViewGroup parent, int type) {
        return new BankViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_bank_select, parent, false));
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        // The base bind runs first. The colour and icon below are then set on every bind, in both
        // branches, so a recycled row never keeps the highlight of the position it showed before.
        super.onBindViewHolder(holder, position);
        CountryBean bankItem = getItem(position);
        holder.nameView.setText(bankItem.getFullName());
        holder.nameView.setTextColor(ContextCompat.getColor(getContext(), getSelectedPosition() == position ? R.color.colorPrimary : R.color.gray_333));
        holder.chooseIcon.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView chooseIcon;

        public BankViewHolder(@NonNull View v) {
            super(v);

            nameView = (TextView) v.findViewById(R.id.item_bank_select_name);
            chooseIcon = (ImageView) v.findViewById(R.id.item_bank_select_choose);
        }
    }
}
