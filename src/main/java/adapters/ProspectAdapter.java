/*
 * Shows a house's survey records in a paged list whose rows are ProspectItemView blocks. Each row
 * shows the time, a three-column photo grid and, for the agent's own records, a delete link. A
 * delete tap reports the row's current index to the OnDeleteListener; taking the row out of the
 * list is left to the caller, through removeItem.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.prospect.GridVideoPhotoView;
import com.ixsavex.android.api.params.bed.ProspectBean;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

/**
 * The survey records of one house, page by page: when each was made, its photos, and a delete
 * action on the agent's own records.
 */
public class ProspectAdapter extends PagedAdapter<ProspectBean> {

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private OnDeleteListener onDeleteListener;

    public ProspectAdapter(Context context) {
        super(context);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public boolean hasMore() {
        return hasNextPage();
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    @Override
    public BaseItemBlockView<ProspectBean> createItemView() {
        return new ProspectItemView(contextRef.get());
    }

    public class ProspectItemView extends BaseItemBlockView<ProspectBean> {
        public TextView timeView;
        public TextView deleteView;
        public GridVideoPhotoView photoView;

        public ProspectItemView(Context context) {
            super(context);
        }

        @Override
        public void initView(Context context) {
            LayoutInflater.from(context).inflate(R.layout.item_prospect, this, true);
            timeView = findViewById(R.id.item_prospect_time);
            deleteView = findViewById(R.id.item_prospect_delete);
            photoView = findViewById(R.id.item_prospect_photos);
            // The column count is set once, when the row is built, not on each bind.
            photoView.setNumColumns(3);
        }

        @Override
        public void setData(ProspectBean item) {
            timeView.setText(item.createTime);
            photoView.setPhotos(item.photos);
            deleteView.setVisibility(item.isMyself ? View.VISIBLE : View.GONE);
            // The index is looked up at tap time rather than captured at bind, so it stays right
            // after earlier rows are removed; an item no longer in the list gives -1.
            deleteView.setOnClickListener(v -> {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(getItems().indexOf(item));
                }
            });
        }
    }
}
