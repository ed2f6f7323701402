/*
 * Opens an AnswerDialog for one row's consult and keeps the adapter and item, so the dialog and
 * its callback can update that row.
 */
package com.ixsavex.agent.controller.activitys.consult;

import android.view.View;

import com.ixsavex.android.beans.dto.consult.ConsultBean;

public class AnswerClickListener implements View.OnClickListener {
    final public ConsultAdapter adapter;
    final public ConsultBean item;

    public AnswerClickListener(ConsultAdapter adapter, ConsultBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new AnswerDialog(this, adapter.activity).show();
    }
}
