/*
 * Shows MediaFile items as square images in a paged list, sized by columnCount. Each getView
 * reuses or inflates a row, works out a pixel side from the screen width read in the constructor,
 * resizes the image view to that side and has Glide load an image URL built for that size.
 */
package media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.util.DensityUtils;
import app.util.DeviceUtils;

import app.adapter2.PagedListAdapter;

import imageurl.ImageUrls;

/**
 * 按列数平分宽度展示图片，单列时固定 240dp
 */
public class ColumnMediaAdapter extends PagedListAdapter<MediaFile> {

    public int columnCount = 1;  //一行数量
    /**
     * Screen width in pixels, read once in the constructor, so a later change in width is not
     * picked up.
     */
    public final int containerWidth;

    public ColumnMediaAdapter(Context context) {
        super(context);
        containerWidth = DeviceUtils.getScreenWidth(context);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        SquareViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_image_video, parent, false);
            holder = new SquareViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SquareViewHolder)convertView.getTag();
        }

        MediaFile mediaFile = getItem(position);
        // Subtracts 40dp plus 4dp for each gap between columns, then splits the rest evenly. With
        // 3 columns that is 48dp; if a 1080px screen converts 48dp to 144px, each item is
        // (1080-144)/3 = 312px. columnCount is the divisor, so it must be at least 1.
        int itemWidth = (containerWidth - DensityUtils.dp2px(contextRef.get(), 40 + (columnCount - 1) * 4)) / columnCount;
        if (columnCount == 1) {
            itemWidth = DensityUtils.dp2px(contextRef.get(), 240);
        }
        // The cast needs the image's parent in item_image_video to be a RelativeLayout. Width and
        // height are set equal, so the item stays square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.image.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        holder.image.setLayoutParams(layoutParams);
        // The URL is built from the pixel width and the remote URL, and override decodes the image
        // at that same size.
        Glide.with(contextRef.get())
            .load(ImageUrls.getUrlForPx(itemWidth, mediaFile.remoteURL))
            .override(itemWidth)
            .placeholder(R.drawable.bg_image_default)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.bg_image_default)
            .into(holder.image);

        // type 为 2 时显示视频图标
        holder.videoIcon.setVisibility(mediaFile.type == MediaFile.MediaFileCodes.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public static class SquareViewHolder {
        public View container;
        public ImageView image;
        public ImageView videoIcon;

        public SquareViewHolder(View convertView) {
            image = convertView.findViewById(R.id.item_image_upload_manager_image);
            videoIcon = convertView.findViewById(R.id.view_media_video_img);
            container = convertView.findViewById(R.id.item_image_video_container);
        }
    }
}
