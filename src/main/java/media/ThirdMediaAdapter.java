/*
 * Lays out MediaFile items three to a row as equal squares with rounded corners, in a paged list.
 * The usable width is worked out once from the screen width minus 40dp of margin. Each getView
 * divides that width by three and requests a center-cropped, corner-rounded image decoded at
 * exactly that size.
 */
package media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.util.DensityUtils;

import app.adapter2.PagedListAdapter;

import app.glide.CornerTransformations;

/**
 * 一排3个图片的展示
 */
public class ThirdMediaAdapter extends PagedListAdapter<MediaFile> {

    public final int containerWidth;

    public ThirdMediaAdapter(Context context) {
        super(context);
        // For example, on a 1080px screen where 40dp converts to 120px, containerWidth is 960px.
        this.containerWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20 + 20);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ThirdViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_image_video, parent, false);
            holder = new ThirdViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThirdViewHolder)convertView.getTag();
        }

        MediaFile mediaFile = getItem(position);
        //每一个图片的宽高、
        int widthHeight = containerWidth / 3;

        // A fresh LayoutParams is created on every bind, which replaces any layout rules the XML
        // set on the image. With containerWidth 960, each side is 320px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
        holder.image.setLayoutParams(layoutParams);
        Glide.with(contextRef.get()).load(mediaFile.getMediumValidPath())
            .thumbnail(Glide.with(contextRef.get()).load(mediaFile.localThumbnailFilePath))
            .placeholder(R.drawable.bg_image_default)
            .error(R.drawable.bg_image_default)
            .transforms(new CenterCrop(), CornerTransformations.createViewTransform(contextRef.get()))
            .override(widthHeight, widthHeight)
            .into(holder.image);

        // type 为 2 时显示视频图标
        holder.videoIcon.setVisibility(mediaFile.type == MediaFile.MediaFileCodes.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class ThirdViewHolder {
        public ImageView image;
        public ImageView videoIcon;

        public ThirdViewHolder(View convertView) {
            image = convertView.findViewById(R.id.item_image_upload_manager_image);
            videoIcon = convertView.findViewById(R.id.view_media_video_img);
        }
    }
}
