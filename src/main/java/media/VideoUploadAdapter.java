/*
 * RecyclerView adapter for a video upload grid, built the same way as the image upload grid. The
 * camera-type item is the add button. Every other item loads its video path with the local
 * thumbnail as a preview, and shows a video icon, a delete button and an upload status hint. Binds
 * that carry a MediaFile payload skip the image and button setup and only refresh the camera
 * container and the hint.
 */
package media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import app.util.ToastUtils;

import app.adapter2.BaseRecyclerAdapter;

import app.glide.CornerTransformations;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 做视频管理,可上传、可删除
 */
public class VideoUploadAdapter extends BaseRecyclerAdapter<VideoUploadAdapter.VideoUploadViewHolder, MediaFile> {
  /** 为 true 时第 2 项或人脸项显示备注标记 */
  public boolean showCamera = false;

  /**
   * Receives taps on the delete button of deletable items; nothing happens while it is null.
   */
  public VideoUploadAdapter.OnDeleteListener clickListener;

  /**
   * File key to the position of its last full bind. It is written only when the payload list is
   * empty.
   */
  public Map<String, Integer> positionMap = new HashMap<>();

  public VideoUploadAdapter(Context context) {
    super(context);
  }

  @Override
  public VideoUploadViewHolder createItemViewHolder(
      ViewGroup viewGroup,
      int position) {
    View convertView = getInflater().inflate(R.layout.item_image_upload_manager, viewGroup, false);
    return new VideoUploadViewHolder(convertView);
  }

  public final View.OnClickListener deleteClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (clickListener != null) {
        // Uses the position tag written during the last full bind of the tapped button.
        Integer position = (Integer)v.getTag(R.id.item_image_upload_manager_tag_position);
        clickListener.onDelete(position);
      }
    }
  };

  @Override public void onBindViewHolder(VideoUploadViewHolder holder, int position, List<Object> payloads) {
    super.onBindViewHolder(holder, position);
    MediaFile mediaFile;
    // The first payload element must be a MediaFile; the rest of the list is ignored.
    if (payloads != null && !payloads.isEmpty()) {
      mediaFile = (MediaFile)payloads.get(0);
    } else {
      mediaFile = getItem(position);
      positionMap.put(mediaFile.key, position);
      // Both cases need showCamera, so with the default false even isFace items show no marker.
      if (showCamera && (position == 1 || mediaFile.isFace)) {
        holder.remarkView.setVisibility(View.VISIBLE);
      } else {
        holder.remarkView.setVisibility(View.GONE);
      }

      // type 为 0 的是添加按钮
      if (mediaFile.type == MediaFile.MediaFileCodes.TYPE_CAMERA) {
        holder.cameraContainer.setVisibility(View.VISIBLE);
        holder.image.setVisibility(View.GONE);
        holder.hintView.setVisibility(View.GONE);
        holder.closeButton.setVisibility(View.GONE);
        // The camera item hides the video icon. Every other item shows it, so a recycled holder
        // always gets both states reset.
        holder.videoImage.setVisibility(View.GONE);
      } else {
        holder.videoImage.setVisibility(View.VISIBLE);
        holder.cameraContainer.setVisibility(View.GONE);
        // Glide loads getVideoPath, shows localThumbnailFilePath until it is ready, and applies
        // the corner transform.
        Glide.with(contextRef.get())
            .load(mediaFile.getVideoPath())
            .thumbnail(Glide.with(contextRef.get()).load(mediaFile.localThumbnailFilePath))
            .placeholder(R.drawable.bg_image_default)
            .error(R.drawable.bg_image_default)
            .transform(CornerTransformations.getDialogTransform(contextRef.get()))
            .into(holder.image);

        holder.closeButton.setVisibility(View.VISIBLE);
        holder.closeButton.setTag(R.id.item_image_upload_manager_tag_position, position);
        if (mediaFile.canDelete) {
          holder.closeButton.setOnClickListener(deleteClickListener);
        } else {
          // Items that are not deletable get their own listener, which only shows a long toast
          // asking the user to contact official support by private message.
          holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ToastUtils.showLongToast(contextRef.get(), "请私信联系官方客服删除");
            }
          });
        }

        holder.hintView.setVisibility(View.GONE);
        holder.hintView.setTag(R.id.item_image_upload_manager_tag_key, mediaFile.key);
      }
    }

    if (mediaFile.type == MediaFile.MediaFileCodes.TYPE_CAMERA) {
      holder.cameraContainer.setVisibility(View.VISIBLE);
    } else {
      holder.cameraContainer.setVisibility(View.GONE);
      // Saved items (id above 0) show no hint unless their status is 2. For example, id 7 with
      // status 3 hides the hint, while id 0 with status 3 shows the cancelled text.
      if (mediaFile.id > 0 && mediaFile.status != 2) {
        holder.hintView.setVisibility(View.GONE);
      } else {
        // status: 0 上传失败，2 上传中，3 已取消
        switch (mediaFile.status) {
          case 2:
            holder.hintView.setVisibility(View.VISIBLE);
            holder.hintView.setText(mediaFile.percent + "%");
            break;
          case 3:
            holder.hintView.setVisibility(View.VISIBLE);
            holder.hintView.setText(R.string.upload_cancel);
            break;
          case 0:
            holder.hintView.setVisibility(View.VISIBLE);
            holder.hintView.setText(R.string.upload_failed);
            break;
          default:
            holder.hintView.setVisibility(View.GONE);
            break;
        }
      }
    }
  }

  public void setShowCamera(boolean showCamera) {
    this.showCamera = showCamera;
  }

  public void setClickListener(VideoUploadAdapter.OnDeleteListener clickListener) {
    this.clickListener = clickListener;
  }

  public interface OnDeleteListener {
    void onDelete(int position);
  }

  public static class VideoUploadViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public View cameraContainer;
    public TextView hintView;
    public TextView remarkView;
    public ImageView closeButton;
    public ImageView videoImage;

    public VideoUploadViewHolder(View convertView) {
      super(convertView);
      image = convertView.findViewById(R.id.item_image_upload_manager_image);
      cameraContainer = convertView.findViewById(R.id.item_image_upload_manager_camera_container);
      hintView = convertView.findViewById(R.id.item_image_upload_manager_hint);
      remarkView = convertView.findViewById(R.id.item_image_upload_manager_remark);
      closeButton = convertView.findViewById(R.id.item_image_upload_manager_btn_close);
      videoImage = convertView.findViewById(R.id.view_media_video_img);
    }
  }
}
