/*
 * Lets a user collect images for upload: a cover thumbnail with a count badge opens a manager
 * dialog, and the add, camera and gallery buttons hand off to listeners the host sets through
 * chained setters. mediaFiles is the shared state: addMediaFiles and setMediaFiles change it and
 * end in updateView, addUris feeds addMediaFiles, and the dialog's dismiss copies its files back
 * through setMediaFiles. Added files that still need uploading go to the SelectListener, and the
 * hint shows the CloudUpManager picture count, refreshed by its removal callback and by
 * onMessageEvent. setActivity must be called before the thumbnail or add button is tapped.
 */
package com.ixsavex.common.uploader;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import observer.SchedulerTransformers;

import androidx.annotation.RequiresApi;

import app.util.DensityUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ui.photo.ImageUploadManagerFragment;

import picker.CameraListener;
import picker.SelectListener;

import io.reactivex.Observable;

import selector.FileSelectorProvider;

import app.json.JsonUtils;

import app.chat2.ImageLoader;

import events.EventMessage;

import upload.cloud.CloudUpManager;
import listener.CloudUpRemoveListener;

public class ImageUploadLayout extends RelativeLayout {

    /**
     * Default mode shows only the add button; setImageUploadMode also falls back to it for unknown
     * values.
     */
    public static final int MODE_NORMAL = 0;
    /**
     * 简单模式，直接显示拍照与选图按钮
     */
    public static final int MODE_SIMPLE = 1;
    public FileSelectorProvider photoSelectListener;
    public SelectListener uploadListener;
    public CameraListener cameraListener;
    public TextView badgeView;
    public RelativeLayout imageLayout;
    public TextView addButtonText;
    public TextView hintText;
    public ImageView imageView;
    public LinearLayout buttonLayout;
    public LinearLayout addButtonLayout;
    public ImageUploadManagerFragment pickerDialog;
    public WeakReference<FragmentActivity> activityRef;
    // 初始数据
    public volatile List<MediaFile> mediaFiles = new ArrayList<MediaFile>();

