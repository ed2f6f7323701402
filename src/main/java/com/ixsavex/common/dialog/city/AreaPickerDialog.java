/*
 * maxLevel, selectedId and the listener are set before the sheet is shown and are read once in
 * onCreate to set up the wheels. The location row follows later calls: each one stores a text in
 * locationText and redraws it. The binding exists only after onCreate, so redrawing is skipped
 * until then and repeated at the end of onCreate, which means a state set early still shows.
 * locatedArea decides what a tap on the row does.
 */
package com.ixsavex.common.dialog.city;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import app.binding.AreaSelectDialogBinding;
import dialog.BottomUpDialog;

/**
 * Bottom sheet picking an area on province, city and district wheels. A row above the wheels
 * offers the user's location: tapped before the location is known it asks the listener to locate,
 * afterwards it turns the wheels to the located area. Confirming hands the area on the wheels to
 * the listener.
 */
public class AreaPickerDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public interface AreaSelectListener {
        void onAreaSelected(Area area);

        void getMyLocation();
    }

    public AreaSelectDialogBinding binding;
    public AreaSelectListener listener;
    /**
     * Passed to the wheels as their level only in onCreate, so changing it after the sheet is
     * shown has no effect.
     */
    public int maxLevel = 3;
    /**
     * 0 or less starts the wheels on the first province; a positive id turns them to that area.
     */
    public long selectedId;
    /**
     * The wheels list areas only, with no "any area" entry, so only false is honoured.
     */
    public boolean showUnlimited;
    public Area locatedArea;
    public String locationText;
    private CharSequence defaultLocationText;

    public AreaPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AreaSelectDialogBinding.inflate(getLayoutInflater());
        // The layout's text is kept before any location text replaces it, so setLocationText(null)
        // can restore it.
        defaultLocationText = binding.location.getText();
        setContentView(binding.getRoot());
        binding.titleBar.setOnConfirmClickListener(this);
        binding.wheelView.setLevel(maxLevel);
        if (selectedId > 0) {
            binding.wheelView.selectArea(selectedId);
        } else {
            binding.wheelView.resetToProvince();
        }
        binding.btnCurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once an area is located, a tap only turns the wheels. Before that, a tap asks
                // the listener, and the row's text changes only when a later call such as
                // setLocatedArea arrives.
                if (locatedArea != null) {
                    binding.wheelView.selectArea(locatedArea.getId());
                } else if (listener != null) {
                    listener.getMyLocation();
                }
            }
        });
        showLocationText();
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * The area the wheels start on; set before the sheet is shown.
     */
    public void setSelectedId(long areaId) {
        this.selectedId = areaId;
    }

    public void setCityId(long areaId) {
        setSelectedId(areaId);
    }

    public void setShowUnlimited(boolean showUnlimited) {
        this.showUnlimited = showUnlimited;
    }

    public void setAreaSelectListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    public void setOnAreaSelectListener(AreaSelectListener listener) {
        setAreaSelectListener(listener);
    }

    public void startLocate() {
        // Clearing the area makes a tap during locating ask for a new location instead of turning
        // the wheels to an old one.
        locatedArea = null;
        setLocationText("定位中…");
    }

    public void showLocating() {
        startLocate();
    }

    /**
     * Ends a locating that brought no area, so the row offers to locate again.
     */
    public void stopLocate() {
        // A located area keeps its name on the row; only a locating that found nothing brings back
        // the default text.
        if (locatedArea == null) {
            setLocationText(null);
        }
    }

    public void notifyLocateFailed() {
        locatedArea = null;
        setLocationText("定位失败，点击重试");
    }

    public void onLocationFailed() {
        notifyLocateFailed();
    }

    public void showLocationFailed() {
        notifyLocateFailed();
    }

    public void showLocationDenied() {
        locatedArea = null;
        setLocationText("未开启定位权限");
    }

    public void setLocatedArea(Area area) {
        locatedArea = area;
        // area must not be null, because its name is read at once.
        setLocationText(area.getName());
    }

    public void setLocationArea(Area area) {
        setLocatedArea(area);
    }

    /**
     * null shows the row's own text from the layout.
     */
    private void setLocationText(String text) {
        locationText = text;
        showLocationText();
    }

    private void showLocationText() {
        if (binding != null) {
            // Before onCreate, binding is null and only the text is stored.
            binding.location.setText(locationText != null ? locationText : defaultLocationText);
        }
    }

    @Override
    public void onConfirm() {
        dismiss();
        // getSelectedArea may return null, and in that case the listener is not called, although
        // the sheet is already dismissed.
        Area area = binding.wheelView.getSelectedArea();
        if (listener != null && area != null) {
            listener.onAreaSelected(area);
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }
}
