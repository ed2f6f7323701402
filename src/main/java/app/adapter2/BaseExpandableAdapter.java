/*
 * Backs an ExpandableListView with a list of groups, where each group supplies its own children
 * through GroupItem.getChilds(). Mutators create the group list on first use, change it, then call
 * notifyDataSetChanged so the view re-reads counts and rows. The clear and replace variants can
 * skip that call so several changes can share one refresh. The list stays null until the first add
 * or replace, and the count and group getters treat null as empty.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 带分组并可展开收起的列表
 */
public abstract class BaseExpandableAdapter<T extends BaseExpandableAdapter.GroupItem<C>, C> extends BaseExpandableListAdapter {
    /**
     * Held weakly so the adapter does not keep the Context alive; getContext returns null once it
     * has been collected.
     */
    public WeakReference<Context> contextRef;
    public List<T> groups;

    public BaseExpandableAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void addGroup(T group) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.add(group);
        notifyDataSetChanged();
    }

    public void addGroups(List<T> group) {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groups.addAll(group);
        notifyDataSetChanged();
    }

    public List<T> getGroups() {
        return groups;
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(contextRef.get());
    }

    public Context getContext() {
        return contextRef.get();
    }

    public void removeGroupAt(int groupPosition) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Removes by index, so a position outside 0..size-1 makes List.remove throw
        // IndexOutOfBoundsException.
        groups.remove(groupPosition);
        notifyDataSetChanged();
    }

    public void removeGroup(T group) {
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Removes the first group equal to the argument; when none matches the list is unchanged
        // but the view is still notified.
        groups.remove(group);
        notifyDataSetChanged();
    }

    /**
     * 清空数据刷新列表
     */
    public void clear() {
        clear(true);
    }

    public void clear(boolean notify) {
        if (groups == null) {
            return;
        }
        groups.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 替换数据刷新列表
     */
    public void replaceGroups(List<T> newItems) {
        replaceGroups(newItems, true);
    }

    public void replaceGroups(List<T> newItems, boolean notify) {
        if (groups == null) {
            groups = new ArrayList<>();
        } else {
            groups.clear();
        }
        groups.addAll(newItems);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount, this reads groups directly, so the position must be below
        // getGroupCount(). A group whose getChilds() returns null counts as having zero children.
        List<? extends C> children = groups.get(groupPosition).getChilds();
        return (children != null ? children.size() : 0);
    }

    @Override
    public T getGroup(int groupPosition) {
        return groups != null ? groups.get(groupPosition) : null;
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Implemented by the group type so the adapter can reach each group's children without knowing
     * the concrete class.
     */
    public interface GroupItem<T> {
        List<T> getChilds();
    }

}