    /**
     * Upper bound checked by the camera and gallery buttons; addMediaFiles does not check it.
     */
    public int maxCount = 30;
    public String dialogTitle;
    public PermissionChecker permissionChecker;
    /**
     * Opens the manager dialog on the current images, and its dismiss listener copies the dialog's
     * files back through setMediaFiles, so the dialog's list replaces this layout's.
     * activityRef.get() is used directly, so setActivity must have been called and the activity
     * must still be referenced.
     */
    public final OnClickListener onImageClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A checker that returns false keeps the dialog closed; with no checker the tap always
            // proceeds.
            if (permissionChecker != null) {
                if (!permissionChecker.isPermitted()) {
                    return;
                }
            }
            pickerDialog.setUploadLayout(ImageUploadLayout.this).setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setMediaFiles(pickerDialog.getPhotoFiles());
                }
            })
                    .setHint(dialogTitle)
                    .showDialog(activityRef.get().getSupportFragmentManager(), ImageUploadManagerFragment.class.getSimpleName());
        }
    };

    public final OnClickListener onAddClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (permissionChecker != null) {
                if (!permissionChecker.isPermitted()) {
                    return;
                }
            }

            // Same dialog setup as the image tap, except that setAutoClickAdd(true) is also
            // passed.
            pickerDialog.setUploadLayout(ImageUploadLayout.this).setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setMediaFiles(pickerDialog.getPhotoFiles());
                }
            }).setHint(dialogTitle)
                    .setAutoClickAdd(true)
                    .showDialog(activityRef.get().getSupportFragmentManager(), ImageUploadManagerFragment.class.getSimpleName());
        }
    };

    public final OnClickListener onCameraClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Blocks once the list is full; with maxCount 30 and 30 files, the toast reads the
            // zuiduokexuanze text, then 30, then the zhang text.
            if (mediaFiles.size() >= maxCount) {
                ToastUtils.showLongToast(getContext(), String.format("%s%d%s", getResources().getString(R.string.zuiduokexuanze),
                        maxCount, getResources().getString(R.string.zhang)));
                return;
            }

            if (cameraListener != null) {
                // The from tag is set to "shoot" before onTakePhoto; without a camera listener
                // neither happens.
                if (uploadListener != null) {
                    uploadListener.from = "shoot";
                }
                cameraListener.onTakePhoto();
            }
        }
    };

    public final OnClickListener onPhotoSelectClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (photoSelectListener != null) {
                int mediaFileSize = 0;
                if (mediaFiles != null) mediaFileSize = mediaFiles.size();
                // Requests only the remaining room, so maxCount 30 with 28 files asks for 2; at
                // zero or less the limit toast is shown instead, and a null list counts as empty.
                int count = maxCount - mediaFileSize;
                if (count > 0) {
                    if (uploadListener != null) {
                        uploadListener.from = "select";
                    }
                    photoSelectListener.onPhotoSelect(count);
                } else {
                    ToastUtils.showLongToast(getContext(), String.format("%s%d%s", getResources().getString(R.string.zuiduokexuanze),
                            maxCount, getResources().getString(R.string.zhang)));
                }
            }
        }
    };

    /**
     * This constructor skips readAttributes, so the mode stays MODE_NORMAL.
     */
    public ImageUploadLayout(Context context) {
        super(context);
        initView();
    }

    /**
     * Both branches set the same add-button text; only a non-empty list shows the image area, the
     * count badge and the first file as thumbnail.
     */
    public final void updateView() {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            imageLayout.setVisibility(GONE);
            addButtonText.setText(getResources().getString(R.string.shangchuanguanli));
        } else {
            imageLayout.setVisibility(VISIBLE);
            addButtonText.setText(getResources().getString(R.string.shangchuanguanli));
            badgeView.setText("" + mediaFiles.size());
            updateBadge();
            MediaFile f = mediaFiles.get(0);
            ImageLoader.getInstance().loadImageSafely(getContext(), f.getValidPath(), imageView, R.drawable.bg_image_default);
        }
    }

    public final void updateBadge() {
        // Posted to the hint view's queue so the text is set on the UI thread after the current
        // work finishes; the count comes from the CloudUpManager singleton, not from mediaFiles.
        hintText.post(new Runnable() {
            @Override
            public void run() {
                int count = CloudUpManager.getInstance().pictureCount();
                if (count > 0) {
                    hintText.setText(getResources().getString(R.string.image_upload_button_text, count));
                    hintText.setVisibility(VISIBLE);
                } else {
                    hintText.setVisibility(GONE);
                }
            }
        });
    }

    public ImageUploadLayout setActivity(FragmentActivity activity) {
        // Held weakly so the layout does not keep the activity alive; both dialog-opening
        // listeners dereference it.
        this.activityRef = new WeakReference<FragmentActivity>(activity);
        return this;
    }

    /**
     * Returns the first file flagged isFace, or null when none is flagged or the list is null.
     */
    public MediaFile getCoverMediaFile() {
        if (mediaFiles != null) {
            for (int i = 0, size = mediaFiles.size(); i < size; i++) {
                MediaFile mediaFile = mediaFiles.get(i);
                if (mediaFile.isFace) {
                    return mediaFile;
                }
            }
        }

        return null;
    }

    /**
     * Joins ids greater than zero with commas and drops the trailing comma, so ids 5, 0, 9 give
     * "5,9"; an empty list or no positive id gives an empty string.
     */
    public String getImageFileIds() {
        String ids = "";
        if (!(mediaFiles == null || mediaFiles.isEmpty())) {
            StringBuilder builder = new StringBuilder("");
            for (int i = 0; i < mediaFiles.size(); i++) {
                if (mediaFiles.get(i).id > 0) {
                    builder.append(mediaFiles.get(i).id).append(",");
                }
            }
            if (builder.length() > 0) {
                ids = builder.substring(0, builder.length() - 1);
            } else {
                ids = builder.toString();
            }
        }
        return ids;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public String getMediaFilesJson() {
        return JsonUtils.getGson().toJson(mediaFiles);
    }

    /**
     * Returns null, not an empty list, when there are no files; each Photo copies only the id and
     * remoteURL.
     */
    public List<Photo> getPhotos() {
        if (mediaFiles == null || mediaFiles.isEmpty()) return null;
        List<Photo> photos = new ArrayList<Photo>(mediaFiles.size());
        for (MediaFile f : mediaFiles) {
            Photo photo = new Photo();
            photo.id = f.id;
            photo.src = f.remoteURL;
            photos.add(photo);
        }
        return photos;
    }

    /**
     * Wraps the file in a one-element list and takes the addMediaFiles path.
     */
    public void addMediaFile(MediaFile mediaFile) {
        List<MediaFile> mediaFiles = new ArrayList<MediaFile>(1);
        mediaFiles.add(mediaFile);
        addMediaFiles(mediaFiles);
    }

    public void addMediaFile(MediaFile mediaFile, final Consumer<List<MediaFile>> consumer) {
        List<MediaFile> mediaFiles = new ArrayList<MediaFile>(1);
        mediaFiles.add(mediaFile);
        addMediaFiles(mediaFiles, consumer);
    }

    public void addMediaFiles(List<MediaFile> mediaFiles) {
        addMediaFiles(mediaFiles, null);
    }

    /**
     * The parameter shadows the field: every given file is appended to this.mediaFiles, but only
     * those passing the filter reach the upload listener.
     */
    public void addMediaFiles(List<MediaFile> mediaFiles, final Consumer<List<MediaFile>> consumer) {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            updateView();
            return;
        }
        // With no upload listener the consumer is never called, though the files are still added.
        if (uploadListener != null) {
            Observable.fromIterable(mediaFiles)
                    .filter(new Predicate<MediaFile>() {
                        // 只上传状态不是 1 或 3 且有本地路径的文件
                        @Override
                        public boolean test(MediaFile s) throws Exception {
                            if (s != null && (s.status != 1 && s.status != 3) && !TextUtils.isEmpty(s.localFilePath)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .compose(SchedulerTransformers.mainThreadTransformer())
                    .toList()
                    .subscribe(new Consumer<List<MediaFile>>() {
                        @Override
                        public void accept(List<MediaFile> mediaFiles) throws Exception {
                            // toList emits one list even when nothing passes, so onMediaSelected
                            // may get an empty list; the consumer receives that same filtered
                            // list.
                            uploadListener.onMediaSelected(mediaFiles);
                            if (consumer != null) {
                                consumer.accept(mediaFiles);
                            }
                        }
                    });
        }
        // Recreates the list if it was nulled so addAll cannot fail.
        if (this.mediaFiles == null) {
            this.mediaFiles = new ArrayList<MediaFile>();
        }
        this.mediaFiles.addAll(mediaFiles);
        // A visible dialog receives only the newly added files, not the whole list.
        if (pickerDialog.isVisible()) {
            pickerDialog.setAdapterFiles(mediaFiles);
        }
        updateView();
    }

    public void addUris(List<Uri> uris) {
        addUris(uris, null);
    }

    /**
     * Each Uri becomes a MediaFile built with the fixed file-provider authority, and the collected
     * list then goes through addMediaFiles; the consumer gets the full converted list after that.
     * A null or empty input returns without refreshing the view.
     */
    public void addUris(List<Uri> uris, final Consumer<List<MediaFile>> consumer) {
        if (uris == null || uris.isEmpty())
            return;
        Observable.fromIterable(uris).map(new Function<Uri, MediaFile>() {
            @Override
            public MediaFile apply(Uri uri) throws Exception {
                return MediaFile.createMediaImageFileByUri(getContext(), uri, "com.ixsavex.agent.fileprovider");
            }
        }).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).toList().subscribe(new Consumer<List<MediaFile>>() {
            @Override
            public void accept(List<MediaFile> list) throws Exception {
                if (list != null && !list.isEmpty()) {
                    addMediaFiles(list);
                    if (consumer != null) {
                        consumer.accept(list);
                    }
                }
            }
        });
    }

    /**
     * Reads the button mode attribute, defaulting to MODE_NORMAL, and recycles the TypedArray, as
     * is required after use.
     */
    public final void readAttributes(AttributeSet attrs) {
        final TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageUploadLayout);
        buttonMode = attrArray.getInt(R.styleable.ImageUploadLayout_imageUploadLayout_buttonMode, MODE_NORMAL);
        attrArray.recycle();
    }

    /**
     * Field initializers run right after the super constructor and before readAttributes, so this
     * default does not overwrite the attribute value even though it is declared below.
     */
    public int buttonMode = MODE_NORMAL;


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Must run after readAttributes, because setImageUploadMode here applies buttonMode, and after
     * the views are found, because that call toggles and resizes them. Each instance creates its
     * own picker dialog, which the setters below configure.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.image_upload_layout, this, true);
        imageLayout = (RelativeLayout) findViewById(R.id.image_upload_layout_image_layout);
        imageLayout.setOnClickListener(onImageClickListener);
        imageView = (ImageView) findViewById(R.id.image_upload_layout_image);
        badgeView = (TextView) findViewById(R.id.image_upload_layout_badge_num);
        hintText = (TextView) findViewById(R.id.image_upload_layout_text);

        buttonLayout = (LinearLayout) findViewById(R.id.image_upload_layout_button_layout);
        addButtonLayout = (LinearLayout) findViewById(R.id.image_upload_layout_btn_add);
        addButtonLayout.setOnClickListener(onAddClickListener);
        addButtonText = (TextView) findViewById(R.id.image_upload_layout_btn_add_text);
        findViewById(R.id.image_upload_layout_button_camera).setOnClickListener(onCameraClickListener);
        findViewById(R.id.image_upload_layout_button_photo_select).setOnClickListener(onPhotoSelectClickListener);
        pickerDialog = new ImageUploadManagerFragment();
        setImageUploadMode(buttonMode);
        // Registers with the CloudUpManager singleton; for a removed type-1 file the badge is
        // refreshed, and if that file's status is 3 it is also dropped from mediaFiles.
        CloudUpManager.getInstance().setListener(new CloudUpRemoveListener() {

            @Override
            public void onRemoved(MediaFile mediaFile) {
                if (mediaFile.type == 1) {
                    if (mediaFile.status == 3) {
                        mediaFiles.remove(mediaFile);
                    }
                    updateBadge();
                }
            }
        });
        updateView();
    }

    public void onMessageEvent(EventMessage event) {
        // Codes 4133 to 4136 only refresh the hint from the upload manager; mediaFiles and the
        // thumbnail are left unchanged.
        switch (event.code) {
            case 4133:
            case 4134:
            case 4135:
            case 4136:
                updateBadge();
                break;
        }
    }

    public ImageUploadLayout setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
        return this;
    }

    public ImageUploadLayout setPhotoSelectListener(FileSelectorProvider photoSelectListener) {
        this.photoSelectListener = photoSelectListener;
        return this;
    }

    public void setImageParams(int width, int height) {
        // Each cast needs a RelativeLayout parent; the same size goes to the image area, the image
        // and the hint overlay.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        imageLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        params.width = width;
        params.height = height;
        hintText.setLayoutParams(params);
    }

    public void setImageUploadMode(int mode) {
        this.buttonMode = mode;
        switch (buttonMode) {
            case MODE_NORMAL: {
                addButtonLayout.setVisibility(VISIBLE);
                buttonLayout.setVisibility(GONE);
                break;
            }
            // Simple mode shows the camera and gallery row and sizes the image to 220 by 165 dp,
            // converted to pixels for this screen.
            case MODE_SIMPLE: {
                addButtonLayout.setVisibility(GONE);
                buttonLayout.setVisibility(VISIBLE);
                setImageParams(DensityUtils.dp2px(getContext(), 220), DensityUtils.dp2px(getContext(), 165));
                break;
            }
            default: {
                addButtonLayout.setVisibility(VISIBLE);
                buttonLayout.setVisibility(GONE);
                break;
            }
        }
    }

    /**
     * Clears and refills the existing list, so null or empty input leaves it empty; unlike
     * addMediaFiles, this does not notify the upload listener.
     */
    public void setMediaFiles(List<MediaFile> mediaFiles) {
        this.mediaFiles.clear();
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            this.mediaFiles.addAll(mediaFiles);
        }
        updateView();
    }

    public ImageUploadLayout setUploadListener(SelectListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    /**
     * Only forwards the flag to the picker dialog's setCoverEnabled.
     */
    public ImageUploadLayout setAllowMultiple(boolean enable) {
        this.pickerDialog.setCoverEnabled(enable);
        return this;
    }

    public ImageUploadLayout setDialogTitle(String title) {
        this.dialogTitle = title;
        return this;
    }

    /**
     * No range check: with 0 or less the camera button always shows the limit toast, and the
     * gallery button does too when a selector is set.
     */
    public ImageUploadLayout setMaxCount(int max) {
        maxCount = max;
        return this;
    }

    /**
     * Only forwards the flag to the picker dialog's setAutoUpload.
     */
    public ImageUploadLayout setCropEnabled(boolean enable) {
        this.pickerDialog.setAutoUpload(enable);
        return this;
    }

    public ImageUploadLayout setPermissionChecker(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
        return this;
    }

    public ImageUploadLayout setDialogSubtitle(String subTitle) {
        this.pickerDialog.setTitle(subTitle);
        return this;
    }

    /**
     * Attributes are read before initView so the chosen mode is applied on first layout.
     */
    public ImageUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ImageUploadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageUploadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
        initView();
    }

    /**
     * Consulted by the image and add taps before the dialog opens; the camera and gallery buttons
     * do not use it.
     */
    public interface PermissionChecker {
        boolean isPermitted();
    }
}
