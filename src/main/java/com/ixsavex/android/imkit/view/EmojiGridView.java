/*
 * Lays out a list of Emojicon entries as a seven-column grid of text cells. setEmojis copies the
 * entries into the emojis field and installs a new adapter that reads that field, so positions,
 * items and ids all come from the copy. A cell whose emoji string is the marker DELETE shows an
 * erase key instead of the marker text.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.ixsavex.android.imkit.commons.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the emoji panel: the emojis in a grid, the cell of the "DELETE" entry showing a
 * delete key. The items of the grid's adapter are the Emojicons.
 */
public class EmojiGridView extends GridView {
    public static final int COLUMNS = 7;

    public final List<Emojicon> emojis = new ArrayList<>();

    public EmojiGridView(Context context) {
        super(context);
        init();
    }

    public EmojiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setNumColumns(COLUMNS);
        setGravity(Gravity.CENTER);
        // A transparent selector hides the grid's default highlight on touch.
        setSelector(android.R.color.transparent);
    }

    /**
     * Shows a copy of the list, so the caller may reuse its list.
     */
    public EmojiGridView setEmojis(List<Emojicon> list) {
        emojis.clear();
        emojis.addAll(list);
        // A fresh adapter on every call makes the grid redraw from the new contents. The list
        // passed in must not be null, since addAll needs a collection.
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public Emojicon getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, as the list has no other key.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = (TextView) convertView;
                // Recycled cells are the TextViews made here, so they keep their size and padding
                // and only the text changes. The 6dp of padding above and below, with the 24sp
                // text, sets the row height.
                if (cell == null) {
                    cell = new TextView(parent.getContext());
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                    cell.setPadding(0, padding, 0, padding);
                }
                String emoji = getItem(position).getEmoji();
                cell.setText("DELETE".equals(emoji) ? "⌫" : emoji);
                return cell;
            }
        });
        return this;
    }
}
