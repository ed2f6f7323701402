/*
 * Turns a tap on a list row into opening the bed detail through ActivityNavigator, reading the
 * row's CustomerConversation from the adapter.
 */
package com.ixsavex.agent.controller.activitys.customer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ixsavex.android.beans.dto.room.CustomerConversation;

import app.navigation.ActivityNavigator;

/**
 * A tap on one of the customer's room conversations opens that room's detail.
 */
public class dataItemClick implements AdapterView.OnItemClickListener {
    public final Context context;

    public dataItemClick(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerConversation item = (CustomerConversation) parent.getItemAtPosition(position);
        // A null item or a conversation with no house does nothing, so such rows can sit in the
        // same list without crashing.
        if (item != null && item.house != null) {
            ActivityNavigator.from(context).startBedDetail(item.house.targetParam);
        }
    }
}
