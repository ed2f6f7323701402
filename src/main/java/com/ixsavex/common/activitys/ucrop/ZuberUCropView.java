/*
 * Pairs a NocrashGestureCropImageView and an OverlayView, inflated from one layout, and keeps
 * their crop geometry in sync. The image view reports aspect-ratio changes to the overlay, and the
 * overlay pushes its crop rectangle back to the image view. setupListeners wires both directions
 * and must run again whenever cropImageView is replaced, as resetCropImageView does.
 */
package com.ixsavex.common.activitys.ucrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.ixsavex.common.R;

import androidx.annotation.NonNull;

public class ZuberUCropView extends FrameLayout {

    public final OverlayView overlayView;
    public NocrashGestureCropImageView cropImageView;

    public ZuberUCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZuberUCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.ucrop_view_nocrash, this, true);
        cropImageView = (NocrashGestureCropImageView) findViewById(R.id.image_view_crop);
        overlayView = (OverlayView) findViewById(R.id.view_overlay);

        // Styled attributes are applied only to the overlay and recycled straight after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ucrop_UCropView);

        overlayView.applyStyledAttributes(a);

        a.recycle();

        setupListeners();
    }

    // Replaces the crop image view with a new instance that keeps the current crop rect
    public void resetCropImageView() {
        removeView(cropImageView);
        // The new view is built from the context alone, without the XML attributes.
        cropImageView = new NocrashGestureCropImageView(getContext());
        setupListeners();
        // Copying the overlay's current rectangle makes the fresh view crop the same area.
        cropImageView.setCropRect(getOverlayView().getCropViewRect());
        // Index 0 places it beneath the overlay in drawing order.
        addView(cropImageView, 0);
    }

    public final void setupListeners() {
        cropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float cropRatio) {
                overlayView.setTargetAspectRatio(cropRatio);
            }
        });
        // The callback reads the cropImageView field when it fires, so it reaches whichever view
        // is current.
        overlayView.setOverlayViewChangeListener(new OverlayViewChangeListener() {
            @Override
            public void onCropRectUpdated(RectF cropRect) {
                cropImageView.setCropRect(cropRect);
            }
        });
    }

    @NonNull
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
