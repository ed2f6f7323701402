/*
 * Shows a list of Photo items in a RecyclerView, where each row is a BedDetailPicItemView that is
 * handed the whole Photo through setData. Item storage and getItem come from BaseRecyclerAdapter;
 * this class only builds the row view and binds the photo at a position to it.
 */
package app.ui.bed2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseRecyclerAdapter;

import com.ixsavex.agent.controller.views.room.BedDetailPicItemView;
import com.ixsavex.android.beans.dto.Photo;

import java.util.List;

// 查看图片适配器
public class BedPhotoAdapter extends BaseRecyclerAdapter<BedPhotoAdapter.PhotoViewHolder, Photo> {

    public BedPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public PhotoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row view is built in code from the adapter's context rather than inflated into
        // parent, so it gets no layout params from the parent here.
        BedDetailPicItemView ItemView = new BedDetailPicItemView(getContext());
        return new PhotoViewHolder(ItemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The base binding runs first, and then the row receives its Photo.
        super.onBindViewHolder(holder, position);
        Photo photo = getItem(position);
        holder.photoView.setData(photo);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public BedDetailPicItemView photoView;


        public PhotoViewHolder(BedDetailPicItemView photoView) {
            super(photoView);
            this.photoView = photoView;
        }
    }

    @Override
    public void addItems(List<Photo> items) {
        // Only delegates to the base adapter's addItems.
        super.addItems(items);
    }
}
