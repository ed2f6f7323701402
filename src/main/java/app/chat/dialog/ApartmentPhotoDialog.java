/*
 * Shows an apartment's photos in a full-screen dimmed dialog, one image per list row at full
 * width. The photo list is fixed at construction. onCreate inflates the binding, stretches the
 * window, wires the close button and sets an adapter that loads each photo's large image with
 * Glide.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixsavex.android.beans.dto.Photo;

import java.util.ArrayList;
import java.util.List;

import app.binding.ApartmentPhotoDialogBinding;
import dialog.DimmedDialog;

/**
 * All photos of an apartment, one under the other across the screen, with a close button.
 */
public class ApartmentPhotoDialog extends DimmedDialog {
    public final List<Photo> photos;
    public ApartmentPhotoDialogBinding binding;

    public ApartmentPhotoDialog(List<Photo> photos, Context context) {
        super(context);
        // A null list becomes empty, so the adapter's count and lookups never meet null. A given
        // list is kept as is, so later changes by the caller show in the adapter.
        this.photos = photos != null ? photos : new ArrayList<Photo>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ApartmentPhotoDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is stretched after setContentView. getWindow can return null, and the dialog
        // then keeps its default size.
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        binding.btnClose.setOnClickListener(dismissListener);
        binding.photoList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Photo getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Rows are identified by their position only.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is always a row this adapter created earlier, so the cast holds.
                // Only a new row needs its layout set up.
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(parent.getContext());
                    // Width matches the list and height wraps, and adjustViewBounds lets the
                    // height follow the image's aspect ratio.
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                // Glide replaces any earlier request on a recycled view, so a scrolled row does
                // not show another row's late image.
                Glide.with(parent.getContext()).load(getItem(position).large).into(imageView);
                return imageView;
            }
        });
    }
}
