/*
 * Edits a working copy of an UploadLayout's files in a full-screen dialog, like
 * ImageUploadManagerFragment but without hint, cover or auto upload. setUploadLayout copies the
 * files into mediaFiles. Deletes and addMediaFiles change that list and call refresh, which puts a
 * synthetic add cell at position 0, so a grid position is the list index plus one. Upload events
 * from the bus redraw single rows in place. The setters run before the view is created, and the
 * dismiss listener runs after the dialog's own dismissal.
 */
package ui.photo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.common.R;
import com.ixsavex.common.cloudup.model.MediaFile;
import com.ixsavex.common.widget.titlebar.TitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseRecyclerAdapter;
import base.BaseFragment;
import events.EventBus;
import events.EventMessage;
import media.UploadAdapter;
import upload.cloud.CloudUpManager;

/**
 * Full-screen manager of an upload layout's files (VideoUploadLayout2): the first cell adds files
 * through the layout's select button, each file can be deleted. The edited list is read back with
 * getMediaFiles when the dialog is dismissed.
 */
public class UploadDialogFragment extends BaseFragment {

    /**
     * The upload view whose files the dialog manages; it holds the select button
     * (image_upload_layout_button_photo_select) that adds more.
     */
    public interface UploadLayout {
        /**
         * Read once by setUploadLayout; a null return gives an empty list. findViewById matches
         * View's own signature, so a View subclass satisfies it without extra code.
         */
        List<MediaFile> getMediaFiles();

        <T extends View> T findViewById(int id);
    }

    private UploadLayout uploadLayout;
    private DialogInterface.OnDismissListener dismissListener;
    private String filterText;
    private boolean autoAdd;
    private final List<MediaFile> mediaFiles = new ArrayList<MediaFile>();
    private UploadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_upload_manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // Registered for the fragment's whole life, from onCreate to onDestroy, not just while the
        // view exists.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    /**
     * Upload progress and results (4134-4137) carry the file; its row is redrawn, found by key.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // An inclusive range of four codes; event.data must be a MediaFile for them.
        if (event.code >= 4134 && event.code <= 4137) {
            MediaFile file = (MediaFile) event.data;
            // Files with no row are ignored. Only the adapter row takes the event's object;
            // mediaFiles keeps its own reference.
            if (adapter.positionMap.containsKey(file.key)) {
                adapter.setItem(adapter.positionMap.get(file.key), file);
            }
        }
    }

    public UploadDialogFragment setUploadLayout(UploadLayout uploadLayout) {
        this.uploadLayout = uploadLayout;
        // Cleared first, so a second call replaces rather than appends.
        mediaFiles.clear();
        if (uploadLayout.getMediaFiles() != null) {
            mediaFiles.addAll(uploadLayout.getMediaFiles());
        }
        return this;
    }

    public UploadDialogFragment setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Opens the picker as soon as the dialog shows.
     */
    public UploadDialogFragment setAutoAdd(boolean autoAdd) {
        this.autoAdd = autoAdd;
        return this;
    }

    /**
     * The kind of file managed here (e.g. "视频"), shown as the title.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public List<MediaFile> getMediaFiles() {
        // A copy, so callers can't change the fragment's list through it.
        return new ArrayList<MediaFile>(mediaFiles);
    }

    /**
     * Adds files the layout received while the dialog is open.
     */
    public void addMediaFiles(List<MediaFile> files) {
        for (MediaFile file : files) {
            // contains goes by MediaFile's equals: [a, b] plus [b, c] gives [a, b, c]. Before the
            // view exists refresh does nothing, yet the files still show once the view is built.
            if (!mediaFiles.contains(file)) {
                mediaFiles.add(file);
            }
        }
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        if (filterText != null) {
            titleBar.setTitleName(filterText);
        }
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // This layout is shared with ImageUploadManagerFragment, and its hint row is always hidden
        // here.
        view.findViewById(R.id.image_upload_manager_hint).setVisibility(View.GONE);

        adapter = new UploadAdapter(getContext());
        adapter.setShowCamera(false);
        adapter.setClickListener(new UploadAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Position 0 is the add cell.
                MediaFile file = mediaFiles.remove(position - 1);
                // A file with status 2 also has its cloud upload cancelled by type and key.
                if (file.status == 2) {
                    CloudUpManager.getInstance().cancel(file.type, file.key);
                }
                refresh();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Other cells do nothing when tapped; only deletion edits them.
                if (position == 0) {
                    addFiles();
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        refresh();

        if (autoAdd) {
            // Cleared before use, so a later view creation doesn't open the picker again.
            autoAdd = false;
            addFiles();
        }
    }

    /**
     * Goes through the layout's select button, which checks the layout's limit first.
     */
    private void addFiles() {
        // performClick runs the button's listener just as a real tap would.
        uploadLayout.findViewById(R.id.image_upload_layout_button_photo_select).performClick();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<MediaFile> items = new ArrayList<MediaFile>(mediaFiles.size() + 1);
        // A fresh TYPE_CAMERA placeholder that is never stored in mediaFiles, so getMediaFiles
        // never returns it.
        MediaFile add = new MediaFile();
        add.type = MediaFile.MediaFileCodes.TYPE_CAMERA;
        items.add(add);
        items.addAll(mediaFiles);
        adapter.replaceItems(items);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after super, so the dialog is already dismissed when the owner reads
        // getMediaFiles.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
