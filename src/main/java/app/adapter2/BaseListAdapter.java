/*
 * Base for ListView adapters that hold a flat list of items plus one selected position. Each
 * mutator creates the list lazily, changes it, and calls notifyDataSetChanged so the view redraws.
 * clear, replaceItems and selectPosition take a flag to skip that call. selectedPosition starts at
 * -1, meaning nothing is selected, and is read back through getSelectedPosition. Row views come
 * from subclasses, which can inflate them with getInflater.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> items;
    public WeakReference<Context> contextRef;
    /**
     * -1 marks no selection; selectPosition stores any value without checking its range.
     */
    public int selectedPosition = -1;

    public BaseListAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * 插入数据项
     *
     * @param position 插入的下标
     * @param item     插入的数据项
     */
    public void insertItem(int position, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * 添加数据项
     *
     * @param item 添加的数据项
     */
    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 获取数据集
     */
    public List<T> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(contextRef.get());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        // Returns null instead of throwing when position is at or past the end, e.g. position 3
        // with 3 items gives null. A negative position still reaches List.get.
        return items != null && items.size() > position ? items.get(position) : null;
    }

    public String getString3(@StringRes int resId, Object... formatArgs) {
        // Formats the string resource with the given arguments; the weakly held Context must still
        // be alive here.
        return contextRef.get().getString(resId, formatArgs);
    }

    /**
     * 删除指定位置的数据项
     *
     * @param position 删除的数据项下标
     */
    public void removeAt(int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Removes by index, so position must be within 0..size-1 or List.remove throws.
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 删除指定数据项
     *
     * @param item 删除的数据项
     */
    public void removeItem(T item) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Removes the first equal element; when none matches, the view is notified anyway.
        items.remove(item);
        notifyDataSetChanged();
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
        items.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 替换数据刷新列表
     *
     * @param newItems 所有的实体数据集
     */
    public void replaceItems(List<T> newItems) {
        replaceItems(newItems, true);
    }

    /**
     * @param notify 是否需要刷新数据
     */
    public void replaceItems(List<T> newItems, boolean notify) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        // The existing list object is reused, so a reference obtained earlier from getItems() sees
        // the new contents.
        items.addAll(newItems);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void selectPosition(int position) {
        selectPosition(position, true);
    }

    public void selectPosition(int position, boolean notify) {
        selectedPosition = position;
        if (notify) {
            notifyDataSetChanged();
        }
    }


}
