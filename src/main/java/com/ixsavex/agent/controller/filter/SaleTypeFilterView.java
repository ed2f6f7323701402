/*
 * Builds a room-count filter panel whose five toggle buttons write the houseType1 to houseType5
 * flags of a shared SearchSaleCondition. Each button toggles on its own, and each tap copies that
 * button's new state into its matching flag. The condition starts unset, so setSearchCondition
 * must run before any button is tapped; it also redraws the buttons from the flags. Enter hides
 * the panel and passes the same object to the listener, and reset goes through the condition's
 * resetForType and turns all five buttons off.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.SearchSaleCondition;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class SaleTypeFilterView extends FilterLayout {

    public interface TypeFilterListener extends DismissListener {
        void onConditionConfirmed(SearchSaleCondition condition);
    }

    public TypeFilterListener typeFilterListener;
    public Button roomNumberButton1;
    public Button roomNumberButton2;
    public Button roomNumberButton3;
    public Button roomNumberButton4;
    /**
     * Null until setSearchCondition is called; the reset, room-number and enter listeners all use
     * it as is.
     */
    public SearchSaleCondition searchCondition;
    public Button roomNumberButton5;

    public SaleTypeFilterView(Context context) {
        super(context);
        initViews();
    }

    public SaleTypeFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SaleTypeFilterView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SaleTypeFilterView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the layout becomes this panel's content, so the lookups below
        // find its buttons.
        inflater.inflate(R.layout.view_type_sale_filter, this, true);

        roomNumberButton1 = (Button) findViewById(R.id.search_condition_btn_room_number_1);
        roomNumberButton1.setOnClickListener(roomNumberClickListener);
        roomNumberButton2 = (Button) findViewById(R.id.search_condition_btn_room_number_2);
        roomNumberButton2.setOnClickListener(roomNumberClickListener);
        roomNumberButton3 = (Button) findViewById(R.id.search_condition_btn_room_number_3);
        roomNumberButton3.setOnClickListener(roomNumberClickListener);
        roomNumberButton4 = (Button) findViewById(R.id.search_condition_btn_room_number_4);
        roomNumberButton4.setOnClickListener(roomNumberClickListener);
        roomNumberButton5 = (Button) findViewById(R.id.search_condition_btn_room_number_5);
        roomNumberButton5.setOnClickListener(roomNumberClickListener);

        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);


        this.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (visibility == View.GONE) {
                    if (typeFilterListener != null) {
                        typeFilterListener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * Resets the condition through resetForType before turning every button off, so the flags and
     * buttons stay in step.
     */
    public OnClickListener resetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            searchCondition.resetForType();
            deselectAllRooms();
        }
    };
    /**
     * Hides with setVisibility instead of dismiss(), then sends onConditionConfirmed followed by
     * onDismiss, so one enter tap gives one onDismiss.
     */
    public OnClickListener enterClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setVisibility(GONE);
            if (typeFilterListener != null) {
                typeFilterListener.onConditionConfirmed(searchCondition);
                typeFilterListener.onDismiss();
            }
        }
    };

    public OnClickListener roomNumberClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flip first, then read back, so each flag matches the button's new state. Example:
            // tapping button 3 while it is off sets houseType3 to true, and tapping it again sets
            // it back to false.
            v.setSelected(!v.isSelected());
            // 多选
            switch (v.getId()) {
                case R.id.search_condition_btn_room_number_1:
                    searchCondition.houseType1 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_2:
                    searchCondition.houseType2 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_3:
                    searchCondition.houseType3 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_4:
                    searchCondition.houseType4 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_number_5:
                    searchCondition.houseType5 = v.isSelected();
                    break;
            }
        }
    };

    /**
     * Changes only the buttons; the flags are left to the caller, as resetClickListener handles
     * them through resetForType.
     */
    public final void deselectAllRooms() {
        roomNumberButton1.setSelected(false);
        roomNumberButton2.setSelected(false);
        roomNumberButton3.setSelected(false);
        roomNumberButton4.setSelected(false);
        roomNumberButton5.setSelected(false);
    }

    public void setOnTypeFilterListener(TypeFilterListener listener) {
        this.typeFilterListener = listener;
    }

    /**
     * Reports onDismiss without onConditionConfirmed, although any taps have already changed the
     * shared condition.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (typeFilterListener != null) {
            typeFilterListener.onDismiss();
        }
    }

    /**
     * Keeps the caller's object by reference and sets each button straight from its flag, so both
     * true and false states are redrawn.
     */
    public void setSearchCondition(SearchSaleCondition searchCondition) {
        this.searchCondition = searchCondition;
        roomNumberButton1.setSelected(searchCondition.houseType1);
        roomNumberButton2.setSelected(searchCondition.houseType2);
        roomNumberButton3.setSelected(searchCondition.houseType3);
        roomNumberButton4.setSelected(searchCondition.houseType4);
        roomNumberButton5.setSelected(searchCondition.houseType5);
    }

}
