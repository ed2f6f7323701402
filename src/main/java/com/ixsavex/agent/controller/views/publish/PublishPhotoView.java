/*
 * Edits one group of media to upload, in a four-column grid whose first tile is a camera entry.
 * bindGroup puts a camera tile at position 0 before the group's files, so each file sits one
 * position after its index in the group, and getMediaFileGroup drops that tile when it writes the
 * files back. Tapping the camera asks the FileSelectorProvider for more files within
 * maxSelectedNum, and tapping a file opens the image pager. A long press can make a file the
 * group's cover, and the delete callback removes any file but the cover. onBusEvent updates items
 * and cover flags from EventMessage codes, including the cover code this view posts itself.
 */
package com.ixsavex.agent.controller.views.publish;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import events.EventBus;
import events.EventMessage;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapRecyclerView;
import com.ixsavex.common.activitys.photo.ImagePagerActivity;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.cloudup.model.MediaFileGroup;

import ui.dialog.CommonConfirmDialog;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import media.UploadAdapter;

import app.navigation.ActivityNavigator;

import app.adapter2.BaseRecyclerAdapter;

import selector.FileSelectorProvider;

public class PublishPhotoView extends LinearLayout implements BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {
    public TextView titleView;
    public WrapRecyclerView recyclerView;
    public UploadAdapter adapter;
    public FileSelectorProvider selectionListener;

    public MediaFileGroup mediaGroup; // 隶属于哪个文件夹
    /**
     * When false, long presses never offer to make a file the cover.
     */
    public boolean canFace;
    /**
     * Upper limit on media files, not counting the camera tile; it is checked on each camera tap.
     */
    public int maxSelectedNum = 30;
    public TextView typeLabelView;
    public View lineView;


