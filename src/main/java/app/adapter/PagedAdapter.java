/*
 * Adds page bookkeeping to an expandable adapter: count holds the pages loaded, limit holds the
 * total, and hasMore compares them to decide whether to load another.
 */
package app.adapter;

import android.content.Context;

import app.adapter2.BaseExpandableAdapter;

/**
 * 泛型抽象Adapter，用于ExpandListView
 *
 * @param <T>
 *            group
 * @param <C>
 *            group's child
 */
public abstract class PagedAdapter<T extends BaseExpandableAdapter.GroupItem<C>, C> extends BaseExpandableAdapter<T, C> {

    /**
     * 已加载完毕的页
     */
    public int count = 0;

    /**
     * 总页数限制
     */
    public int limit = 1;

    public PagedAdapter(Context context) {
        super(context);
    }

    public int getCount() {
        return count;
    }

    /**
     * Gives the number of the page to request next, which is 1 after reset.
     */
    public int getNextCount() {
        return count + 1;
    }

    public int getLimit() {
        return limit;
    }

    public void reset() {
        count = 0;
        limit = 1;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCountAndLimit(int count, int limit) {
        this.count = count;
        this.limit = limit;
    }

    /**
     * Records one loaded page and the newest total; from reset, nextPage(3) gives count 1 and
     * limit 3, so hasMore stays true until count reaches 3.
     */
    public void nextPage(int limit) {
        count++;
        this.limit = limit;
    }

    public void advance(int limit) {
        count++;
        this.limit = limit;
    }

    public boolean hasMore() {
        return count < limit;
    }
}
