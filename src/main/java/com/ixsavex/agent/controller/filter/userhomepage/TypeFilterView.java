/*
 * Provides a house-type filter panel whose five toggle buttons edit a SearchCondition in place.
 * Each toggle flips its own selected state and copies it into the matching SearchCondition flag.
 * Reset clears the type flags and every button, and confirm hands the current SearchCondition to
 * the TypeFilterListener and then asks it to dismiss. setSearchCondition swaps in a caller's
 * object and syncs the buttons from it, so later toggles write straight into that shared object.
 * All listeners and view fields are wired in initView, which every constructor calls after its
 * super call.
 */
package com.ixsavex.agent.controller.filter.userhomepage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.filter.FilterLayout;
import com.ixsavex.android.beans.bo.SearchCondition;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class TypeFilterView extends FilterLayout {
    /**
     * Starts as a fresh condition owned by this view; after setSearchCondition, edits land in the
     * caller's object instead.
     */
    public SearchCondition searchCondition = new SearchCondition();

    public TextView roomNumber1View;
    public TextView roomNumber2View;
    public TextView roomNumber3View;
    public TextView singleHouseView;
    public TextView singleRoomView;

    public void setOnTypeFilterListener(TypeFilterListener listener) {
        this.typeFilterListener = listener;
    }

    /**
     * May stay null; every use checks it first, so with no listener confirm does nothing and the
     * visibility callback sends nothing.
     */
    public TypeFilterListener typeFilterListener;

    public TypeFilterView(Context context) {
        super(context);
        initView();
    }

    public TypeFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TypeFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TypeFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below search its own new children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_type_filter_homepage, this, true);
        roomNumber1View = (TextView) findViewById(R.id.search_condition_btn_room_number_1);
        roomNumber1View.setOnClickListener(roomTypeClickListener);
        roomNumber2View = (TextView) findViewById(R.id.search_condition_btn_room_number_2);
        roomNumber2View.setOnClickListener(roomTypeClickListener);
        roomNumber3View = (TextView) findViewById(R.id.search_condition_btn_room_number_3);
        roomNumber3View.setOnClickListener(roomTypeClickListener);
        singleRoomView = (TextView) findViewById(R.id.view_type_filter_joint_room_number_0);
        singleRoomView.setOnClickListener(roomTypeClickListener);
        singleHouseView = (TextView) findViewById(R.id.view_type_filter_joint_room_single_house);
        singleHouseView.setOnClickListener(roomTypeClickListener);

        // Confirm and reset buttons are looked up only to attach listeners and are not kept in
        // fields.
        findViewById(R.id.btn_enter).setOnClickListener(confirmClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);

        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Only a reported value equal to GONE produces a dismiss notice; any other value
                // is ignored.
                if (visibility == GONE) {
                    if (typeFilterListener != null) {
                        typeFilterListener.onDismiss();
                    }
                }
            }
        });
    }

    public OnClickListener resetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the model flags and then the buttons so both agree; no listener callback
            // fires here.
            searchCondition.resetForType();
            clearSelection();
        }
    };

    public OnClickListener confirmClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (typeFilterListener != null) {
                // The condition is delivered before the dismiss call, so the listener already has
                // it when handling dismissal.
                typeFilterListener.onConfirm(searchCondition);
                typeFilterListener.onDismiss();
            }
        }
    };

    public OnClickListener roomTypeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every toggle clears houseTypeEntire0, whichever button was pressed and whether it
            // was switched on or off.
            searchCondition.houseTypeEntire0 = false;
            // Selection flips first, so each case below copies the new state: a selected button
            // becomes unselected and its flag becomes false.
            v.setSelected(!v.isSelected());
            switch (v.getId()) {
                case R.id.search_condition_btn_room_number_1:
                    searchCondition.houseTypeEntire1 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_2:
                    searchCondition.houseTypeEntire2 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_3:
                    searchCondition.houseTypeEntire3 = v.isSelected();
                    break;
                case R.id.view_type_filter_joint_room_number_0:
                    searchCondition.singleRoom = v.isSelected();
                    break;
                case R.id.view_type_filter_joint_room_single_house:
                    searchCondition.singleHouse = v.isSelected();
                    break;
                // A view with any other id only flips its own selection and clears
                // houseTypeEntire0.
                default:
                    break;
            }
        }
    };

    /**
     * Touches only button states, not searchCondition; the reset listener pairs it with
     * resetForType to clear both.
     */
    public final void clearSelection() {
        roomNumber1View.setSelected(false);
        roomNumber2View.setSelected(false);
        roomNumber3View.setSelected(false);
        singleHouseView.setSelected(false);
        singleRoomView.setSelected(false);
    }

    public void setSearchCondition(SearchCondition searchCondition) {
        // Keeps the reference itself, so later toggles change the caller's object. Five flags are
        // mirrored onto the buttons, and houseTypeEntire0 has no button to show it. A null
        // argument throws on the first flag read.
        this.searchCondition = searchCondition;
        this.roomNumber1View.setSelected(searchCondition.houseTypeEntire1);
        this.roomNumber2View.setSelected(searchCondition.houseTypeEntire2);
        this.roomNumber3View.setSelected(searchCondition.houseTypeEntire3);
        this.singleRoomView.setSelected(searchCondition.singleRoom);
        this.singleHouseView.setSelected(searchCondition.singleHouse);
    }

    /**
     * Adds onConfirm to the inherited onDismiss, so one listener handles both confirm and
     * dismissal.
     */
    public interface TypeFilterListener extends DismissListener {
        void onConfirm(SearchCondition houseCondition);
    }

    public void onFilterCleared() {

    }
}
