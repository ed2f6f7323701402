/*
 * Page state for a RecyclerView adapter. page is the last page loaded, starting at 0. pageCount is
 * the known total. getNextPage and hasNextPage are derived from the two.
 */
package app.adapter2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

abstract public class PagedRecyclerAdapter<T extends RecyclerView.ViewHolder, E> extends BaseRecyclerAdapter<T, E> {
    private int page = 0;
    private int pageCount = 1;

    public PagedRecyclerAdapter(Context context) {
        super(context);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    public int getPageCount() {
        return pageCount;
    }

    public int getNextPage() {
        return page + 1;
    }


    public boolean hasNextPage() {
        // Example: page 2 with pageCount 5 returns true and getNextPage returns 3. After reset, 0
        // < 1 lets the first page load.
        return page < pageCount;
    }

    public void reset() {
        page = 0;
        pageCount = 1;
    }

    public void setPageAndCount(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;
    }

    /**
     * Always adds one to page, then replaces the total with the count reported for that page.
     */
    public void advancePage(int pageCount) {
        this.page = this.page + 1;
        this.pageCount = pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
