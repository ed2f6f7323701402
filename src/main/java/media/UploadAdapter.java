/*
 * RecyclerView adapter for an image upload grid. An item of camera type is the add button; the
 * other items are images with a delete button and a status hint. A full bind sets visibility,
 * loads the image and wires up the delete button. A bind with a payload takes its MediaFile from
 * the first payload and only refreshes the camera container and the hint, so progress updates do
 * not reload the image. Delete taps reach the OnDeleteListener given to setClickListener, along
 * with the position stored on the button at bind time.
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
 * 做图片管理,可上传、可删除
 */
public class UploadAdapter extends BaseRecyclerAdapter<UploadAdapter.UploadViewHolder, MediaFile> {
  /** 为 true 时第 2 项显示备注标记 */
  public boolean showCamera = true;

  /**
   * Receives delete taps for deletable items; while it is null, tapping the delete button does
   * nothing.
   */
  public OnDeleteListener clickListener;

  /**
   * Maps each file key to the position where it was last fully bound. Payload binds do not update
   * it.
   */
  public Map<String, Integer> positionMap = new HashMap<>();

  public UploadAdapter(Context context) {
    super(context);
  }

  @Override
  public UploadViewHolder createItemViewHolder(
      ViewGroup viewGroup,
      int position) {
    View convertView = getInflater().inflate(R.layout.item_image_upload_manager, viewGroup, false);
    return new UploadViewHolder(convertView);
  }

  public final View.OnClickListener deleteClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (clickListener != null) {
        // This is the position stored by the last full bind of this holder, which is not
        // necessarily the holder's current adapter position.
        Integer position = (Integer)v.getTag(R.id.item_image_upload_manager_tag_position);
        clickListener.onDelete(position);
      }
    }
  };

  @Override public void onBindViewHolder(UploadViewHolder holder, int position, List<Object> payloads) {
    super.onBindViewHolder(holder, position);
    MediaFile mediaFile;
    // A non-empty payload must hold a MediaFile as its first element, or the cast fails.
    if (payloads != null && !payloads.isEmpty()) {
      mediaFile = (MediaFile)payloads.get(0);
    } else {
      mediaFile = getItem(position);
      positionMap.put(mediaFile.key, position);
      // The marker also appears for any isFace item, whatever the value of showCamera.
      if ((showCamera && position == 1) || mediaFile.isFace) {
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
      } else {
        holder.cameraContainer.setVisibility(View.GONE);
        Glide.with(contextRef.get())
            .load(mediaFile.getMediumValidPath())
            .thumbnail(Glide.with(contextRef.get()).load(mediaFile.localThumbnailFilePath))
            .placeholder(R.drawable.bg_image_default)
            .error(R.drawable.bg_image_default)
            .transform(CornerTransformations.getDialogTransform(contextRef.get()))
            .into(holder.image);

        holder.closeButton.setVisibility(View.VISIBLE);
        holder.closeButton.setTag(R.id.item_image_upload_manager_tag_position, position);
        // For items that cannot be deleted, tapping the button shows a long toast asking the user
        // to contact official support by private message.
        if (mediaFile.canDelete) {
          holder.closeButton.setOnClickListener(deleteClickListener);
        } else {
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
      // A saved item with id 5 and status 0 shows no hint. An item with id 0 and status 0 shows
      // the failed text. Any item with status 2 and percent 40 shows "40%".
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

  public void setClickListener(OnDeleteListener clickListener) {
    this.clickListener = clickListener;
  }

  public interface OnDeleteListener {
    void onDelete(int position);
  }

  public static class UploadViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public View cameraContainer;
    public TextView hintView;
    public TextView remarkView;
    public ImageView closeButton;

    public UploadViewHolder(View convertView) {
      super(convertView);
      image = convertView.findViewById(R.id.item_image_upload_manager_image);
      cameraContainer = convertView.findViewById(R.id.item_image_upload_manager_camera_container);
      hintView = convertView.findViewById(R.id.item_image_upload_manager_hint);
      remarkView = convertView.findViewById(R.id.item_image_upload_manager_remark);
      closeButton = convertView.findViewById(R.id.item_image_upload_manager_btn_close);
    }
  }
}
