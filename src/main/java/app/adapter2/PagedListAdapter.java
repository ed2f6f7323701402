/*
 * Page state for a list adapter. page is the last page loaded, starting at 0 before any load.
 * pageCount is the total page count. advancePage moves forward one page and records the count
 * reported with it.
 */
package app.adapter2;

import android.content.Context;

/**
 * 分页列表适配器
 *
 * 分页AdapterView的基类，保存了分页的状态。
 *
 * @param <T> 数据源元素类型
 */
abstract public class PagedListAdapter<T> extends BaseListAdapter<T> {

    private int page = 0;

    private int pageCount = 1;

    public PagedListAdapter(Context context) {
        super(context);
    }

    public int getPage() {
        return this.page;
    }

    public int getNextPage() {
        return page + 1;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean hasNextPage() {
        // Example: after reset, page 0 < pageCount 1, so the first load is allowed. With page 3
        // and pageCount 3 there is nothing left to load.
        return page < pageCount;
    }

    public void reset() {
        page = 0;
        pageCount = 1;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Increments page by one whatever the new count is. Callers pass the total reported by the
     * page just loaded.
     */
    public void advancePage(int pageCount) {
        this.page += 1;
        this.pageCount = pageCount;
    }

    public void setPageAndCount(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
