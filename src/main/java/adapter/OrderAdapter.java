/*
 * Shows one agency order per row: address, customer, paid and unpaid payment counts, tags and
 * creation time. Paging state lives in the base adapter. Callers load the page from getPage, pass
 * the reported total to setTotalPage, and stop when isLastPage turns true.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.order.Order;

import java.util.List;

import app.adapter2.PagedListAdapter;

/**
 * The agency orders list: address, customer, payments and tags of each order. getPage is the page to
 * load next; each stored page count marks one more page loaded.
 */
public class OrderAdapter extends PagedListAdapter<Order> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getPage() {
        return getNextPage();
    }

    public void setItems(List<Order> orders) {
        replaceItems(orders);
    }

    public void setTotalPage(int totalPage) {
        advancePage(totalPage);
    }

    public boolean isLastPage() {
        return !hasNextPage();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_order, parent, false);
        }
        Order order = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_order_address)).setText(order.address);
        ((TextView) convertView.findViewById(R.id.item_order_customer)).setText("客户：" + order.getCustomerLabel());
        ((TextView) convertView.findViewById(R.id.item_order_pay)).setText(String.format("已收 %s 项，待收 %s 项",
                TextUtils.isEmpty(order.payedCount) ? "0" : order.payedCount,
                TextUtils.isEmpty(order.unpayedCount) ? "0" : order.unpayedCount));
        TextView tagsView = convertView.findViewById(R.id.item_order_tags);
        tagsView.setText(order.tags);
        // Rows without tags hide the tag view. Tagged rows set it visible again, because a
        // recycled row may come in hidden.
        tagsView.setVisibility(TextUtils.isEmpty(order.tags) ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.item_order_time)).setText(order.createTime);
        return convertView;
    }
}
