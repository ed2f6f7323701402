/*
 * Shows the contract-list header: rows of pending contracts built from a List<Contract>, an
 * empty-state text, and an embedded ContractManageHeadViewNavigator with two filter checkboxes.
 * initView finds the three children and setData rebuilds the rows. The checkbox methods reach
 * straight into the navigator's public CheckBox fields, so initView must have run before any of
 * them.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * 合同管理
 */

public class ContractManageHeadView extends BaseItemBlockView<List<Contract>> {

    private LinearLayout pendingList;
    private TextView emptyText;
    public ContractManageHeadViewNavigator navigator;
    public List<Contract> contracts;
    public ContractManageHeadView(Context context) {
        super(context);
    }

    @Override
    public void initView( Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_header, this, true);
        pendingList = (LinearLayout) view.findViewById(R.id.item_contract_pendding_list);
        emptyText = (TextView) view.findViewById(R.id.contract_list_empty_tx);
        // The layout must declare a ContractManageHeadViewNavigator at this id, or this cast
        // throws.
        navigator = (ContractManageHeadViewNavigator) view.findViewById(R.id.contract_list_group_ll);
        // The navigator stays hidden until showNavigator is called.
        hideNavigator();
    }

    @Override
    public void setData(final List<Contract> item) {
        contracts = item;
        if (item != null && item.size() > 0) {
            // Earlier rows are removed first, so calling setData with 3 contracts and then with 2
            // leaves 2 rows, not 5.
            pendingList.removeAllViews();
            int count = item.size();
            for (int i = 0; i < count; i++) {
                ContractManagePendingView pendingView = new ContractManagePendingView(context);
                pendingView.setData(item.get(i));
                pendingList.addView(pendingView);
            }
            emptyText.setVisibility(View.GONE);
            pendingList.setVisibility(View.VISIBLE);
        } else {
            // Only the list is hidden here; emptyText keeps its current visibility, so the owner
            // shows it with showEmptyText.
            pendingList.setVisibility(View.GONE);
        }
    }


    public void hideEmptyText() {
        emptyText.setVisibility(View.GONE);
    }

    public void hideNavigator() {
        navigator.setVisibility(View.GONE);
    }


    public boolean isOutdateChecked() {
        return navigator.outdateCheck.isChecked();
    }

    public int getSum() {
        // Counts the list stored by setData, giving 0 for null.
        return contracts == null ? 0 : contracts.size();
    }

    public void showEmptyText() {
        emptyText.setVisibility(View.VISIBLE);
    }

    public void showNavigator() {
        navigator.setVisibility(View.VISIBLE);
    }

    public boolean isUnavailableChecked() {
        return navigator.unavailableCheck.isChecked();
    }

    public void setCheck(final boolean unavaliableCk, boolean outdateCk) {
        // setChecked notifies an attached OnCheckedChangeListener when a box actually flips, so
        // this can fire the callback once for each box that changes.
        navigator.unavailableCheck.setChecked(unavaliableCk);
        navigator.outdateCheck.setChecked(outdateCk);
    }

    public void setOnCheckListioner(final ContractManageHeadViewNavigator.OnCheckListener listioner) {
        // A null listener is ignored, leaving any earlier one in place.
        if (listioner != null) {
            navigator.setOnCheckListioner(listioner);
        }
    }

    public ContractManageHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractManageHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ContractManageHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
