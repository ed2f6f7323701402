/*
 * Holds two filter checkboxes and a search view for the contract list header, and turns a change
 * to either checkbox into one callback carrying both states. The owning header view reads and sets
 * the checkboxes through the public fields, so they are null until initView has run.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

/**
 * 合同管理
 */

public class ContractManageHeadViewNavigator extends BaseBlockView {

    public CheckBox unavailableCheck;
    public CheckBox outdateCheck;
    public View searchView;

    public ContractManageHeadViewNavigator(Context context) {
        super(context);
    }

    @Override
    public void initView( Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_header_navigator, this, true);
        outdateCheck = (CheckBox) view.findViewById(R.id.contract_list_outdate_ck);
        unavailableCheck = (CheckBox) view.findViewById(R.id.contract_list_unavaliable_ck);
        searchView = view.findViewById(R.id.item_contract_header_search);
    }


    /**
     * Subtracts the anchor's bottom, this view's height and the border_big_line_height dimension
     * from this view's top on screen. For example, top 300, bottom 200, height 80 and border 20
     * give 0, which returns true, while top 301 gives 1, which returns false.
     */
    public boolean fitsBelow(final View view) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        return loc[1] - view.getBottom() - getHeight() - view.getResources().getDimensionPixelSize
                (R.dimen.border_big_line_height) <= 0;
    }

    public void showAtAnchor(final View view,final ListView listView) {
    }

    @Override
    public void setData(Object object) {

    }

    public void setOnCheckListioner(final OnCheckListener listioner) {
        // A null listener is ignored and the listeners already attached stay.
        if (listioner != null) {
            // Each box reports its new state plus the other box's current state, so the listener
            // always receives the pair in the order unavailable, outdate.
            unavailableCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listioner.onCheckChanged(isChecked, outdateCheck.isChecked());
                }
            });
            outdateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listioner.onCheckChanged(unavailableCheck.isChecked(), isChecked);
                }
            });
        }

    }

    public ContractManageHeadViewNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractManageHeadViewNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ContractManageHeadViewNavigator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface OnCheckListener{
        void onCheckChanged(boolean unvaliableChecked, boolean outdateChecked);
    }
}
