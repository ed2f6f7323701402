/*
 * Base for RecyclerView adapters that keep a list of items, a selected position, and optional item
 * click and long-click callbacks. onCreateViewHolder asks the subclass for a holder and attaches
 * two shared listeners to its root view. onBindViewHolder stores the bound position as a view tag,
 * and the listeners read that tag back to report which row was tapped. Mutators update the list
 * and send the matching fine-grained notification. After inserts and removals they also mark later
 * rows as changed so those rows rebind and refresh their tags. Subclass overrides of
 * onBindViewHolder should call super so the tag stays set.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import res.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    public WeakReference<Context> contextRef;

    public List<E> items;

    public OnItemClickListener itemClickListener;

    public OnItemLongClickListener itemLongClickListener;

    /**
     * -1 until setSelectedPosition is called; setting it does not notify the adapter, so callers
     * refresh rows themselves.
     */
    public int selectedPosition = -1;

    public BaseRecyclerAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


    /**
     * 添加数据项
     *
     * @param position 添加指定位置
     */
    public void insertItem(int position, E item) {
        items.add(position, item);
        notifyItemInserted(position);
        // Rows from position onward have shifted down by one, so they are rebound to update their
        // position tags. The count passed is the full list size, which covers every shifted row.
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * 添加数据项
     */
    public void addItem(E item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // The size before adding is the new item's index, e.g. with 4 items the new one lands at
        // index 4.
        int index = items.size();
        items.add(item);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void insertItems(int position, List<E> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Inserts the whole batch at position, e.g. 3 new items at position 1 take indexes 1 to 3
        // and the old item at 1 moves to 4. Unlike insertItem, rows after the batch are not marked
        // changed.
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    /**
     * 添加数据项
     *
     * @param newItems 添加的数据
     */
    public void addItems(List<E> newItems) {
        addItems(newItems, true);
    }

    public void addItems(List<E> newItems, boolean needShow) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // start is the first new index. With needShow false the list grows without any
        // notification, so the caller must notify later.
        int start = items.size();
        items.addAll(newItems);
        if (needShow) {
            notifyItemRangeInserted(start, newItems.size());
        }
    }


    /**
     * 清空数据项
     */
    public void clearItems() {
        if (items == null) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 创建列表项的ViewHolder
     */
    public abstract T createItemViewHolder(ViewGroup mParent, int viewType);

    public Context getContext() {
        return contextRef.get();
    }

    public E getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    public List<E> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(contextRef.get());
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }


    /**
     * 删除指定位置的数据项
     */
    public void removeAt(int position) {
        if (items == null || items.isEmpty()) return;
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up and are rebound so their position tags stay correct.
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * 清空数据刷新列表
     */
    public void clear() {
        clear(true);
    }

    public void clear(boolean notify) {
        if (items == null) {
            return;
        }
        if (notify) {
            // Both notifications use the size before clearing, which is why they come before
            // items.clear(). With notify false the list is emptied silently.
            notifyItemRangeRemoved(0, items.size());
            notifyItemRangeChanged(0, items.size());
        }
        items.clear();
    }

    /**
     * 替换指定位置的对象
     */
    public void setItem(int position, E item) {
        items.set(position, item);
        // Passing the item as a payload lets onBindViewHolder overloads that take payloads update
        // the row partially; the plain override here only refreshes the tag.
        notifyItemChanged(position, item);
    }

    /**
     * 替换数据刷新列表
     *
     * @param newItems 所有的实体数据集
     */
    public void replaceItems(List<E> newItems) {
        replaceItems(newItems, true);
    }

    public void replaceItems(List<E> newItems, boolean all) {
        // A null list is ignored and the current items stay in place.
        if (newItems == null) {
            return;
        }
        if (items == null) {
            // When no list exists yet, this delegates to addItems, which always posts a range
            // insert whatever all says. Otherwise, all set to false swaps the contents without
            // notifying.
            addItems(newItems);
        } else {
            items.clear();
            items.addAll(newItems);
            if (all) {
                notifyDataSetChanged();
            }
        }
    }

    public final View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position comes from the tag set in onBindViewHolder; a view that was never
                // bound reports -1.
                itemClickListener.onItemClick(v, getViewPosition(v));
            }
        }
    };


    public int getTagValue(int key, View view) {
        Object tag = view.getTag(key);
        // When present, the tag must be an Integer, or the cast throws ClassCastException.
        return tag != null ? (Integer) tag : -1;
    }


    public int getViewPosition(View view) {
        return getTagValue(R.id.recycler_view_item_tag, view);
    }

    public final View.OnLongClickListener viewLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v, getViewPosition(v));
            }
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            return true;
        }
    };

    @Override
    public void onBindViewHolder(T holder, int position) {
        holder.itemView.setTag(R.id.recycler_view_item_tag, position);
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        T holder = createItemViewHolder(parent, viewType);
        // Listeners are attached once per holder. The row is resolved from the tag at click time,
        // so recycled holders need no new listeners.
        holder.itemView.setOnClickListener(viewClickListener);
        holder.itemView.setOnLongClickListener(viewLongClickListener);
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


}
