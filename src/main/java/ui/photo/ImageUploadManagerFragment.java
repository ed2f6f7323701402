/*
 * Edits a working copy of an ImageUploadLayout's files in a full-screen dialog. setUploadLayout
 * copies the layout's list into photoFiles. Deletes, cover taps and setAdapterFiles change that
 * list and call refresh, which rebuilds the adapter with a synthetic add cell at position 0, so a
 * grid position is the list index plus one. The setters must run before the view is created, since
 * onViewCreated reads them once. The dismiss listener runs after the dialog's own dismissal.
 */
package ui.photo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import base.BaseFragment;
import media.UploadAdapter;
import upload.cloud.CloudUpManager;

/**
 * Full-screen manager of an ImageUploadLayout's photos: the first cell adds photos through the
 * layout's picker, each photo can be deleted, and with the cover option a tap makes a photo the
 * cover. The edited list is read back with getPhotoFiles when the dialog is dismissed.
 */
public class ImageUploadManagerFragment extends BaseFragment {

    /**
     * Must be set before the view is created, because the add cell and auto upload call into it.
     */
    private ImageUploadLayout uploadLayout;
    private DialogInterface.OnDismissListener dismissListener;
    private String hint;
    private String title;
    private boolean autoClickAdd;
    private boolean coverEnabled;
    private boolean autoUpload;
    /**
     * A separate list holding the same MediaFile objects the layout returned. isFace changes
     * therefore show on those objects at once, while adds and deletes stay here until read back.
     */
    private final List<MediaFile> photoFiles = new ArrayList<MediaFile>();
    private UploadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_upload_manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    public ImageUploadManagerFragment setUploadLayout(ImageUploadLayout uploadLayout) {
        this.uploadLayout = uploadLayout;
        // Cleared first, so a second call replaces rather than appends; a null list from the
        // layout leaves it empty.
        photoFiles.clear();
        if (uploadLayout.getMediaFiles() != null) {
            photoFiles.addAll(uploadLayout.getMediaFiles());
        }
        return this;
    }

    public ImageUploadManagerFragment setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public ImageUploadManagerFragment setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Opens the picker as soon as the dialog shows.
     */
    public ImageUploadManagerFragment setAutoClickAdd(boolean autoClickAdd) {
        this.autoClickAdd = autoClickAdd;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverEnabled(boolean coverEnabled) {
        this.coverEnabled = coverEnabled;
    }

    /**
     * With auto upload, photos whose upload failed are sent again when the dialog opens.
     */
    public void setAutoUpload(boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public List<MediaFile> getPhotoFiles() {
        return new ArrayList<MediaFile>(photoFiles);
    }

    /**
     * Adds files the layout received while the dialog is open.
     */
    public void setAdapterFiles(List<MediaFile> files) {
        for (MediaFile file : files) {
            // contains goes by MediaFile's equals, so files already listed are skipped: [a, b]
            // plus [b, c] gives [a, b, c]. Before the view exists refresh does nothing, but the
            // files still show once it does.
            if (!photoFiles.contains(file)) {
                photoFiles.add(file);
            }
        }
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        if (title != null) {
            titleBar.setTitleName(title);
        }
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView hintView = view.findViewById(R.id.image_upload_manager_hint);
        hintView.setText(hint);
        hintView.setVisibility(hint == null ? View.GONE : View.VISIBLE);

        adapter = new UploadAdapter(getContext());
        adapter.setShowCamera(coverEnabled);
        adapter.setClickListener(new UploadAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Position 0 is the add cell.
                MediaFile file = photoFiles.remove(position - 1);
                // A file with status 2 also has its cloud upload cancelled by type and key; other
                // files are only dropped from the list.
                if (file.status == 2) {
                    CloudUpManager.getInstance().cancel(file.type, file.key);
                }
                refresh();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (position == 0) {
                    // The clicked cell view is passed on to the layout's own picker listener.
                    uploadLayout.onPhotoSelectClickListener.onClick(v);
                } else if (coverEnabled) {
                    for (int i = 0; i < photoFiles.size(); i++) {
                        // There is exactly one cover: tapping position 2 makes photoFiles[1] the
                        // cover and clears every other isFace.
                        photoFiles.get(i).isFace = i == position - 1;
                    }
                    refresh();
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        refresh();

        if (autoUpload && uploadLayout.uploadListener != null) {
            List<MediaFile> failed = new ArrayList<MediaFile>();
            for (MediaFile file : photoFiles) {
                // Only status 0 files are resent, as one batch through the layout's listener, each
                // time the view is created.
                if (file.status == 0) {
                    failed.add(file);
                }
            }
            if (!failed.isEmpty()) {
                uploadLayout.uploadListener.onMediaSelected(failed);
            }
        }
        if (autoClickAdd) {
            // Cleared before use, so a later view creation doesn't open the picker again.
            autoClickAdd = false;
            uploadLayout.onPhotoSelectClickListener.onClick(view);
        }
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<MediaFile> items = new ArrayList<MediaFile>(photoFiles.size() + 1);
        // A fresh TYPE_CAMERA placeholder that is never stored in photoFiles, so getPhotoFiles
        // never returns it.
        MediaFile add = new MediaFile();
        add.type = MediaFile.MediaFileCodes.TYPE_CAMERA;
        items.add(add);
        items.addAll(photoFiles);
        adapter.replaceItems(items);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
