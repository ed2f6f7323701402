/*
 * Turns a tap on a list row into a start of the apartment detail screen, reading the row's
 * CustomerConversation from the adapter.
 */
package com.ixsavex.agent.controller.activitys.customer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ixsavex.agent.controller.activitys.apartment.ApartmentDetailActivity;
import com.ixsavex.android.beans.dto.room.CustomerConversation;

/**
 * A tap on one of the customer's apartment conversations opens that apartment's detail.
 */
public class apartmentItemClick implements AdapterView.OnItemClickListener {
    /**
     * Kept for the life of the listener and used only to start the detail screen.
     */
    public final Context context;

    public apartmentItemClick(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerConversation item = (CustomerConversation) parent.getItemAtPosition(position);
        // Rows with no item or no apartment are ignored instead of failing on the null.
        if (item != null && item.apartment != null) {
            ApartmentDetailActivity.start(context, item.apartment.targetParam);
        }
    }
}
