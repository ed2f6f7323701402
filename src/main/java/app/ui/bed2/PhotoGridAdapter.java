/*
 * Shows photos as square thumbnails in a RecyclerView. Each cell is an ImageView built in code,
 * with a side of one third of the screen width less 40dp, and Glide loads the photo's medium URL
 * into it. When given no photos, the adapter substitutes one placeholder Photo marked by ext
 * "nophoto", which binds to a bundled no-image drawable, so the grid always has at least one cell.
 */
package app.ui.bed2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.Photo;

import app.adapter2.BaseRecyclerAdapter;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表
 */
public class PhotoGridAdapter extends BaseRecyclerAdapter<PhotoGridAdapter.ImageViewHolder, Photo> {

    /**
     * Example: a 1080 px screen at density 3 gives 1080 − 120 = 960, so each cell is 320 px
     * square.
     */
    public int imageSize;

    public PhotoGridAdapter(Context context, List<Photo> photos) {
        super(context);
        // 计算图片大小
        imageSize = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40);
        // items由photos提供。无图就提供nophoto资源地址
        if (photos != null && !photos.isEmpty()) {
            // The caller's list is kept by reference, so later changes to it are seen by this
            // adapter.
            items = photos;
        } else {
            List<Photo> list = new ArrayList<>();
            Photo photo = new Photo();
            photo.ext = "nophoto";
            list.add(photo);
            items = list;
        }
    }

    /**
     * 创建item ViewHolder
     *
     * @param parent 父View
     * @param viewType 类型
     */
    @Override
    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(getContext());
        // Integer division drops any remainder, so three cells never exceed imageSize.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize / 3, imageSize / 3));
        return new ImageViewHolder(imageView);
    }

    /**
     * 绑定View
     *
     * @param holder holder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 获取对应的photo信息
        Photo photo = getItem(position);
        // 1.诺图片为空，则添加默认图片
        // 2.存在图片，则加载 medium 尺寸图片
        if ("nophoto".equals(photo.ext)) {
            // Glide is bound to the weakly held Context, which must still be present when binding.
            Glide.with(this.contextRef.get())
                .load(R.drawable.default_noimage_large)
                .centerCrop()
                .into(holder.imageView);
        } else {
            Glide.with(this.contextRef.get())
                .load(photo.medium)
                .centerCrop()
                .into(holder.imageView);
        }
    }

    /**
     * 视图容器，只有一个 ImageView
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    /**
     * add item to current list's property: items
     */
    @Override
    public void addItems(List<Photo> items) {
        super.addItems(items);
    }
}
