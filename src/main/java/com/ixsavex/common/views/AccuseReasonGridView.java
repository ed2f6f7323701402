/*
 * Shows a list of reason strings as a wrapping grid of text cells in which one tapped cell is
 * marked as selected. setData builds a fresh ReasonAdapter, fills it and installs the click
 * listener. A tap stores the position in the adapter and redraws, and getView then paints the
 * matching cell with the selected background and the primary color. Callers read the choice back
 * through the adapter's getSelectedItem.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.common.R;

import androidx.annotation.RequiresApi;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.adapter2.BaseListAdapter;

public class AccuseReasonGridView extends WrapGridView {
    /**
     * Assigned only inside setData, so setSelectionPosition and getmAdapter need setData to have
     * run first.
     */
    public ReasonAdapter adapter;

    public AccuseReasonGridView(Context context) {
        super(context);
    }

    public void setData(final List<String> datas) {
        // Each call installs a new adapter, so the previous adapter's items and selection are no
        // longer shown.
        setAdapter(adapter = new ReasonAdapter(getContext()));
        if (datas != null && !datas.isEmpty()) {
            adapter.replaceItems(datas);
            adapter.notifyDataSetChanged();
            // The click listener is set only when the list has items; with null or empty data the
            // grid stays empty.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    getAdapterOf(AccuseReasonGridView.this).setSelectedPosition(position);
                }
            });
        }
    }

    public ReasonAdapter getmAdapter() {
        return adapter;
    }

    public class ReasonAdapter extends BaseListAdapter<String> {
        public ReasonAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            // A recycled view is always a TextView here because this adapter creates nothing else,
            // so the cast below holds.
            if (convertView == null) {
                textView = new TextView(new ContextThemeWrapper(contextRef.get(), R.style.HotCityItem));
            } else {
                textView = (TextView) convertView;
            }
            String text = getItem(position);
            textView.setText(text);
            // The else branch resets recycled cells so a cell that was selected earlier does not
            // keep its highlight.
            if (selectedPosition == position) {
                textView.setBackgroundResource(R.drawable.item_hot_city_bg_selected);
                textView.setTextColor(ContextCompat.getColor(AccuseReasonGridView.this.getContext(), R.color.colorPrimary));
            } else {
                textView.setBackgroundResource(R.drawable.item_hot_city_bg);
                textView.setTextColor(ContextCompat.getColor(AccuseReasonGridView.this.getContext(), R.color.gray_999));
            }
            return textView;
        }

        public String getSelectedItem() {
            // -1 means nothing chosen and yields null; after a tap on the third cell,
            // selectedPosition is 2 and the third string is returned.
            return selectedPosition == -1 ? null : getItem(selectedPosition);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Redraws every cell so the old choice loses its highlight and the new one gains it.
            notifyDataSetChanged();
        }
    }


    public void setSelectionPosition(int selectionPosition) {
        this.getmAdapter().setSelectedPosition(selectionPosition);
    }

    public AccuseReasonGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccuseReasonGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public AccuseReasonGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static ReasonAdapter getAdapterOf(AccuseReasonGridView view) {
        return view.adapter;
    }
}
