/*
 * Shows payment items as list rows and keeps its own page counter. page counts the pages asked
 * for, and totalPage holds the total reported back. A loader calls nextPage for the page number,
 * loads it, then calls setTotalPage; hasMore turns false once the counter reaches the total. A
 * subclass gets the delete link just by existing, since isDeletable compares the runtime class.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.order.ProjectItem;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * Payment items of agency orders: kind and amount, paid or not, date and remark. The lists load page
 * after page: each nextPage (or currentPage) call moves on to the next page, clearing starts again at
 * page 1. A screen that overrides onDeleteItem gets a delete link on each row.
 */
public class ProjectItemAdapter extends BaseListAdapter<ProjectItem> {

    /**
     * 0 means no page has been asked for yet, so the first nextPage returns 1.
     */
    private int page = 0;
    /**
     * Starts at 1 so that before any load, page 0 is below the total and hasMore is true.
     */
    private int totalPage = 1;

    public ProjectItemAdapter(Context context) {
        super(context);
    }

    /** Called with the row whose delete link was tapped. */
    public void onDeleteItem(int position) {
    }

    private boolean isDeletable() {
        // Any subclass, anonymous ones included, counts as deletable, whether or not it overrides
        // onDeleteItem.
        return getClass() != ProjectItemAdapter.class;
    }

    public int nextPage() {
        return ++page;
    }

    public int currentPage() {
        // Also advances the counter. After nextPage returned 1, this returns 2.
        return nextPage();
    }

    public void resetPage() {
        page = 0;
        totalPage = 1;
    }

    public void clearItems() {
        resetPage();
        clear();
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public boolean isLastPage() {
        // With totalPage 3, page is 3 after three nextPage calls, and this returns true.
        return page >= totalPage;
    }

    public boolean hasMore() {
        return !isLastPage();
    }

    public void setItems(List<ProjectItem> items) {
        // A null list becomes an empty one, so the rows are cleared.
        replaceItems(items != null ? items : new ArrayList<ProjectItem>());
    }

    public void setData(List<ProjectItem> items) {
        setItems(items);
    }

    public void appendItems(List<ProjectItem> items) {
        if (items != null) {
            addItems(items);
        }
    }

    public void addData(List<ProjectItem> items) {
        appendItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_order_project, parent, false);
        }
        ProjectItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_order_project_title)).setText(item.getTypeStr() + " " + item.getActualAmount() + "元");
        ((TextView) convertView.findViewById(R.id.item_order_project_status)).setText(item.paymentStatus == 1
                ? "已收款 " + (item.paymentTime != null ? item.paymentTime : "")
                : "待收款");
        ((TextView) convertView.findViewById(R.id.item_order_project_date)).setText(item.createDate);
        ((TextView) convertView.findViewById(R.id.item_order_project_remark)).setText("备注：" + item.getRemark());
        View deleteView = convertView.findViewById(R.id.item_order_project_delete);
        deleteView.setVisibility(isDeletable() ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteItem(position);
            }
        });
        return convertView;
    }
}
