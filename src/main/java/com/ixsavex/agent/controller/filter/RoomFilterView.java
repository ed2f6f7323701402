/*
 * Shows a panel of room search filters and keeps one SearchCondition in step with it. Each button
 * group works as a single-choice toggle: a click clears the group's selection, then either selects
 * the clicked button and writes its value into the condition, or, if that button was already
 * selected, sets the field back to null. Two text watchers feed typed price bounds into the same
 * condition, and setTextWithoutWatcher detaches them whenever the code itself writes those fields.
 * setSearchCondition pushes an existing condition into the buttons, and the enter button hands the
 * condition to the listener.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.bo.SearchCondition;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.util.ViewUtils;

/**
 * <pre>
 *
 *  房源搜索条件显示view
 *
 */
public class RoomFilterView extends FilterLayout {

    /**
     * Each two-button array holds the first choice at index 0 and the second at index 1, the order
     * built in initViews; setSearchCondition and the click listeners rely on it.
     */
    public Button[] leaseStateButtons;

    public Button[] photoStateButtons;

    public Button[] videoStateButtons;

    public Button[] shareStateButtons;

    public Button[] maintainStateButtons;

    /**
     * leaseStateClickListener enables these only when it selects the first lease state, and
     * disables them on any other lease click.
     */
    public Button[] freeButtons;

    public EditText minPriceInput;

    public EditText maxPriceInput;

    /**
     * Eight preset ranges in ascending order; selectPriceButton picks an index from an exact
     * min/max pair, so this order must match the presets written in priceClickListener.
     */
    public Button[] priceButtons;

    /**
     * May be null; every callback checks it before use.
     */
    public SearchConditionListener searchConditionListener;

    /**
     * The one condition every listener writes to. setSearchCondition replaces it with the caller's
     * object, and from then on clicks and typing change that object directly.
     */
    public SearchCondition searchCondition = new SearchCondition();

