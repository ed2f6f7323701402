/*
 * photos is the one list the grid draws, and both the drag callback and the remove buttons change
 * it in place, so its entry 0 is always the cover. A drag moves one entry at a time while it runs.
 * When the drag ends the whole grid is redrawn, so the cover label follows the new first photo.
 * Done refuses an empty list and otherwise returns the reordered one.
 */
package com.ixsavex.common.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsavex.common.CommonActivity;
import com.ixsavex.common.cloudup.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.ActivityImageUploadManagerBinding;
import app.binding.ItemImageUploadManagerBinding;
import app.util.ToastUtils;

/**
 * Rearranges the photos of a listing: a long press drags a photo to another place, the close
 * button removes it, and the first photo is the cover. The photos come in EXTRA_DATA; done hands
 * the new list back as RESULT_DATA with RESULT_OK.
 */
public class PhotoChangeManagerAct extends CommonActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    private static final int SPAN_COUNT = 3;

    public ActivityImageUploadManagerBinding binding;
    public ArrayList<MediaFile> photos;
    public PhotoAdapter adapter;

    /**
     * The list is parceled into the intent, so this screen edits a copy, and the caller sees
     * changes only through RESULT_DATA.
     */
    public static Intent createIntent(Context context, ArrayList<MediaFile> photos) {
        Intent intent = new Intent(context, PhotoChangeManagerAct.class);
        intent.putParcelableArrayListExtra(EXTRA_DATA, photos);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageUploadManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photos = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        // A missing extra gives an empty grid instead of a crash, so the adapter and done can rely
        // on a non-null list.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        binding.titleBar.setTitleName("调整照片");
        binding.titleBar.setRightButtonTextWithListener("完成", v -> done());
        binding.hintText.setText("长按拖动调整顺序，第一张为封面");
        // SPAN_COUNT of 3 puts three photos on each row, which is why drags may go in all four
        // directions: a grid reorders across rows as well as along them.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.recyclerView.setAdapter(adapter = new PhotoAdapter());
        // The swipe directions are 0, so onSwiped never runs and a photo cannot be swiped away.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // Removing and then inserting moves one entry. For example, from 4 to 1:
                // [a,b,c,d,e] minus index 4 gives [a,b,c,d], and inserting e at 1 gives
                // [a,e,b,c,d], which matches the move notifyItemMoved animates.
                photos.add(toPosition, photos.remove(fromPosition));
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A move notification does not rebind the cells, so the cover label would stay
                // where it was; this full refresh after the drop puts it on the new first photo.
                adapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(binding.recyclerView);
    }

    private void done() {
        // The close buttons can remove every photo, so this is the only place that keeps at least
        // one.
        if (photos.isEmpty()) {
            ToastUtils.showToast(this, "请至少保留一张照片");
            return;
        }
        Intent data = new Intent();
        // RESULT_DATA is the key under which the caller reads the reordered list.
        data.putParcelableArrayListExtra("RESULT_DATA", photos);
        finishWithResult(data);
    }

    public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemImageUploadManagerBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MediaFile photo = photos.get(position);
            Glide.with(holder.binding.itemImageUploadManagerImage).load(photo.getValidPath())
                    .into(holder.binding.itemImageUploadManagerImage);
            // The camera tile, video mark and hint of the item layout are hidden on every bind,
            // since every cell here shows an existing photo.
            holder.binding.itemImageUploadManagerCameraContainer.setVisibility(View.GONE);
            holder.binding.viewMediaVideoImg.setVisibility(View.GONE);
            holder.binding.itemImageUploadManagerHint.setVisibility(View.GONE);
            holder.binding.itemImageUploadManagerRemark.setText("封面");
            // This is set on every bind because holders are recycled: a holder that once showed
            // the cover may be bound to a later position.
            holder.binding.itemImageUploadManagerRemark.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.binding.itemImageUploadManagerBtnClose.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, because drags and
                // removals shift items without rebinding them. NO_POSITION means the holder is
                // being removed, and the click is dropped.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    photos.remove(current);
                    // A full refresh is used instead of notifyItemRemoved so the cover label also
                    // moves when the first photo is removed.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ItemImageUploadManagerBinding binding;

            public Holder(ItemImageUploadManagerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
