/*
 * Shows received evaluations in a paged RecyclerView and wraps the base paging calls in the names
 * its callers use: setData and addData replace or append rows, setTotalPage moves the paging
 * forward, and isLastPage inverts hasNextPage. Each row takes its category and content text from
 * Evaluate's own formatting methods.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.evaluate.Evaluate;

import java.util.List;

import app.adapter2.PagedRecyclerAdapter;

/**
 * Evaluations received, page after page: category label, prefixed content and time. setTotalPage
 * records a loaded page and the total the server reported.
 */
public class EvaluateAdapter extends PagedRecyclerAdapter<EvaluateAdapter.EvaluateViewHolder, Evaluate> {

    public EvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    public EvaluateViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateViewHolder(getInflater().inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(EvaluateViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Evaluate evaluate = getItem(position);
        holder.categoryText.setText(evaluate.getCategoryStr());
        holder.contentText.setText(evaluate.getCategoryTypeContentStr());
        holder.timeText.setText(evaluate.formatCreateTime);
    }

    public boolean isLastPage() {
        return !hasNextPage();
    }

    public void setData(List<Evaluate> items) {
        replaceItems(items);
    }

    /**
     * Appends a further page after the current rows, while setData replaces the rows for a first
     * page or a refresh.
     */
    public void addData(List<Evaluate> items) {
        addItems(items);
    }

    /**
     * Called after each loaded page with the total the server reported, so the base adapter's page
     * state moves forward.
     */
    public void setTotalPage(int totalPage) {
        advancePage(totalPage);
    }

    /**
     * The same count as getItemCount, under a list-style name.
     */
    public int getCount() {
        return getItemCount();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class EvaluateViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText, contentText, timeText;

        public EvaluateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.categoryText = itemView.findViewById(R.id.item_evaluate_category);
            this.contentText = itemView.findViewById(R.id.item_evaluate_content);
            this.timeText = itemView.findViewById(R.id.item_evaluate_time);
        }
    }
}