    public PublishPhotoView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_publish_photo, this, true);
        lineView = findViewById(R.id.view_publish_photo_line);
        titleView = findViewById(R.id.view_publish_photo_title);
        typeLabelView = findViewById(R.id.view_publish_photo_type_label);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new UploadAdapter(getContext());
        adapter.setClickListener(new UploadAdapter.OnDeleteListener() {

            @Override
            public void onDelete(final int position) {
                // A file flagged isFace is the cover and only gets an explanatory dialog, so the
                // cover cannot be removed through this callback.
                if (adapter.getItem(position).isFace) {
                    new CommonConfirmDialog.Builder(getContext())
                            .setMessage("封面不能删除")
                            .setNegativeButtonRes(R.string.i_know, null)
                            .show();
                } else {
                    new CommonConfirmDialog.Builder(getContext())
                            .setMessageRes(R.string.confirm_to_delete_photo)
                            .setNegativeButtonRes(R.string.enter, new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The status is set on the MediaFile object itself before
                                    // removeAt, so code still holding that object sees status 3.
                                    adapter.getItem(position).status = 3;
                                    adapter.removeAt(position);
                                }
                            })
                            .setPositiveButtonRes(R.string.cancel, null)
                            .show();
                }
            }
        });
        adapter.setShowCamera(false);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void setMediaFileGroup(MediaFileGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
    }

    public void setTypeLabel(String typeLabel) {
        typeLabelView.setText(typeLabel);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setCanFace(boolean canFace) {
        this.canFace = canFace;
    }

    @Override
    public void onItemLongClick(View view, final int position) {
        // Position 0 is the camera tile, so it can never be offered as the cover.
        if (position == 0 || !canFace) {
            return;
        }

        new CommonConfirmDialog.Builder(getContext())
                .setMessage("是否设置成封面？")
                .setNegativeButtonRes(R.string.enter, new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // let the other groups clear their cover
                        EventBus.getInstance().postCodeWithData(4163, mediaGroup);

                        // Within this group only the pressed position keeps isFace, every other
                        // file is cleared, and all rows are redrawn; this group is passed with the
                        // message so onBusEvent can skip it by id.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            MediaFile mediaFile = adapter.getItem(i);
                            mediaFile.isFace = (i == position);
                        }
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                })
                .setPositiveButtonRes(R.string.cancel, null)
                .show();
    }

    /**
     * Counts the camera tile too, so the result is one more than the number of media files.
     */
    public int getMediaFileCount() {
        return adapter.getItemCount();
    }

    /**
     * Writes the adapter's items from position 1 onward back into mediaGroup, dropping the camera
     * tile; mediaGroup must have been set through setMediaFileGroup, and the camera tile must sit
     * at position 0.
     */
    public MediaFileGroup getMediaFileGroup() {
        // 去掉拍照
        mediaGroup.mediaFiles = adapter.getItems().subList(1, adapter.getItemCount());
        return mediaGroup;
    }

    @Override
    public void onItemClick(View view, int position) {
        int type = adapter.getItem(position).type;
        if (type == 0) {
            // 拍照
            int selectedNum = getMediaFileCount() - 1;
            // Example: with maxSelectedNum 30 and 25 tiles, 24 files are selected, so the provider
            // is asked for at most 30 - 24 = 6 more; with 31 tiles the toast shows instead.
            if (selectedNum >= maxSelectedNum) {
                ToastUtils.showLongToast(getContext(),
                        String.format("%s%d%s", getResources().getString(R.string.zuiduokexuanze), maxSelectedNum, getResources().getString(R.string.zhang)));
                return;
            }

            // With no provider bound, a camera tap does nothing.
            if (selectionListener != null) {
                selectionListener.onPhotoSelect(maxSelectedNum - selectedNum);
            }
        } else {
            ArrayList<String> images = new ArrayList<String>();
            List<MediaFile> mediaFiles = adapter.getItems();

            int size = mediaFiles.size();
            for (int i = 0; i < size; i++) {

                MediaFile mediaFile = mediaFiles.get(i);
                if (1 == mediaFile.type) {
                    images.add(mediaFile.getValidPath());
                }
            }

            // The pager index is position - 1, which removes the camera tile's offset from the
            // tapped position.
            ActivityNavigator.from(getContext())
                    .putStringList("image_urls", images)
                    .putInt("image_index", position - 1)
                    .setTarget(ImagePagerActivity.class)
                    .startActivity2();
        }
    }

    /**
     * Keeps the provider for later camera taps and appends a camera tile followed by each file of
     * the group; the group itself is not stored here.
     */
    public void bindGroup(MediaFileGroup group, FileSelectorProvider selectionListener) {
        this.selectionListener = selectionListener;
        List<MediaFile> mediaFiles = new ArrayList<>();
        mediaFiles.add(MediaFile.createCamera()); // 开头加一个拍照
        for (MediaFile mediaFile : group.mediaFiles) {
            mediaFiles.add(mediaFile);
        }
        adapter.addItems(mediaFiles);
    }

    public void addMediaFile(MediaFile mediaFile) {
        adapter.addItem(mediaFile);
    }

    public void onBusEvent(EventMessage msg) {
        switch (msg.code) {
            // a media file of this view changed its state
            case 4134:
            case 4135:
            case 4136:
                MediaFile mediaFile = (MediaFile) msg.data;
                // A message about a file whose key is not in positionMap is ignored; on a match,
                // the item at the mapped position is replaced with the message's object.
                if (adapter.positionMap.containsKey(mediaFile.key)) {
                    int position = adapter.positionMap.get(mediaFile.key);
                    adapter.setItem(position, mediaFile);
                }
                break;
            // the cover was set in some group
            case 4163:
                MediaFileGroup group = (MediaFileGroup) msg.data;
                // Only other groups react, and only when this group's bedType is 3; in that case
                // every file's cover flag is cleared and all rows are redrawn.
                if (mediaGroup.id != group.id && mediaGroup.bedType == 3) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        adapter.getItem(i).isFace = false;
                    }
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                break;
        }
    }

    public void setMaxSelectedNum(int maxSelectedNum) {
        this.maxSelectedNum = maxSelectedNum;
    }

    public PublishPhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PublishPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PublishPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
