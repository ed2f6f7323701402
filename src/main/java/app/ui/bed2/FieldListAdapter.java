/*
 * Fills a GridView with name/value cells from FieldEntity items. The one field whose name equals
 * the R.string.chuzuleixing label gets a right arrow, and clicking its value opens
 * FieldInfoDialog. The inner holder also carries code that makes every cell in a grid row as tall
 * as the tallest one and then sets the GridView's own height to the sum of its rows. observeLayout
 * sizes rowHeights and listens for layout passes, and once the last position has been laid out it
 * calls setGridViewHeight. Every holder of one adapter shares rowHeights and gridView through the
 * enclosing instance.
 */
package app.ui.bed2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.FieldEntity;

import app.adapter2.BaseListAdapter;
import app.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class FieldListAdapter extends BaseListAdapter<FieldEntity> {

    public static final String TAG = FieldListAdapter.class.getSimpleName();

    /**
     * The grid this adapter fills; its column count, vertical spacing and children drive the
     * row-height logic.
     */
    public GridView gridView;
    /**
     * Null until observeLayout allocates one entry per row; an entry of 0 means that row has not
     * been measured yet.
     */
    public int[] rowHeights = null;

    public FieldListAdapter(Context context, List<FieldEntity> items, GridView grid) {
        super(context);
        this.items = items;
        this.gridView = grid;
    }

    public FieldListAdapter(Context context, GridView grid) {
        super(context);
        this.gridView = grid;
    }

    // 供同包的点击监听和说明对话框取得 context
    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FieldViewHolder viewHolder;

        // A new row is inflated and its holder stored in the view's tag; a recycled row reuses the
        // holder from the tag.
        if (null == convertView) {
            convertView = getInflater().inflate(R.layout.item_bed_detail_field, parent, false);
            viewHolder = new FieldViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FieldViewHolder) convertView.getTag();
        }

        FieldEntity fieldEntity = getItem(position);

        viewHolder.titleView.setText(fieldEntity.name);
        viewHolder.valueView.setText(fieldEntity.value);
        // The match is on the field name against a localized string, so only that field gets the
        // arrow and the click listener.
        if (fieldEntity.name.equals(contextRef.get().getResources().getString(R.string.chuzuleixing))) {
            Drawable rightDraw = contextRef.get().getResources().getDrawable(R.drawable.icon_right_gray);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the arrow has no size.
            rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
            viewHolder.valueView.setCompoundDrawablePadding(contextRef.get().getResources().getDimensionPixelSize(R.dimen.dp_6));
            viewHolder.valueView.setCompoundDrawables(null, null, rightDraw, null);
            // A new listener is made on every bind, so it always carries the entity currently
            // shown in this reused view.
            viewHolder.valueView.setOnClickListener(new FieldClickListener(this, fieldEntity));
        } else {
            // Clearing both the drawable and the listener stops a recycled cell that last showed
            // the rental-type field from keeping its arrow and click.
            viewHolder.valueView.setCompoundDrawables(null, null, null, null);
            viewHolder.valueView.setOnClickListener(null);
        }

        return convertView;
    }

    public class FieldViewHolder {
        public TextView titleView;
        public TextView valueView;
        public View rootView;

        public FieldViewHolder(View rootView) {
            this.rootView = rootView;
            titleView = (TextView) rootView.findViewById(R.id.item_bed_detail_field_title);
            valueView = (TextView) rootView.findViewById(R.id.item_bed_detail_field_value);
        }

        /**
         * Requires observeLayout to have allocated rowHeights first. Example: rows of 120, 80 and
         * 100 px with 10 px vertical spacing give 300 + 10 × 2 = 320 px.
         */
        public final void setGridViewHeight() {
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            int height = 0;
            for (int i = 0; i < rowHeights.length; i++) {
                height += rowHeights[i];
            }
            height = height + gridView.getVerticalSpacing() * (rowHeights.length - 1);

            LogUtils.l(true, TAG, "【ViewHolder.setGridViewHeight()】"
                    + "【height=" + height + "】");

            params.height = height;
            gridView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        public final void observeLayout() {
            // 计算行数
            int rowNum = getCount() / gridView.getNumColumns();
            if (getCount() % gridView.getNumColumns() != 0) {
                rowNum++;
            }
            // 保存每行高度
            rowHeights = new int[rowNum];

            // The listener stays registered, so it runs on every global layout pass of this cell,
            // not just once.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 当前的position
                    int position = (int) titleView.getTag();
                    // Example: position 5 in a 3-column grid falls in row 5 / 3 = 1.
                    int curRow = position / gridView.getNumColumns();
                    int height = rootView.getHeight();
                    // The first measured height becomes the row's target. A shorter cell is
                    // stretched to it, and a taller cell raises the target and stretches the cells
                    // before it in the same row.
                    if (rowHeights[curRow] == 0) {
                        rowHeights[curRow] = height;
                    } else if (height < rowHeights[curRow]) {
                        rootView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeights[curRow]));
                    } else if (height > rowHeights[curRow]) {
                        rowHeights[curRow] = height;
                        // 更新该行以前的
                        for (int i = curRow * gridView.getNumColumns(); i < getCount() && i < position; i++) {
                            View view = gridView.getChildAt(i);
                            if (view.getHeight() != rowHeights[curRow]) {
                                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeights[curRow]));
                            }
                        }
                    }

                    LogUtils.l(true, TAG, "【ViewHolder.onGlobalLayout()】"
                            + "【height=" + height
                            + "," + "curRow=" + curRow + "】");

                    // 最后一个算完
                    if (position == getCount() - 1) {
                        // The grid height is only recomputed when the last position lays out,
                        // after every row has had a chance to record its height.
                        updateHeight(FieldViewHolder.this);
                    }
                }
            });
        }

        public void updateHeight(FieldViewHolder viewHolder) {
            viewHolder.setGridViewHeight();
        }
    }
}
