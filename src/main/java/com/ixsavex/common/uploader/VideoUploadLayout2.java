/*
 * A RelativeLayout widget that collects video media files for upload and shows a preview image, a
 * count badge and a status line over the preview. Files come in through addMediaFiles or addUris
 * (URIs are first turned into file paths), through the camera and selector hooks its buttons
 * trigger, or back from UploadDialogFragment on dismiss through setMediaFiles. Each of these
 * routes ends in refreshView. The mediaFiles list is shared by the click handlers, the
 * CloudUpManager removal listener and onUploadEvent. setActivity must be called before the preview
 * or add button is clicked, and setOnImageGroupViewClick before switching to MODE_GROUP.
 */
package com.ixsavex.common.uploader;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat2.ImageLoader;
import app.json.JsonUtils;
import app.util.DensityUtils;
import app.util.PathUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.ixsavex.android.beans.dto.Video;
import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;

import androidx.annotation.RequiresApi;

import picker.CameraListener;
import picker.SelectListener;

import observer.SchedulerTransformers;

import io.reactivex.Observable;

import ui.photo.UploadDialogFragment;

import upload.cloud.CloudUpManager;

import listener.CloudUpRemoveListener;

import selector.FileSelectorProvider;

import events.EventMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements UploadDialogFragment.UploadLayout so the dialog can be given this layout through
 * setUploadLayout each time it opens.
 */
public class VideoUploadLayout2 extends RelativeLayout implements UploadDialogFragment.UploadLayout {

    /**
     * buttonMode values: TYPE_SHOOT shows only the add button, TYPE_SELECT shows the camera/select
     * button row and resizes the preview, and MODE_GROUP sends preview and add-button clicks to
     * groupViewClickListener.
     */
    public final static int TYPE_SHOOT = 0;
    public final static int TYPE_SELECT = 1;
    public final static int MODE_GROUP = 2;
    private TextView badgeNum;
    public TextView textView;
    private LinearLayout buttonLayout;
    private View.OnClickListener groupViewClickListener;
    /**
     * getMediaFiles hands out this same list, and setMediaFiles clears and refills it in place, so
     * callers holding the reference see later changes.
     */
    private volatile List<MediaFile> mediaFiles = new ArrayList<>();
    private RelativeLayout imageLayout;
    /**
     * Dereferenced without a check in both dialog click handlers, so setActivity must run before
     * those views can be clicked.
     */
    private WeakReference<FragmentActivity> activityRef;
    private UploadDialogFragment uploadDialog;
    private LinearLayout btnAdd;
    private TextView btnAddText;
    private CameraListener cameraListener;
    private FileSelectorProvider fileSelectorProvider;
    private ImageView imageView;
    /**
     * Upper bound checked by onCameraClick and onSelectClick against the current list size;
     * setMaxCount changes it.
     */
    private int maxCount = 30;
    private SelectListener selectListener;
    private int buttonMode = TYPE_SHOOT;

