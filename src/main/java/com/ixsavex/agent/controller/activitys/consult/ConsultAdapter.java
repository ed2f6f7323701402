/*
 * List adapter for consult rows: each row view is a RoomConsultItemView, and its answer button is
 * wired to the consult at that position.
 */
package com.ixsavex.agent.controller.activitys.consult;

import app.adapter.ItemBlockAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.agent.controller.views.consult.RoomConsultItemView;
import com.ixsavex.android.beans.dto.consult.ConsultBean;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import holder.ItemBlockViewHolder;

public class ConsultAdapter extends ItemBlockAdapter<ConsultBean> {

    /**
     * Kept so that rows and answer dialogs can reach the activity for its lifecycle binding and
     * its toasts.
     */
    public final RoomConsultDetailActivity activity;

    public ConsultAdapter(RoomConsultDetailActivity activity,Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public BaseItemBlockView<ConsultBean> createItemBlockView() {
        return new RoomConsultItemView(activity);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the listener is set again on every call, always with the current
        // position's item. The casts assume the base getView tagged the row with an
        // ItemBlockViewHolder that wraps a view from createItemBlockView.
        convertView = super.getView(position, convertView, parent);
        ItemBlockViewHolder holder =
                (ItemBlockViewHolder) convertView.getTag();
        RoomConsultItemView itemView = (RoomConsultItemView) holder.getView();
        final ConsultBean item = this.getItem(position);
        itemView.answerButton.setOnClickListener(new AnswerClickListener(this, item));
        return convertView;
    }
}
