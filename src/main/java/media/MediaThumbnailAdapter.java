/*
 * Binds MediaFile items into thumbnail rows of a paged list, reusing each row's holder from its
 * tag. Glide loads the file's medium path center-cropped, with the local thumbnail file as a
 * preview. The video icon and a remark marker are switched on or off for each item.
 */
package media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.adapter2.PagedListAdapter;

public class MediaThumbnailAdapter extends PagedListAdapter<MediaFile> {
    public MediaThumbnailAdapter(Context context) {
        super(context);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ThumbnailViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_image_video_76, parent, false);
            holder = new ThumbnailViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThumbnailViewHolder)convertView.getTag();
        }
        MediaFile mediaFile = getItem(position);

        // The thumbnail request shows localThumbnailFilePath while the medium image loads. On
        // error the default background is shown instead.
        Glide.with(contextRef.get()).load(mediaFile.getMediumValidPath())
            .thumbnail(Glide.with(contextRef.get()).load(mediaFile.localThumbnailFilePath))
            .placeholder(R.drawable.bg_image_default)
            .error(R.drawable.bg_image_default)
            .centerCrop()
            .into(holder.image);

        // type 为 2 时显示视频图标
        holder.videoIcon.setVisibility(mediaFile.type == MediaFile.MediaFileCodes.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        // The remark marker appears only for items flagged isFace.
        holder.remarkView.setVisibility(mediaFile.isFace ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class ThumbnailViewHolder {
        public ImageView image;
        public ImageView videoIcon;
        public View remarkView;

        public ThumbnailViewHolder(View convertView) {
            image = convertView.findViewById(R.id.item_image_upload_manager_image);
            videoIcon = convertView.findViewById(R.id.view_media_video_img);
            remarkView = convertView.findViewById(R.id.item_image_upload_manager_remark);
        }
    }
}
