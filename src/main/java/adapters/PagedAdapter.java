/*
 * Adapts a base paged list to rows made of item block views. Subclasses supply createItemView, and
 * getView reuses a recycled view or makes a new one, then binds the item to it.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.imkit.view.BaseItemBlockView;

import java.util.List;

import app.adapter2.PagedListAdapter;

/**
 * A paged list whose rows are item views made by createItemView. getPage() is the page to ask for
 * next (1 after resetPage); setTotalPage records a loaded page and the total the server reported.
 */
public abstract class PagedAdapter<T> extends PagedListAdapter<T> {

    public PagedAdapter(Context context) {
        super(context);
    }

    public abstract BaseItemBlockView<T> createItemView();

    public void resetPage() {
        reset();
    }

    @Override
    public int getPage() {
        return getNextPage();
    }

    public void setItems(List<T> newItems) {
        replaceItems(newItems);
    }

    public void setTotalPage(int totalPage) {
        advancePage(totalPage);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled view came from createItemView, which holds while this
        // getView is the only place rows are made.
        BaseItemBlockView<T> itemView = convertView != null ? (BaseItemBlockView<T>) convertView : createItemView();
        itemView.bind(getItem(position));
        return itemView;
    }
}