    /**
     * Preview click opens the shared dialog. Auto-add is requested only when the list is empty,
     * and on dismiss the dialog's list replaces this one through setMediaFiles.
     */
    private final View.OnClickListener onAddClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            uploadDialog
                    .setUploadLayout(VideoUploadLayout2.this)
                    .setOnDismissListener(
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    setMediaFiles(uploadDialog.getMediaFiles());
                                }
                            })
                    .setAutoAdd(mediaFiles == null || mediaFiles.isEmpty())
                    .showDialog(
                            activityRef.get().getSupportFragmentManager(),
                            UploadDialogFragment.class.getSimpleName());
        }
    };

    /**
     * Same flow as onAddClick except that auto-add is always requested, whatever the list holds.
     */
    private final View.OnClickListener onAddButtonClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            uploadDialog
                    .setUploadLayout(VideoUploadLayout2.this)
                    .setOnDismissListener(
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    setMediaFiles(uploadDialog.getMediaFiles());
                                }
                            })
                    .setAutoAdd(true)
                    .showDialog(
                            activityRef.get().getSupportFragmentManager(),
                            UploadDialogFragment.class.getSimpleName());
        }
    };

    private final View.OnClickListener onCameraClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // With maxCount 30 and 30 files, the toast text is the zuiduokexuanze string, then 30,
            // then the zhang string, and the camera is not opened.
            if (mediaFiles.size() >= maxCount) {
                ToastUtils.showLongToast(
                        getContext(),
                        String.format(
                                "%s%d%s",
                                getResources().getString(R.string.zuiduokexuanze),
                                maxCount,
                                getResources().getString(R.string.zhang)));
                return;
            }
            if (cameraListener != null) {
                if (selectListener != null) {
                    // Records the origin before the camera opens; onSelectClick writes "select"
                    // into the same field instead.
                    selectListener.from = "shoot";
                }
                cameraListener.onTakePhoto();
            }
        }
    };

    private final View.OnClickListener onSelectClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // With no provider set, a click does nothing, not even the limit toast.
            if (fileSelectorProvider != null) {
                int currentNum = mediaFiles != null ? mediaFiles.size() : 0;
                // Example: maxCount 30 with 12 files gives 18, so the selector is asked for at
                // most 18 items; 30 or more files gives zero or less and the toast is shown
                // instead.
                int canSelectNum = maxCount - currentNum;
                if (canSelectNum > 0) {
                    if (selectListener != null) {
                        selectListener.from = "select";
                    }
                    fileSelectorProvider.onPhotoSelect(canSelectNum);
                } else {
                    ToastUtils.showLongToast(
                            getContext(),
                            String.format(
                                    "%s%d%s",
                                    getResources().getString(R.string.zuiduokexuanze),
                                    maxCount,
                                    getResources().getString(R.string.duang)));
                }
            }
        }
    };

    /**
     * Joins the ids that are above zero with commas, so ids 5, 0, 7 give "5,7". The trailing comma
     * is cut off by substring, and an empty or all-zero list yields "".
     */
    public String getFileIds() {
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < mediaFiles.size(); i++) {
                if (mediaFiles.get(i).id > 0) {
                    sb.append(mediaFiles.get(i).id);
                    sb.append(",");
                }
            }
            return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        } else {
            return "";
        }
    }

    public FileSelectorProvider getFileSelectorProvider() {
        return fileSelectorProvider;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    /**
     * Serializes the whole list, status and paths included, with the shared Gson instance.
     */
    public String getMediaFilesJson() {
        return JsonUtils.getGson().toJson(mediaFiles);
    }

    /**
     * 媒体文件列表转视频对象
     *
     * @return 视频列表
     */
    public List<Video> getPhotos() {
        // Returns null, not an empty list, when there are no files, so callers must check for
        // null.
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            return null;
        }
        // Only id and remoteURL are carried over; remoteURL becomes the Video's src.
        final List<Video> photos = new ArrayList<>(mediaFiles.size());
        for (MediaFile mediaFile : mediaFiles) {
            Video photo = new Video();
            photo.id = mediaFile.id;
            photo.src = mediaFile.remoteURL;
            photos.add(photo);
        }
        return photos;
    }

    /**
     * All single and list add methods funnel into addMediaFilesWithCallback.
     */
    public void addMediaFile(MediaFile file) {
        final List<MediaFile> files = new ArrayList<>(1);
        files.add(file);
        addMediaFiles(files);
    }

    public void addMediaFileWithCallback(MediaFile file, final Consumer<List<MediaFile>> callback) {
        final List<MediaFile> files = new ArrayList<>(1);
        files.add(file);
        addMediaFilesWithCallback(files, callback);
    }

    public void addMediaFiles(List<MediaFile> files) {
        addMediaFilesWithCallback(files, null);
    }

    public void addMediaFilesWithCallback(List<MediaFile> files, final Consumer<List<MediaFile>> callback) {
        // A null or empty input still refreshes the view but never invokes the callback.
        if (files == null || files.isEmpty()) {
            refreshView();
            return;
        }

        // The callback is only reached through this stream, so with no selectListener set it is
        // never called.
        if (selectListener != null) {
            Observable
                    .fromIterable(files)
                    .filter(new Predicate<MediaFile>() {

                        @Override
                        public boolean test(MediaFile mediaFile) throws Exception {
                            // Keeps non-null files whose status is neither 1 nor 3 and whose
                            // localFilePath is non-empty. A status 1 file is dropped even if it
                            // has a path, and a file with another status but no path is dropped
                            // too.
                            return mediaFile != null && (mediaFile.status != 1 && mediaFile.status != 3 ? !TextUtils.isEmpty(mediaFile.localFilePath) : false);
                        }
                    })
                    .compose(SchedulerTransformers.<MediaFile>mainThreadTransformer())
                    .toList()
                    .subscribe(new Consumer<List<MediaFile>>() {

                        @Override
                        public void accept(List<MediaFile> mediaFiles) throws Exception {
                            selectListener.onMediaSelected(mediaFiles);
                            if (callback != null) {
                                callback.accept(mediaFiles);
                            }
                        }
                    });
        }
        // The unfiltered input is appended here; the filter above affects only what selectListener
        // and the callback receive.
        if (mediaFiles == null) {
            mediaFiles = new ArrayList<>();
        }
        mediaFiles.addAll(files);

        // While the dialog is showing, it gets the same files. Its dismiss handler replaces this
        // list with the dialog's list, so files added here but not there would be dropped.
        if (uploadDialog.isVisible()) {
            uploadDialog.addMediaFiles(files);
        }
        refreshView();
    }

    public void addUris(List<Uri> uris) {
        addUrisWithCallback(uris, null);
    }

    public void addUrisWithCallback(List<Uri> uris, final Consumer<List<MediaFile>> callback) {
        // Unlike addMediaFilesWithCallback, an empty input returns without refreshing the view.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        Observable
                .fromIterable(uris)
                .map(new Function<Uri, MediaFile>() {

                    @Override
                    public MediaFile apply(Uri uri) throws Exception {
                        // Each URI is resolved to a file path using the given file provider
                        // authority, and the path is passed as both arguments to
                        // createMediaVideoFile.
                        String path = PathUtils.resolvePath(getContext(), uri,
                                "com.ixsavex.agent.fileprovider"
                        );
                        return MediaFile.createMediaVideoFile(path, path);
                    }
                })
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .toList()
                .subscribe(new Consumer<List<MediaFile>>() {

                    @Override
                    public void accept(List<MediaFile> imageFiles) throws Exception {
                        // The resolved files go through addMediaFiles with no callback, which runs
                        // the filter and selectListener. The callback here then receives the full
                        // converted list once.
                        if (imageFiles != null && !imageFiles.isEmpty()) {

                            addMediaFiles(imageFiles);
                            if (callback != null) {
                                callback.accept(imageFiles);
                            }
                        }
                    }
                });
    }

    /**
     * Reads buttonMode from the ImageUploadLayout styleable and defaults to TYPE_SHOOT; the
     * TypedArray is recycled once read.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageUploadLayout);
        buttonMode = typedArray.getInt(R.styleable.ImageUploadLayout_imageUploadLayout_buttonMode, TYPE_SHOOT);
        typedArray.recycle();
    }

    /**
     * Without attributes, buttonMode stays at its TYPE_SHOOT initializer.
     */
    public VideoUploadLayout2(Context context) {
        super(context);
        initViews();
    }

    public VideoUploadLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read before initViews because initViews applies buttonMode. An XML
        // value of MODE_GROUP reaches the groupViewClickListener check during construction, before
        // any setter can run, and throws.
        initAttributes(attrs);
        initViews();
    }

    public VideoUploadLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initViews();
    }

    @RequiresApi(api = 21)
    public VideoUploadLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initViews() {
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // RelativeLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.video_upload_layout2, this, true);
        imageLayout = findViewById(R.id.image_upload_layout_image_layout);
        // Default click wiring; setImageUploadMode(MODE_GROUP) replaces it for both the preview
        // and the add button.
        imageLayout.setOnClickListener(onAddClick);
        imageView = findViewById(R.id.image_upload_layout_image);
        badgeNum = findViewById(R.id.image_upload_layout_badge_num);
        textView = findViewById(R.id.image_upload_layout_text);
        buttonLayout = findViewById(R.id.image_upload_layout_button_layout);

        btnAdd = findViewById(R.id.image_upload_layout_btn_add);
        btnAdd.setOnClickListener(onAddButtonClick);

        btnAddText = findViewById(R.id.image_upload_layout_btn_add_text);
        findViewById(R.id.image_upload_layout_button_camera).setOnClickListener(onCameraClick);
        findViewById(R.id.image_upload_layout_button_photo_select).setOnClickListener(onSelectClick);

        // One dialog instance per layout, reused each time the preview or add button is clicked.
        uploadDialog = new UploadDialogFragment();
        // Must come after the view lookups, because it touches btnAdd, buttonLayout and the
        // preview's layout params.
        setImageUploadMode(buttonMode);
        // The listener is registered on the shared manager, so whichever layout ran this
        // constructor last receives the removals. Only video files are handled; status 3 files
        // leave this list, and the badge is refreshed either way.
        CloudUpManager.getInstance().setListener(new CloudUpRemoveListener() {

            @Override
            public void onRemoved(MediaFile mediaFile) {
                if (mediaFile.type == MediaFile.MediaFileCodes.TYPE_VIDEO) {
                    if (mediaFile.status == 3) {
                        mediaFiles.remove(mediaFile);
                    }
                    refreshBadge();
                }
            }
        });
        // The list is still empty here, so this hides the preview and sets the add-button text.
        refreshView();
    }


    /**
     * Updates the shared textView for upload events about files that are in this list. Events
     * about other files and other codes are ignored.
     */
    public void onUploadEvent(EventMessage message) {
        if (mediaFiles == null) {
            return;
        }
        // 只处理上传进度及结果事件
        if (message.code != 4134 &&
                message.code != 4135 &&
                message.code != 4136 &&
                message.code != 4137) {
            return;
        }

        // Assumes the data is a MediaFile with a non-null key for these four codes, since
        // key.equals is called on it.
        MediaFile mediaFile = (MediaFile) message.data;
        for (MediaFile mf : mediaFiles) {
            if (mediaFile.key.equals(mf.key)) {
                // Code 4134 shows the uploadding string, a newline and the percent, for example 45
                // gives a second line "45%". Codes 4137 and 4136 show fixed messages, and the
                // remaining accepted code, 4135, hides the view.
                if (message.code == 4134) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(getContext().getString(R.string.uploadding) + "\n" + mediaFile.percent + "%");
                } else if (message.code == 4137) { //文件过大
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("文件过大");
                } else if (message.code == 4136) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.upload_failed);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Setters return this so they can be chained.
     */
    public VideoUploadLayout2 setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
        return this;
    }

    public VideoUploadLayout2 setFileSelectorProvider(FileSelectorProvider fileSelectorProvider) {
        this.fileSelectorProvider = fileSelectorProvider;
        return this;
    }

    /**
     * Gives the preview container, the image and the overlay text the same pixel size. Each view's
     * params must be RelativeLayout.LayoutParams for the casts to hold.
     */
    public void setImageParams(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        imageLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        params.width = width;
        params.height = height;
        textView.setLayoutParams(params);
    }

    public void setImageUploadMode(final int mode) {
        buttonMode = mode;
        switch (buttonMode) {
            case TYPE_SELECT: {
                btnAdd.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                // 220 by 165 dp are converted to pixels for the current display density before
                // they are applied.
                setImageParams(DensityUtils.dp2px(getContext(), 220), DensityUtils.dp2px(getContext(), 165));
                break;
            }
            case MODE_GROUP: {
                // setOnImageGroupViewClick must be called before this mode is chosen.
                if (groupViewClickListener == null) {
                    throw new IllegalStateException("set onImageGroupViewClick first");
                }
                // Group mode changes only the click handlers; button visibility stays as the
                // previous mode left it.
                imageLayout.setOnClickListener(groupViewClickListener);
                btnAdd.setOnClickListener(groupViewClickListener);
                break;
            }
            case TYPE_SHOOT:
            default: {
                btnAdd.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Refills the existing list rather than swapping it, and a null or empty argument leaves it
     * empty.
     */
    public void setMediaFiles(List<MediaFile> mediaFiles) {
        this.mediaFiles.clear();
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            this.mediaFiles.addAll(mediaFiles);
        }
        refreshView();
    }

    public void setOnImageGroupViewClick(View.OnClickListener listener) {
        groupViewClickListener = listener;
    }

    public VideoUploadLayout2 setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public VideoUploadLayout2 setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Forwarded to the dialog, which is reused for every open.
     */
    public VideoUploadLayout2 setFilterText(String filter) {
        uploadDialog.setFilterText(filter);
        return this;
    }

    /**
     * With no files, the preview is hidden and the add button reads tianjiashipin. Otherwise the
     * badge shows the list size, and the image comes from the first file, or in group mode from
     * the first file marked isFace.
     */
    private void refreshView() {
        if (mediaFiles == null || mediaFiles.isEmpty()) {
            imageLayout.setVisibility(View.GONE);
            btnAddText.setText(getResources().getString(R.string.tianjiashipin));
            return;
        }
        imageLayout.setVisibility(View.VISIBLE);
        if (buttonMode != MODE_GROUP) {
            btnAddText.setText(getResources().getString(R.string.tianjiashipin));
        } else {
            btnAddText.setText(getResources().getString(R.string.shangchuanguanli));
        }
        // The badge counts this list, while refreshBadge shows CloudUpManager's own video count in
        // textView, so the two numbers come from different sources.
        this.badgeNum.setText("" + mediaFiles.size());

        refreshBadge();

        String faceUrl = null;
        MediaFile mediaFile;
        if (buttonMode != MODE_GROUP) {
            mediaFile = mediaFiles.get(0);
            ImageLoader
                    .getInstance()
                    .loadImageSafely(
                            getContext(), mediaFile.getVideoPath(), imageView, R.drawable.bg_image_default);
        } else {
            // The first file marked isFace wins and the search stops there.
            for (int i = 0, size = mediaFiles.size(); i < size; i++) {
                mediaFile = mediaFiles.get(i);
                if (mediaFile.isFace) {
                    faceUrl = mediaFile.getValidPath();
                    break;
                }
            }
            // Without a face file, loadImageSafely gets a null path and the nocover_medium
            // placeholder.
            if (faceUrl != null) {
                ImageLoader
                        .getInstance()
                        .loadImageSafely(getContext(), faceUrl, imageView, R.drawable.bg_image_default);
            } else {
                ImageLoader
                        .getInstance()
                        .loadImageSafely(getContext(), faceUrl, imageView, R.drawable.nocover_medium);
            }
        }
    }

    /**
     * Posted to textView so it runs on the UI thread after the current work. With a videoCount of
     * 2, the formatted video string shows 2 and the view is visible; a count of 0 hides it.
     */
    private void refreshBadge() {
        textView.post(new Runnable() {

            @Override
            public void run() {
                int videoCount = CloudUpManager.getInstance().videoCount();
                if (videoCount > 0) {
                    textView.setText(
                            getResources()
                                    .getString(
                                            R.string.image_upload_button_text_video, videoCount));
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Held weakly so this view does not keep the activity alive; the click handlers call get() on
     * it.
     */
    public VideoUploadLayout2 setActivity(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        return this;
    }
}
