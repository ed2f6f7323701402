/*
 * Draws a vertical timeline of RoomRefreshApointRecordItem entries, where each row holds a dot, a
 * connecting line above and below, the execution time and the status text. replaceItems stores new
 * data and then recomputes selectedPosition2. getView reads that value to draw the extra selected
 * dot and to grey the line leading out of that step. Because selectedPosition2 is static, every
 * instance of the adapter reads and writes the same value.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.RoomRefreshApointRecordItem;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * 时间轴Adapter
 */
public class RefreshAppointAdapter extends BaseListAdapter<RoomRefreshApointRecordItem> {

    public static int selectedPosition2 = -1;

    public RefreshAppointAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomRefreshApointRecordItem item = getItem(position);

        RefreshRecordViewHolder holder = null;
        if (convertView != null) {
            holder = (RefreshRecordViewHolder) convertView.getTag();
        } else {
            holder = new RefreshRecordViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_refresh_appoint, parent, false);
            holder.acceptTimeView = (TextView) convertView.findViewById(R.id.tv_accept_time);
            holder.acceptStationView = (TextView) convertView.findViewById(R.id.tv_accept_station);
            holder.topLineView = (TextView) convertView.findViewById(R.id.tv_top_line);
            holder.bottomLineView = (TextView) convertView.findViewById(R.id.tv_bottom_line);
            holder.dotView = (TextView) convertView.findViewById(R.id.tv_dot);
            holder.dotSelectedView = (TextView) convertView.findViewById(R.id.tv_dot_selected);
            convertView.setTag(holder);
        }

        // Both lines are reset to visible before the ends are hidden, because a recycled row may
        // still have a hidden one. The first row loses its top line and the last row its bottom
        // line, so a single row shows neither.
        holder.topLineView.setVisibility(View.VISIBLE);
        holder.bottomLineView.setVisibility(View.VISIBLE);
        if (position == 0)
            holder.topLineView.setVisibility(View.INVISIBLE);

        if (position == getCount() - 1)
            holder.bottomLineView.setVisibility(View.INVISIBLE);

        holder.dotView.setBackgroundResource(item.isExcuted() ? R.drawable.timelline_dot_pri : R.drawable.timelline_dot_normal);
        holder.dotSelectedView.setVisibility(selectedPosition2 == position ? View.VISIBLE : View.GONE);
        final int priColor = ContextCompat.getColor(contextRef.get(), item.isExcuted() ? R.color.colorPrimary : R.color.gray_ccc);
        holder.topLineView.setBackgroundColor(priColor);
        // Below the selected step the line is always grey. Elsewhere the bottom line takes the top
        // line's colour, which is primary for executed items and grey otherwise.
        if (selectedPosition2 == position) {
            holder.bottomLineView.setBackgroundColor(ContextCompat.getColor(contextRef.get(), R.color.gray_ccc));
        } else {
            holder.bottomLineView.setBackgroundColor(priColor);
        }
        holder.acceptTimeView.setText(item.getExecuteTime());
        holder.acceptStationView.setText(item.getStatus());
        return convertView;
    }

    @Override
    public void replaceItems(List<RoomRefreshApointRecordItem> datas) {
        // super.replaceItems must run first so that the scan below reads the new items.
        super.replaceItems(datas);
        selectedPosition2 = findLastExecutedPosition();
    }

    /**
     * Returns the first index whose item is executed and whose next item has status 0, or the last
     * index if that item is executed, and otherwise -1, including for an empty list. For example,
     * items that are executed, executed, then one with status 0 give 1. If every item is executed
     * and none has status 0, the result is the last index.
     */
    public final int findLastExecutedPosition() {
        int count = items.size();

        for (int i = 0; i < count; i++) {
            RoomRefreshApointRecordItem item0 = items.get(i);

            if (i == count - 1) {
                if (item0.isExcuted()) {
                    return i;
                }
            } else {
                RoomRefreshApointRecordItem item1 = items.get(i + 1);
                if (item0.isExcuted() && item1.status == 0) {
                    return i;
                }
            }
        }

        return -1;
    }

    public static class RefreshRecordViewHolder {
        public TextView acceptTimeView;
        public TextView acceptStationView;
        public TextView topLineView;
        public TextView bottomLineView;
        public TextView dotView;
        public TextView dotSelectedView;
    }
}
