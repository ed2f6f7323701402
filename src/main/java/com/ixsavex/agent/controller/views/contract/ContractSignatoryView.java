/*
 * Lets the user pick which side of a contract they sign as: lessee (0) or lessor (1). Clicking
 * lessor checks it, unchecks lessee and notifies the optional SignatoryChangeListener with
 * SIGNATORY_LESSOR. Clicking lessee only shows a message dialog and leaves both states unchanged.
 * The setters select through performClick, so they take the same paths as a user tap.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.user.User;

import app.chat2.UserManager;

import ui.dialog.DialogUtils;

/**
 * 签约方View
 */

public class ContractSignatoryView extends RadioGroup{

    public static final int SIGNATORY_LESSEE = 0;
    public static final int SIGNATORY_LESSOR = 1;

    public AppCompatCheckedTextView lesseeCheck;
    public AppCompatCheckedTextView lessorCheck;
    private SignatoryChangeListener listener;

    public ContractSignatoryView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout
                .view_contract_signatory, this, true);
        lessorCheck = (AppCompatCheckedTextView) findViewById(R.id.view_contract_signatory_lessor);
        lesseeCheck = (AppCompatCheckedTextView) findViewById(R.id.view_contract_signatory_lessee);
        lessorCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lesseeCheck.setChecked(false);
                lessorCheck.setChecked(true);
                if (getSignatoryListener(ContractSignatoryView.this) != null) {
                    getSignatoryListener(ContractSignatoryView.this).onSignatoryChanged
                            (SIGNATORY_LESSOR);
                }
            }
        });
        lesseeCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lessee choice is never checked or reported here; the dialog gets one
                // positive button with no handler.
                new DialogUtils.DialogBuilder(getContext()).setMessage("目前仅允许出租方创建合同").setPositiveButton(R.string.enter,null).create().show();
            }
        });
    }

    public static SignatoryChangeListener getSignatoryListener(
            ContractSignatoryView contractSignatoryView) {
        return contractSignatoryView.listener;
    }

    public boolean isSignatorySelected() {
        return lesseeCheck.isChecked() || lessorCheck.isChecked();
    }

    /**
     * 0表示租客,1表示房东
     */
    public int getContractSignatory() {
        // Anything other than a checked lessor, including nothing selected, reads as
        // SIGNATORY_LESSEE, so check isSignatorySelected first when the difference matters.
        return lessorCheck.isChecked() ? SIGNATORY_LESSOR : SIGNATORY_LESSEE;
    }

    public void setCanSelect(boolean canSelect) {
        lessorCheck.setEnabled(canSelect);
        lesseeCheck.setEnabled(canSelect);
    }

    public void setContractSignatory(int signatory) {
        if (signatory == SIGNATORY_LESSEE) {
            // Any value other than 0 selects the lessor; selecting the lessee this way only brings
            // up the dialog.
            lesseeCheck.performClick();
        } else {
            lessorCheck.performClick();
        }
    }

    public void setContractSignatory(Contract contract) {
        // The cached user info and its user must be present, since their id is dereferenced below.
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();
        User user = contract.user;
        // The contract's user is compared first, so if the current user matches both user and
        // ownerUser, the lessee path wins; when neither matches, nothing is clicked.
        if (user != null && user.id.equals(userInfo.user.id)) {
            lesseeCheck.performClick();
        } else {
            User ownerUser = contract.ownerUser;
            if (ownerUser != null && ownerUser.id.equals(userInfo
                    .user.id)) {
                lessorCheck.performClick();
            }
        }
    }

    public void setOnContractSignatoryChangeListener(final SignatoryChangeListener
                                                             listener) {
        this.listener = listener;
    }

    public ContractSignatoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public interface SignatoryChangeListener {
        void onSignatoryChanged(int position);
    }
}
