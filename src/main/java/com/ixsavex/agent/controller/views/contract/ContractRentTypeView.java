/*
 * A radio-style selector between renting the whole unit (3) and a joined rental (1), with a bed
 * title field shown only for the joined choice. Each button's click handler checks itself,
 * unchecks the other, shows or hides the bed title layout and reports the new type to the optional
 * RentTypeListener. setRentType reuses those handlers through performClick, so a selection made in
 * code also notifies the listener. setCanEdit locks or unlocks both buttons and the text field,
 * putting back the field's original KeyListener when editing is allowed again.
 */
package com.ixsavex.agent.controller.views.contract;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.Contract;

/**
 * 合同的出租类型View
 */

public class ContractRentTypeView extends RadioGroup {

    public static final int RENT_TYPE_ENTIRE = 3;
    public static final int RENT_TYPE_JOINED = 1;
    public AppCompatRadioButton entireButton;
    public AppCompatRadioButton joinedButton;
    public EditText bedTitleEdit;
    public View bedTitleLayout;
    private RentTypeListener rentTypeListener;
    /**
     * Saved from the field at creation so setCanEdit(true) can restore it after setCanEdit(false)
     * has cleared it.
     */
    private KeyListener keyListener;

    public ContractRentTypeView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout
                .view_contract_renttype, this, true);
        entireButton = (AppCompatRadioButton) findViewById(R.id
                .contract_renttype_view_entired);
        joinedButton = (AppCompatRadioButton) findViewById(R.id
                .contract_renttype_view_joined);
        bedTitleEdit = (EditText) findViewById(R.id.contract_lease_earnest_bed_title);
        bedTitleLayout = findViewById(R.id.contract_lease_earnest_bed_title_titlelayout);
        // The bed title layout starts hidden until the joined button is clicked.
        bedTitleLayout.setVisibility(View.GONE);
        entireButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                joinedButton.setChecked(false);
                entireButton.setChecked(true);
                bedTitleLayout.setVisibility(View.GONE);
                if (getRentTypeListener(ContractRentTypeView.this) != null) {
                    getRentTypeListener(ContractRentTypeView.this).onRentTypeChanged(RENT_TYPE_ENTIRE);
                }
            }
        });
        joinedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                entireButton.setChecked(false);
                bedTitleLayout.setVisibility(View.VISIBLE);
                joinedButton.setChecked(true);
                if (getRentTypeListener(ContractRentTypeView.this) != null) {
                    getRentTypeListener(ContractRentTypeView.this).onRentTypeChanged(RENT_TYPE_JOINED);
                }
            }
        });
        // Read after the field is found and before anything has cleared it, so it holds the
        // field's default input handling.
        keyListener = bedTitleEdit.getKeyListener();
    }

    public void scrollToAnchor(final View viewById, final ScrollView scrollView) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Scrolls by this view's screen top minus the anchor's bottom plus two
        // activity_horizontal_margin. For example, top 900, bottom 300 and margin 16 scroll by 900
        // - 332 = 568 pixels.
        scrollView.scrollBy(0, loc[1] - (viewById.getBottom() + viewById.getResources().getDimensionPixelSize(R.dimen
                .activity_horizontal_margin) * 2));
    }

    public static RentTypeListener getRentTypeListener(ContractRentTypeView contractRentTypeView) {
        return contractRentTypeView.rentTypeListener;
    }

    public boolean isRentTypeSelected() {
        return joinedButton.isChecked() || entireButton.isChecked();
    }

    public String getBedTitle() {
        return bedTitleEdit.getText().toString();
    }

    public int getRentType() {
        // Joined is tested first; with neither button checked the result is -1.
        if (joinedButton.isChecked()) {
            return RENT_TYPE_JOINED;
        } else if (entireButton.isChecked()) {
            return RENT_TYPE_ENTIRE;
        }
        return -1;
    }

    public void setBedTitle(final String bedTitle) {
        // A null or empty title leaves whatever text the field already holds.
        if (!TextUtils.isEmpty(bedTitle)) {
            bedTitleEdit.setText(bedTitle);
        }
    }

    /**
     * 修改状态
     */
    public void setCanEdit(boolean canEdit) {
        entireButton.setEnabled(canEdit);
        joinedButton.setEnabled(canEdit);
        bedTitleEdit.setEnabled(canEdit);
        // Together with clearing the KeyListener below, this keeps the field from taking typed
        // input while editing is off.
        bedTitleEdit.setFocusable(canEdit);
        bedTitleEdit.setFocusableInTouchMode(canEdit);
        if (canEdit) {
            bedTitleEdit.setKeyListener(keyListener);
        } else {
            bedTitleEdit.setKeyListener(null);
        }
    }

    public void setRentType(final int rentType) {
        // Values other than 1 and 3 change nothing.
        if (rentType == RENT_TYPE_JOINED) {
            joinedButton.performClick();
        } else if (rentType == RENT_TYPE_ENTIRE) {
            entireButton.performClick();
        }
    }

    public void setRentTypeByContract(final Contract contract) {
        // A null contract is ignored; otherwise the bed title is filled before setRentType fires
        // the click handler and the listener.
        if (contract != null) {
            setBedTitle(contract.bedTitle);
            setRentType(contract.rentType);
        }
    }

    public void setmOnContractRentTypeChangeListener(final RentTypeListener mOnContractRentTypeChangeListener) {
        this.rentTypeListener = mOnContractRentTypeChangeListener;
    }

    public ContractRentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public interface RentTypeListener {
        void onRentTypeChanged(int rentType);
    }
}
