/*
 * Feeds an expandable list of sale state changes: each group is a date header and each child a
 * house with its state, time, agent and remark. Paging lives in loadedPages and totalPage. A
 * caller asks getPage for the next page, hands the first page to setItems and later ones to
 * addItems, and sets totalPage from the reply so hasMore knows when to stop. After every load all
 * groups are expanded on the held list view, because new groups start collapsed.
 */
package vf;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.BedItemView;
import com.ixsavex.android.beans.dto.bed.SaleStateChangResultItem;
import com.ixsavex.android.beans.dto.bed.SaleStateChangeItem;
import com.ixsavex.android.beans.dto.bed.SaleStateChangeWraperItem;

import java.util.List;

import app.adapter2.BaseExpandableAdapter;

/**
 * Sale state changes grouped by date, every group kept expanded, loaded page by page.
 */
public class SaleStateAdapter extends BaseExpandableAdapter<SaleStateChangResultItem, SaleStateChangeWraperItem> {
    public final ExpandableListView listView;
    public int loadedPages = 0;
    public int totalPage = 1;

    public SaleStateAdapter(Context context, ExpandableListView listView) {
        super(context);
        this.listView = listView;
    }

    /**
     * Puts paging back before the first page, so getPage returns 1 and hasMore stays true (0 < 1)
     * until a reply sets totalPage.
     */
    public void reset() {
        loadedPages = 0;
        totalPage = 1;
    }

    /** The page to ask for next, counting from 1. */
    public int getPage() {
        return loadedPages + 1;
    }

    public void setItems(List<SaleStateChangResultItem> items) {
        replaceGroups(items);
        // A replaced list counts as exactly one loaded page, whatever was loaded before; after
        // three pages, setItems makes getPage return 2 again.
        loadedPages = 1;
        expandAll();
    }

    public void addItems(List<SaleStateChangResultItem> items) {
        addGroups(items);
        // Each appended page advances the count; with totalPage 3, one setItems and two addItems
        // leave loadedPages at 3 and hasMore false.
        loadedPages++;
        expandAll();
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean hasMore() {
        return loadedPages < totalPage;
    }

    public void expandAll() {
        // getGroupCount is read on every pass, so the loop also reaches the groups the caller has
        // just added.
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled header view is reused as is and only its date text is rewritten.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_roomstate_header, parent, false);
        ((TextView) view.findViewById(R.id.item_roomstate_header_date)).setText(getGroup(groupPosition).date);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_room_state_list, parent, false);
        SaleStateChangeWraperItem item = getChild(groupPosition, childPosition);
        SaleStateChangeItem change = item.stateChangeLog;
        ((BedItemView) view.findViewById(R.id.item_room_state_list_house)).bind(item.house);
        ((TextView) view.findViewById(R.id.item_room_state_list_statelabel)).setText(change.getStateStr());
        // On sale (state 1) in teal, every other state in gray.
        view.findViewById(R.id.item_room_state_list_color_hint).setBackgroundColor(
                Color.parseColor(change.state != null && change.state == 1 ? "#08979C" : "#969799"));
        ((TextView) view.findViewById(R.id.item_room_state_list_time)).setText(change.formatCreateTime);
        // Automatic changes (type 3) have no person or remark.
        view.findViewById(R.id.item_room_state_list_person_ll).setVisibility(change.type == 3 ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.item_room_state_list_username)).setText(change.getAgentAndName());
        ((TextView) view.findViewById(R.id.item_room_state_list_remark)).setText(change.remark);
        // The divider is hidden under the last child, so a group never ends with a line.
        view.findViewById(R.id.item_room_state_list_line).setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        return view;
    }
}
