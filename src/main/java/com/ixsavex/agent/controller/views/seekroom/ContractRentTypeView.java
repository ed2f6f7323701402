/*
 * Provides a RadioGroup with two rent-type choices, joined and entire, and reports each choice to
 * a single listener as the code 1 or 3. initView inflates the layout, caches the two radios and
 * the bed-title field, hides the title layout and wires one click handler per radio. setRentType
 * replays a choice through performClick, so the listener fires exactly as it would for a tap.
 * setCanEdit locks or unlocks the radios and the bed-title field, putting back the key listener
 * saved during inflation.
 */
package com.ixsavex.agent.controller.views.seekroom;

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

public class ContractRentTypeView extends RadioGroup {
    /**
     * Rent-type codes handed to the listener and returned by getRentType. The values are 1 and 3
     * as they stand; nothing here uses 2.
     */
    public static final int RENT_TYPE_JOINED = 1;
    public static final int RENT_TYPE_ENTIRE = 3;
    public AppCompatRadioButton joinedRadio;
    public AppCompatRadioButton entireRadio;
    public EditText bedTitleEdit;
    public View titleLayout;
    public OnRentTypeChangeListener rentTypeChangeListener;
    /**
     * The bed-title field's own KeyListener, captured in initView so setCanEdit(true) can restore
     * typing after setCanEdit(false) clears it with null.
     */
    public KeyListener defaultKeyListener;

    // Scrolls so that this view sits just below the given view, with a margin
    public void scrollToVisible(View mEditText, ScrollView mScrollView) {
        // top is the given view's bottom plus twice the margin dimension. Scrolling by this view's
        // on-screen y minus top moves it by that difference. Example: bottom 400 and margin 16
        // give top 432, and a screen y of 900 scrolls by 468.
        int top = mEditText.getBottom() + mEditText.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2;
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        mScrollView.scrollBy(0, loc[1] - top);
    }

    public ContractRentTypeView(Context context) {
        super(context);
        initView();

    }

    public ContractRentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors call this, and every other method relies on the fields it sets. The title
     * layout starts hidden, and neither click handler ever shows it.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_contract_renttype, this, true);
        entireRadio = findViewById(R.id.contract_renttype_view_entired);
        joinedRadio = findViewById(R.id.contract_renttype_view_joined);
        bedTitleEdit = findViewById(R.id.contract_lease_earnest_bed_title);
        titleLayout = findViewById(R.id.contract_lease_earnest_bed_title_titlelayout);
        titleLayout.setVisibility(GONE);

        // The handler unchecks the other radio itself and then checks its own. onClick fires on
        // every click, so the listener gets RENT_TYPE_ENTIRE even when this radio was already
        // checked.
        entireRadio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                joinedRadio.setChecked(false);
                entireRadio.setChecked(true);
                titleLayout.setVisibility(GONE);
                if (rentTypeChangeListener != null) {
                    rentTypeChangeListener.onRentTypeChanged(RENT_TYPE_ENTIRE);
                }
            }
        });
        // Mirrors the entire handler: it unchecks the other radio, keeps the title layout hidden
        // and reports RENT_TYPE_JOINED.
        joinedRadio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                entireRadio.setChecked(false);
                titleLayout.setVisibility(GONE);
                joinedRadio.setChecked(true);
                if (rentTypeChangeListener != null) {
                    rentTypeChangeListener.onRentTypeChanged(RENT_TYPE_JOINED);
                }

            }
        });
        // Read after findViewById has set bedTitleEdit, so this holds the field's initial
        // listener.
        defaultKeyListener = bedTitleEdit.getKeyListener();
    }

    /**
     * True when either radio is checked. Both radios start unchecked unless the layout says
     * otherwise.
     */
    public boolean hasRentTypeSelected() {
        return joinedRadio.isChecked() || entireRadio.isChecked();
    }

    public String getBedTitle() {
        return bedTitleEdit.getText().toString();
    }

    /**
     * The joined radio is tested first. The result is -1 when neither radio is checked, for
     * example before any click or setRentType call.
     */
    public int getRentType() {
        if (joinedRadio.isChecked()) {
            return RENT_TYPE_JOINED;
        } else if (entireRadio.isChecked()) {
            return RENT_TYPE_ENTIRE;
        }
        return -1;
    }

    public void setBedTitle(String bedTitle) {
        // A null or empty title is ignored, so any text already in the field stays.
        if (!TextUtils.isEmpty(bedTitle)) {
            bedTitleEdit.setText(bedTitle);
        }
    }

    /**
     * With canEdit false the field also loses focusability and its key listener, so it takes no
     * typed input. With canEdit true the listener saved in initView goes back.
     */
    public void setCanEdit(boolean canEdit) {
        entireRadio.setEnabled(canEdit);
        joinedRadio.setEnabled(canEdit);
        bedTitleEdit.setEnabled(canEdit);
        bedTitleEdit.setFocusable(canEdit);
        bedTitleEdit.setFocusableInTouchMode(canEdit);
        if (canEdit) {
            bedTitleEdit.setKeyListener(defaultKeyListener);
        } else {
            bedTitleEdit.setKeyListener(null);
        }

    }

    /**
     * performClick runs the click handlers above, so the radios switch and the listener is
     * notified. Any value other than 1 or 3 leaves the selection unchanged.
     */
    public void setRentType(int rentType) {
        if (rentType == RENT_TYPE_JOINED) {
            joinedRadio.performClick();
        } else if (rentType == RENT_TYPE_ENTIRE) {
            entireRadio.performClick();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications, because both handlers check
     * for null.
     */
    public void setmOnContractRentTypeChangeListener(OnRentTypeChangeListener onContractRentTypeChangeListener) {
        this.rentTypeChangeListener = onContractRentTypeChangeListener;
    }


    public interface OnRentTypeChangeListener {
        void onRentTypeChanged(int rentType);
    }
}