    /**
     * Runs on every change to the min field, typed or set in code, unless setTextWithoutWatcher
     * has detached it. Any edit deselects all price presets and marks the price as typed.
     */
    public TextWatcher minPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ViewUtils.setSelectedAllArray(priceButtons, false);
            if (searchCondition != null) {
                // Leaving a preset range drops its other bound, which no input field shows.
                if (!searchCondition.isPriceFromInput) {
                    searchCondition.max = null;
                }
                // An empty field means no lower bound; otherwise the text is parsed as a whole
                // number, so "2500" gives min 2500.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchCondition.min = Long.parseLong(s.toString());
                } else {
                    searchCondition.min = null;
                }
                // Set last so the check above still sees whether the previous price came from a
                // preset.
                searchCondition.isPriceFromInput = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Mirrors minPriceWatcher for the upper bound: leaving a preset clears min, then max follows
     * the field text, with an empty field giving null.
     */
    public TextWatcher maxPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ViewUtils.setSelectedAllArray(priceButtons, false);
            if (searchCondition != null) {
                if (!searchCondition.isPriceFromInput) {
                    searchCondition.min = null;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    searchCondition.max = Long.parseLong(s.toString());
                } else {
                    searchCondition.max = null;
                }
                searchCondition.isPriceFromInput = true;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Every constructor ends in initViews, which runs after the field initializers, so the
     * listener and watcher fields are already set when they are attached.
     */
    public RoomFilterView(Context context) {
        super(context);
        initViews();
    }

    public RoomFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RoomFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public RoomFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // The layout is inflated straight into this view, so the view itself is the whole panel
        // and getContentView can return this.
        LayoutInflater.from(getContext()).inflate(R.layout.view_myroom_filter, this, true);
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        Button leaseStateButton1 = findViewById(R.id.search_condition_lease_state1);
        leaseStateButton1.setOnClickListener(leaseStateClickListener);
        Button leaseStateButton2 = findViewById(R.id.search_condition_lease_state2);
        leaseStateButton2.setOnClickListener(leaseStateClickListener);
        leaseStateButtons = new Button[]{leaseStateButton1, leaseStateButton2};
        Button photoStateButton1 = findViewById(R.id.search_condition_photo_state1);
        photoStateButton1.setOnClickListener(photoClickListener);
        Button photoStateButton2 = findViewById(R.id.search_condition_photo_state2);
        photoStateButton2.setOnClickListener(photoClickListener);
        photoStateButtons = new Button[]{photoStateButton1, photoStateButton2};
        Button videoStateButton1 = findViewById(R.id.search_condition_video_state1);
        videoStateButton1.setOnClickListener(videoClickListener);
        Button videoStateButton2 = findViewById(R.id.search_condition_video_state2);
        videoStateButton2.setOnClickListener(videoClickListener);
        videoStateButtons = new Button[]{videoStateButton1, videoStateButton2};

        Button maintainStateButton1 = findViewById(R.id.search_condition_maintain_state1);
        maintainStateButton1.setOnClickListener(maintainClickListener);
        Button maintainStateButton2 = findViewById(R.id.search_condition_maintain_state2);
        maintainStateButton2.setOnClickListener(maintainClickListener);
        maintainStateButtons = new Button[]{maintainStateButton1, maintainStateButton2};

        Button shareStateButton1 = findViewById(R.id.search_condition_share_state1);
        shareStateButton1.setOnClickListener(shareClickListener);
        Button shareStateButton2 = findViewById(R.id.search_condition_share_state2);
        shareStateButton2.setOnClickListener(shareClickListener);
        shareStateButtons = new Button[]{shareStateButton1, shareStateButton2};

        Button availableBtn = findViewById(R.id.search_condition_free_available);
        availableBtn.setOnClickListener(freeClickListener);
        Button unavailableBtn = findViewById(R.id.search_condition_free_unavailable);
        unavailableBtn.setOnClickListener(freeClickListener);
        freeButtons = new Button[]{availableBtn, unavailableBtn};

        Button priceButton1 = findViewById(R.id.search_condition_btn_price_1);
        priceButton1.setOnClickListener(priceClickListener);
        Button priceButton2 = findViewById(R.id.search_condition_btn_price_2);
        priceButton2.setOnClickListener(priceClickListener);
        Button priceButton3 = findViewById(R.id.search_condition_btn_price_3);
        priceButton3.setOnClickListener(priceClickListener);
        Button priceButton4 = findViewById(R.id.search_condition_btn_price_4);
        priceButton4.setOnClickListener(priceClickListener);
        Button priceButton5 = findViewById(R.id.search_condition_btn_price_5);
        priceButton5.setOnClickListener(priceClickListener);
        Button priceButton6 = findViewById(R.id.search_condition_btn_price_6);
        priceButton6.setOnClickListener(priceClickListener);
        Button priceButton7 = findViewById(R.id.search_condition_btn_price_7);
        priceButton7.setOnClickListener(priceClickListener);
        Button priceButton8 = findViewById(R.id.search_condition_btn_price_8);
        priceButton8.setOnClickListener(priceClickListener);
        minPriceInput = findViewById(R.id.search_condition_btn_price_min);
        // The watchers are attached once here; setTextWithoutWatcher removes and re-adds these
        // same instances, so the watcher fields must not be replaced.
        minPriceInput.addTextChangedListener(minPriceWatcher);
        maxPriceInput = findViewById(R.id.search_condition_btn_price_max);
        maxPriceInput.addTextChangedListener(maxPriceWatcher);
        // Index i holds search_condition_btn_price_(i+1), matching the indices selectPriceButton
        // selects.
        priceButtons = new Button[]{priceButton1, priceButton2, priceButton3, priceButton4,
                priceButton5, priceButton6, priceButton7, priceButton8};

        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);

    }

    public View getContentView() {
        return this;
    }

    /**
     * Besides the base dismissal, tells the listener the panel closed; the enter button calls
     * onDismiss itself after confirming.
     */
    @Override
    public void dismissFilter() {
        super.dismissFilter();
        if (searchConditionListener != null) {
            searchConditionListener.onDismiss();
        }
    }

    /**
     * Toggles a preset price range. Both input fields are emptied with their watchers detached, so
     * emptying them neither touches the condition nor marks the price as typed. Clicking the
     * selected preset clears both bounds; clicking another one records a preset price and writes
     * its range.
     */
    public View.OnClickListener priceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(priceButtons, false);
            setTextWithoutWatcher(minPriceInput, null, minPriceWatcher);
            setTextWithoutWatcher(maxPriceInput, null, maxPriceWatcher);
            // isPriceFromInput is left as it is, because a selected preset was recorded with false
            // and any typing would already have deselected it.
            if (selected) {
                searchCondition.min = null;
                searchCondition.max = null;
            } else {
                searchCondition.isPriceFromInput = false;
                v.setSelected(true);
                // For example, price_3 gives min 3000 and max 5000. The end presets are open:
                // price_1 sets only max 2000, price_8 only min 30000.
                switch (v.getId()) {
                    case R.id.search_condition_btn_price_1:
                        searchCondition.min = null;
                        searchCondition.max = 2000L;
                        break;
                    case R.id.search_condition_btn_price_2:
                        searchCondition.min = 2000L;
                        searchCondition.max = 3000L;
                        break;
                    case R.id.search_condition_btn_price_3:
                        searchCondition.min = 3000L;
                        searchCondition.max = 5000L;
                        break;
                    case R.id.search_condition_btn_price_4:
                        searchCondition.min = 5000L;
                        searchCondition.max = 8000L;
                        break;
                    case R.id.search_condition_btn_price_5:
                        searchCondition.min = 8000L;
                        searchCondition.max = 12000L;
                        break;
                    case R.id.search_condition_btn_price_6:
                        searchCondition.min = 12000L;
                        searchCondition.max = 20000L;
                        break;
                    case R.id.search_condition_btn_price_7:
                        searchCondition.min = 20000L;
                        searchCondition.max = 30000L;
                        break;
                    case R.id.search_condition_btn_price_8:
                        searchCondition.min = 30000L;
                        searchCondition.max = null;
                        break;
                }
            }
        }
    };

    /**
     * Same toggle pattern as the other groups: maintain_state1 gives true, maintain_state2 gives
     * false, and clicking the selected button gives null.
     */
    public View.OnClickListener maintainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(maintainStateButtons, false);
            if (selected) {
                searchCondition.isMaintain = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_maintain_state1:
                        searchCondition.isMaintain = true;
                        break;
                    case R.id.search_condition_maintain_state2:
                        searchCondition.isMaintain = false;
                        break;
                    default:
                        searchCondition.isMaintain = null;
                        break;
                }
            }
        }
    };

    /**
     * Toggle for isShare: share_state1 gives true, share_state2 false, a second click on the
     * selected one null.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(shareStateButtons, false);
            if (selected) {
                searchCondition.isShare = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_share_state1:
                        searchCondition.isShare = true;
                        break;
                    case R.id.search_condition_share_state2:
                        searchCondition.isShare = false;
                        break;
                    default:
                        searchCondition.isShare = null;
                        break;
                }
            }
        }
    };

    /**
     * Hides the panel, then passes the live condition object itself, not a copy, to the listener
     * before onDismiss. With no listener the panel only hides and nothing is delivered.
     */
    public View.OnClickListener enterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setVisibility(View.GONE);
            if (searchConditionListener != null) {
                searchConditionListener.onConditionConfirmed(searchCondition);
                searchConditionListener.onDismiss();
            }
        }
    };

    /**
     * Besides toggling the lease state, every click clears the free filter and its buttons and
     * then sets whether those buttons are enabled: they end enabled only when state1 goes from
     * unselected to selected. For example, clicking an unselected state1 enables both free buttons
     * and sets state "1"; clicking it again disables them and sets state null; clicking state2
     * disables them in both cases.
     */
    public View.OnClickListener leaseStateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(leaseStateButtons, false);
            searchCondition.free = null;
            ViewUtils.setSelectedAllArray(freeButtons, false);
            if (v.getId() == R.id.search_condition_lease_state1) {
                if (!selected) {
                    freeButtons[0].setEnabled(true);
                    freeButtons[1].setEnabled(true);
                } else {
                    freeButtons[0].setEnabled(false);
                    freeButtons[1].setEnabled(false);
                }
            } else {
                freeButtons[0].setEnabled(false);
                freeButtons[1].setEnabled(false);
            }
            if (selected) {
                searchCondition.state = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_lease_state1:
                        searchCondition.state = "1";
                        break;
                    case R.id.search_condition_lease_state2:
                        searchCondition.state = "2";
                        break;
                    default:
                        searchCondition.state = null;
                        break;
                }
            }
        }
    };

    /**
     * Toggle for the free filter, writing the codes "1" or "2", or null when the selected button
     * is clicked again.
     */
    public View.OnClickListener freeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(freeButtons, false);
            if (selected) {
                searchCondition.free = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_free_available:
                        searchCondition.free = "1";
                        break;
                    case R.id.search_condition_free_unavailable:
                        searchCondition.free = "2";
                        break;
                    default:
                        searchCondition.free = null;
                        break;
                }
            }
        }
    };

    /**
     * Toggle for hasPhoto: photo_state1 gives true, photo_state2 false, a second click on the
     * selected one null.
     */
    public View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(photoStateButtons, false);
            if (selected) {
                searchCondition.hasPhoto = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_photo_state1:
                        searchCondition.hasPhoto = true;
                        break;
                    case R.id.search_condition_photo_state2:
                        searchCondition.hasPhoto = false;
                        break;
                    default:
                        searchCondition.hasPhoto = null;
                        break;
                }
            }
        }
    };

    /**
     * Toggle for hasVideo, same pattern as photoClickListener.
     */
    public View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();
            ViewUtils.setSelectedAllArray(videoStateButtons, false);
            if (selected) {
                searchCondition.hasVideo = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_video_state1:
                        searchCondition.hasVideo = true;
                        break;
                    case R.id.search_condition_video_state2:
                        searchCondition.hasVideo = false;
                        break;
                    default:
                        searchCondition.hasVideo = null;
                        break;
                }
            }
        }
    };

    /**
     * Calls the condition's own reset, then clears every button group and both price fields. The
     * fields are emptied with their watchers detached so the watchers do not write to the
     * condition after the reset. No listener is notified; the condition is only delivered by the
     * enter button.
     */
    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchCondition.reset();
            ViewUtils.setSelectedAllArray(leaseStateButtons, false);
            ViewUtils.setSelectedAllArray(photoStateButtons, false);
            ViewUtils.setSelectedAllArray(videoStateButtons, false);
            ViewUtils.setSelectedAllArray(maintainStateButtons, false);
            ViewUtils.setSelectedAllArray(shareStateButtons, false);
            ViewUtils.setSelectedAllArray(freeButtons, false);
            ViewUtils.setSelectedAllArray(priceButtons, false);
            setTextWithoutWatcher(minPriceInput, null, minPriceWatcher);
            setTextWithoutWatcher(maxPriceInput, null, maxPriceWatcher);
        }
    };

    /**
     * 隐藏维修房源
     */
    public void hideMaintainView() {
        findViewById(R.id.view_myroom_filter_maintain).setVisibility(GONE);
    }

    /**
     * Redraws the price controls from a condition. A typed price goes back into the fields;
     * otherwise the fields are emptied and a preset is selected only when the min/max pair matches
     * one exactly. For example, min 30000 with max null selects index 7, min null with max 2000
     * selects index 0, and min 2500 with max 3000 selects nothing. The watchers are detached so
     * the redraw leaves the condition unchanged.
     */
    public final void selectPriceButton(SearchCondition condition) {

        ViewUtils.setSelectedAllArray(priceButtons, false);
        if (condition.isPriceFromInput) {
            setTextWithoutWatcher(minPriceInput, condition.min, minPriceWatcher);
            setTextWithoutWatcher(maxPriceInput, condition.max, maxPriceWatcher);
        } else {
            setTextWithoutWatcher(minPriceInput, null, minPriceWatcher);
            setTextWithoutWatcher(maxPriceInput, null, maxPriceWatcher);
            if (condition.min != null) {
                if (condition.max != null) {
                    // The Long fields unbox for these comparisons; both are non-null at this
                    // point.
                    if (condition.min == 2000L && condition.max == 3000L) {
                        priceButtons[1].setSelected(true);
                    } else if (condition.min == 3000L && condition.max == 5000L) {
                        priceButtons[2].setSelected(true);
                    } else if (condition.min == 5000L && condition.max == 8000L) {
                        priceButtons[3].setSelected(true);
                    } else if (condition.min == 8000L && condition.max == 12000L) {
                        priceButtons[4].setSelected(true);
                    } else if (condition.min == 12000L && condition.max == 20000L) {
                        priceButtons[5].setSelected(true);
                    } else if (condition.min == 20000L && condition.max == 30000L) {
                        priceButtons[6].setSelected(true);
                    }
                } else {
                    if (condition.min == 30000L) {
                        priceButtons[7].setSelected(true);
                    }
                }
            } else {
                if (condition.max != null) {
                    if (condition.max == 2000L) {
                        priceButtons[0].setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Writes a number, or empty text for null, into a field while its watcher is detached, so the
     * write neither changes searchCondition nor deselects price presets. The watcher passed must
     * be the one attached to that field, or the field's real watcher stays attached and fires.
     * Focus is cleared afterwards.
     */
    public void setTextWithoutWatcher(TextView view, Long text, TextWatcher watcher) {
        view.removeTextChangedListener(watcher);
        if (text == null) {
            view.setText("");
        } else {
            view.setText(text + "");
        }
        view.clearFocus();
        view.addTextChangedListener(watcher);
    }

    public void setOnSearchConditionViewListener(SearchConditionListener listener) {
        this.searchConditionListener = listener;
    }

    /**
     * Adopts the caller's condition as the live one and redraws the buttons from it. Lease state
     * and free always set both of their buttons, and any value other than "1" or "2" clears both.
     * The Boolean groups change only when the value is non-null: true selects index 0, false
     * selects index 1.
     */
    public void setSearchCondition(SearchCondition condition) {
        searchCondition = condition;
        String leaseState = condition.state;
        if ("1".equals(leaseState)) {
            leaseStateButtons[0].setSelected(true);
            leaseStateButtons[1].setSelected(false);
        } else if ("2".equals(leaseState)) {
            leaseStateButtons[0].setSelected(false);
            leaseStateButtons[1].setSelected(true);
        } else {
            leaseStateButtons[0].setSelected(false);
            leaseStateButtons[1].setSelected(false);
        }

        String free = condition.free;
        if ("1".equals(free)) {
            freeButtons[0].setSelected(true);
            freeButtons[1].setSelected(false);
        } else if ("2".equals(free)) {
            freeButtons[0].setSelected(false);
            freeButtons[1].setSelected(true);
        } else {
            freeButtons[0].setSelected(false);
            freeButtons[1].setSelected(false);
        }
        if (condition.hasPhoto != null) {
            photoStateButtons[0].setSelected(condition.hasPhoto);
            photoStateButtons[1].setSelected(!condition.hasPhoto);
        }
        if (condition.hasVideo != null) {
            videoStateButtons[0].setSelected(condition.hasVideo);
            videoStateButtons[1].setSelected(!condition.hasVideo);
        }
        if (condition.isShare != null) {
            shareStateButtons[0].setSelected(condition.isShare);
            shareStateButtons[1].setSelected(!condition.isShare);
        }
        if (condition.isMaintain != null) {
            maintainStateButtons[0].setSelected(condition.isMaintain);
            maintainStateButtons[1].setSelected(!condition.isMaintain);
        }
        // Prices are redrawn last, by their own matching rules.
        selectPriceButton(condition);
    }


    /**
     * onConditionConfirmed comes from the enter button; onDismiss, from DismissListener, follows
     * it and is also called from dismissFilter.
     */
    public interface SearchConditionListener extends DismissListener {
        void onConditionConfirmed(SearchCondition condition);
    }

}
