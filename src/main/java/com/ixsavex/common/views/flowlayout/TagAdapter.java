/*
 * Holds the items in datas and a single change callback. add and setData change the items and then
 * run onDataChangedListener, which TagFlowLayout.setAdapter installs so the tags get rebuilt. The
 * field holds one Runnable, so only one layout is notified at a time.
 */
package com.ixsavex.common.views.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies a TagFlowLayout with its tags: one view per item. Changing the items through add or
 * setData rebuilds the tags of the layout that shows them.
 */
public abstract class TagAdapter<T> {
    public List<T> datas;
    public Runnable onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // A null list is taken as empty, so add works on it.
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void add(T item) {
        datas.add(item);
        notifyDataChanged();
    }

    /**
     * Takes the list itself, not a copy.
     */
    public void setData(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        // With no layout attached, a change stays in datas and shows when the adapter is next set
        // on a layout.
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }
}
