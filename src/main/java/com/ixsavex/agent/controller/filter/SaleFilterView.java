/*
 * Builds a filter panel for sale listings whose buttons and two price inputs edit one
 * SearchSaleCondition in place. initViews inflates the layout, wires each button group to a click
 * listener and both price fields to text watchers, and keeps the groups in arrays whose order the
 * apply methods rely on. Lease state, photo, video, price and area groups each act as a single
 * choice that a second tap clears. Typed prices and preset price buttons take turns owning min and
 * max, and isPriceFromInput records which of them last set the price. setSearchCondition swaps in
 * a caller's condition and redraws the selections from it; the enter button then hands that same
 * object to the listener and hides the panel.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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
import com.ixsavex.android.beans.bo.SearchSaleCondition;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import util.SelectionUtil;

public class SaleFilterView extends FilterLayout {

    /**
     * Callback for the enter button: onConditionConfirmed receives the live condition object, and
     * the inherited onDismiss follows it.
     */
    public interface SearchConditionListener extends DismissListener {
        void onConditionConfirmed(SearchSaleCondition condition);
    }

    /**
     * Null until setOnSearchConditionViewListener is called; enter and dismiss skip their
     * callbacks while it is null.
     */
    public SearchConditionListener searchConditionListener;
    /**
     * Two-element groups. In setSearchCondition, index 0 and 1 line up with lease state "1" and
     * "2", and with true and false for photo and video.
     */
    public Button[] leaseStateButtons;
    public Button[] photoStateButtons;
    public Button[] videoStateButtons;
    public EditText minPriceInput;
    public EditText maxPriceInput;
    /**
     * Seven buttons each, in layout id order 1 to 7. applyPriceCondition and
     * applySquareMeterCondition select by index into these arrays, so reordering them changes
     * which button lights up for a range.
     */
    public Button[] priceButtons;
    public Button[] squareMeterButtons;
    /**
     * Starts as a fresh object so taps work before setSearchCondition is called. That method
     * replaces it with the caller's instance, which every listener then mutates directly.
     */
    public SearchSaleCondition searchCondition = new SearchSaleCondition();

    public SaleFilterView(Context context) {
        super(context);
        initViews();
    }

    public SaleFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SaleFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SaleFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this panel, which is
     * why the findViewById calls below can reach them. Every constructor runs this once, after its
     * super call.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_sale_filter, this, true);

        // Only the panel itself stops taking focus; its children, including the price inputs, keep
        // their own focus settings.
        setFocusable(false);
        setFocusableInTouchMode(false);

        Button leaseStateBtn1 = findViewById(R.id.search_condition_lease_state1);
        leaseStateBtn1.setOnClickListener(leaseStateClickListener);
        Button leaseStateBtn2 = findViewById(R.id.search_condition_lease_state2);
        leaseStateBtn2.setOnClickListener(leaseStateClickListener);
        leaseStateButtons = new Button[]{leaseStateBtn1, leaseStateBtn2};

        Button rentPhotoStateBtn1 = findViewById(R.id.search_condition_photo_state1);
        rentPhotoStateBtn1.setOnClickListener(photoStateClickListener);
        Button rentPhotoStateBtn2 = findViewById(R.id.search_condition_photo_state2);
        rentPhotoStateBtn2.setOnClickListener(photoStateClickListener);
        photoStateButtons = new Button[]{rentPhotoStateBtn1, rentPhotoStateBtn2};

        Button rentVideoStateBtn1 = findViewById(R.id.search_condition_video_state1);
        rentVideoStateBtn1.setOnClickListener(videoStateClickListener);
        Button rentVideoStateBtn2 = findViewById(R.id.search_condition_video_state2);
        rentVideoStateBtn2.setOnClickListener(videoStateClickListener);
        videoStateButtons = new Button[]{rentVideoStateBtn1, rentVideoStateBtn2};

        Button priceBtn1 = findViewById(R.id.search_condition_btn_price_1);
        priceBtn1.setOnClickListener(priceClickListener);
        Button priceBtn2 = findViewById(R.id.search_condition_btn_price_2);
        priceBtn2.setOnClickListener(priceClickListener);
        Button priceBtn3 = findViewById(R.id.search_condition_btn_price_3);
        priceBtn3.setOnClickListener(priceClickListener);
        Button priceBtn4 = findViewById(R.id.search_condition_btn_price_4);
        priceBtn4.setOnClickListener(priceClickListener);
        Button priceBtn5 = findViewById(R.id.search_condition_btn_price_5);
        priceBtn5.setOnClickListener(priceClickListener);
        Button priceBtn6 = findViewById(R.id.search_condition_btn_price_6);
        priceBtn6.setOnClickListener(priceClickListener);
        Button priceBtn7 = findViewById(R.id.search_condition_btn_price_7);
        priceBtn7.setOnClickListener(priceClickListener);

        Button squareMeterBtn1 = findViewById(R.id.search_condition_btn_square_1);
        squareMeterBtn1.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn2 = findViewById(R.id.search_condition_btn_square_2);
        squareMeterBtn2.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn3 = findViewById(R.id.search_condition_btn_square_3);
        squareMeterBtn3.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn4 = findViewById(R.id.search_condition_btn_square_4);
        squareMeterBtn4.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn5 = findViewById(R.id.search_condition_btn_square_5);
        squareMeterBtn5.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn6 = findViewById(R.id.search_condition_btn_square_6);
        squareMeterBtn6.setOnClickListener(squareMeterClickListener);
        Button squareMeterBtn7 = findViewById(R.id.search_condition_btn_square_7);
        squareMeterBtn7.setOnClickListener(squareMeterClickListener);

        // The watchers are fields so that setPriceText can detach and reattach exactly these
        // instances.
        minPriceInput = findViewById(R.id.search_condition_btn_price_min);
        minPriceInput.addTextChangedListener(minPriceWatcher);
        maxPriceInput = findViewById(R.id.search_condition_btn_price_max);
        maxPriceInput.addTextChangedListener(maxPriceWatcher);

        priceButtons = new Button[]{priceBtn1, priceBtn2, priceBtn3, priceBtn4, priceBtn5, priceBtn6, priceBtn7};
        squareMeterButtons = new Button[]{squareMeterBtn1, squareMeterBtn2, squareMeterBtn3, squareMeterBtn4, squareMeterBtn5, squareMeterBtn6, squareMeterBtn7};

        // btn_enter and btn_reset are not stored because only their listeners are needed.
        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);
    }

    /**
     * Returns the panel itself, since the inflated layout lives inside it rather than under a
     * separate root.
     */
    public View getContentView() {
        return this;
    }

    /**
     * The id must exist in view_sale_filter, because findViewById returns null for an unknown id
     * and the setVisibility call would then throw.
     */
    public void hideMaintainFilter() {
        findViewById(R.id.view_myroom_filter_maintain).setVisibility(GONE);
    }

    /**
     * Hides the panel with setVisibility rather than dismiss(), so onDismiss is sent here
     * directly, right after the condition. With no listener set, tapping enter only hides the
     * panel.
     */
    public OnClickListener enterClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setVisibility(GONE);
            if (searchConditionListener != null) {
                searchConditionListener.onConditionConfirmed(searchCondition);
                searchConditionListener.onDismiss();
            }
        }
    };

    /**
     * Clears the condition through its own reset() and then every button group and both price
     * fields, so the view matches the condition. The fields are cleared through setPriceText so
     * that emptying them does not run the watchers and mark the price as typed.
     */
    public OnClickListener resetClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            searchCondition.reset();
            SelectionUtil.setAllSelected(leaseStateButtons, false);
            SelectionUtil.setAllSelected(photoStateButtons, false);
            SelectionUtil.setAllSelected(videoStateButtons, false);
            SelectionUtil.setAllSelected(priceButtons, false);
            SelectionUtil.setAllSelected(squareMeterButtons, false);
            setPriceText(minPriceInput, null, minPriceWatcher);
            setPriceText(maxPriceInput, null, maxPriceWatcher);
        }
    };

    /**
     * Single-choice toggle. The tapped button's state is read before the group is cleared with
     * setAllSelected, because reading it afterwards would lose the earlier state. A tap on the lit
     * button leaves state null; a tap on the other button selects it alone. Example: tapping
     * state2 while state1 is lit gives state "2".
     */
    public OnClickListener leaseStateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = v.isSelected();
            SelectionUtil.setAllSelected(leaseStateButtons, false);
            if (isSelected) {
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
                    // Any other view using this listener gets state null.
                    default:
                        searchCondition.state = null;
                        break;
                }
            }
        }
    };

    /**
     * Same toggle pattern as lease state. hasPhoto has three values: null means the filter is off,
     * true comes from the first button and false from the second.
     */
    public OnClickListener photoStateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = v.isSelected();
            SelectionUtil.setAllSelected(photoStateButtons, false);
            if (isSelected) {
                // 是否有实拍图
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
     * Mirrors the photo group for hasVideo: null when toggled off, true for button 1, false for
     * button 2.
     */
    public OnClickListener videoStateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = v.isSelected();
            SelectionUtil.setAllSelected(videoStateButtons, false);
            if (isSelected) {
                // 是否有视频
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
     * Preset ranges and typed prices exclude each other, so any tap empties both input fields,
     * with their watchers detached, before deciding. Tapping the lit preset nulls both bounds;
     * tapping another sets the pair. Example: button 3 gives min 300 and max 400, button 1 leaves
     * min null for an upper bound of 200, and button 7 leaves max null for a lower bound of 1000.
     */
    public OnClickListener priceClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = v.isSelected();
            SelectionUtil.setAllSelected(priceButtons, false);
            setPriceText(minPriceInput, null, minPriceWatcher);
            setPriceText(maxPriceInput, null, maxPriceWatcher);
            if (isSelected) {
                searchCondition.min = null;
                searchCondition.max = null;
            } else {
        	// Cleared so that applyPriceCondition later maps min and max back to a button instead
        	// of writing them into the text fields.
        	searchCondition.isPriceFromInput = false;
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_btn_price_1:
                        searchCondition.min = null;
                        searchCondition.max = 200l;
                        break;
                    case R.id.search_condition_btn_price_2:
                        searchCondition.min = 200l;
                        searchCondition.max = 300l;
                        break;
                    case R.id.search_condition_btn_price_3:
                        searchCondition.min = 300l;
                        searchCondition.max = 400l;
                        break;
                    case R.id.search_condition_btn_price_4:
                        searchCondition.min = 400l;
                        searchCondition.max = 500l;
                        break;
                    case R.id.search_condition_btn_price_5:
                        searchCondition.min = 500l;
                        searchCondition.max = 800l;
                        break;
                    case R.id.search_condition_btn_price_6:
                        searchCondition.min = 800l;
                        searchCondition.max = 1000l;
                        break;
                    case R.id.search_condition_btn_price_7:
                        searchCondition.min = 1000l;
                        searchCondition.max = null;
                        break;
                }

            }
        }
    };

    /**
     * Same single-choice toggle as price, but without input fields. Buttons 1 to 7 map to square
     * meter bands, with an open lower end on the first (max 50) and an open upper end on the last
     * (min 150). Example: button 4 sets 90 to 110.
     */
    public OnClickListener squareMeterClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean isSelected = v.isSelected();
            SelectionUtil.setAllSelected(squareMeterButtons, false);
            if (isSelected) {
                searchCondition.minSquareMeter = null;
                searchCondition.maxSquareMeter = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_btn_square_1:
                        searchCondition.minSquareMeter = null;
                        searchCondition.maxSquareMeter = 50l;
                        break;
                    case R.id.search_condition_btn_square_2:
                        searchCondition.minSquareMeter = 50l;
                        searchCondition.maxSquareMeter = 70l;
                        break;
                    case R.id.search_condition_btn_square_3:
                        searchCondition.minSquareMeter = 70l;
                        searchCondition.maxSquareMeter = 90l;
                        break;
                    case R.id.search_condition_btn_square_4:
                        searchCondition.minSquareMeter = 90l;
                        searchCondition.maxSquareMeter = 110l;
                        break;
                    case R.id.search_condition_btn_square_5:
                        searchCondition.minSquareMeter = 110l;
                        searchCondition.maxSquareMeter = 130l;
                        break;
                    case R.id.search_condition_btn_square_6:
                        searchCondition.minSquareMeter = 130l;
                        searchCondition.maxSquareMeter = 150l;
                        break;
                    case R.id.search_condition_btn_square_7:
                        searchCondition.minSquareMeter = 150l;
                        searchCondition.maxSquareMeter = null;
                        break;
                }
            }
        }
    };

    /**
     * Runs on every edit of the min field, deletions included, but not while setPriceText has it
     * detached.
     */
    public TextWatcher minPriceWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 用户输入价格时，取消默认选中
            SelectionUtil.setAllSelected(priceButtons, false);
            if (searchCondition == null) {
                return;
            }
            // Leaving a preset range drops its other bound, which no input field shows.
            if (!searchCondition.isPriceFromInput) {
                searchCondition.max = null;
            }
            // The whole text is parsed with Long.parseLong; an empty field means no lower bound.
            if (!TextUtils.isEmpty(s.toString())) {
                searchCondition.min = Long.parseLong(s.toString());
            } else {
                searchCondition.min = null;
            }
            // Set last, so the check above still sees whether a preset was active before this
            // edit. Example: with preset 300 to 400 active, typing 5 gives min 5 and max null. A
            // later edit to the max field then keeps min 5 because the flag is already true.
            searchCondition.isPriceFromInput = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Mirror of minPriceWatcher for the upper bound.
     */
    public TextWatcher maxPriceWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 用户输入价格时，取消默认选中
            SelectionUtil.setAllSelected(priceButtons, false);
            if (searchCondition == null) {
                return;
            }
            // When the price came from a preset, its lower bound is dropped, since the empty min
            // field would not show it.
            if (!searchCondition.isPriceFromInput) {
                searchCondition.min = null;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                // An empty field means no upper bound; any other text is parsed as a long.
                searchCondition.max = Long.parseLong(s.toString());
            } else {
                searchCondition.max = null;
            }
            searchCondition.isPriceFromInput = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 设置价格文本时暂时移除监听，避免触发输入回调
     */
    public void setPriceText(TextView priceInput, Long priceNumber, TextWatcher watcher) {
        // This must be the same watcher instance that was added; otherwise removal has no effect
        // and the setText below would run it.
        priceInput.removeTextChangedListener(watcher);
        if (priceNumber == null) {
            priceInput.setText("");
        } else {
            // String concatenation turns the Long into its decimal text.
            priceInput.setText(priceNumber + "");
        }
        // Runs on every call, so programmatic updates also take focus away from the field.
        priceInput.clearFocus();
        // Reattaching last means only edits made after this call reach the watcher.
        priceInput.addTextChangedListener(watcher);
    }

    public void setOnSearchConditionViewListener(SearchConditionListener listener) {
        this.searchConditionListener = listener;
    }

    /**
     * Closing through dismiss() reports onDismiss but not onConditionConfirmed. Edits made in the
     * panel stay in the shared condition object even though no confirm callback fires.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (searchConditionListener != null) {
            searchConditionListener.onDismiss();
        }
    }

    /**
     * Adopts the caller's object by reference, so later taps change it in place, and then redraws
     * every group from it. The argument must not be null, because its fields are read straight
     * away.
     */
    public void setSearchCondition(SearchSaleCondition searchCondition) {
        this.searchCondition = searchCondition;

        // "1" and "2" select buttons 0 and 1; any other value, null included, turns both off.
        String state = searchCondition.state;
        if ("1".equals(state)) {
            leaseStateButtons[0].setSelected(true);
            leaseStateButtons[1].setSelected(false);
        } else if ("2".equals(state)) {
            leaseStateButtons[0].setSelected(false);
            leaseStateButtons[1].setSelected(true);
        } else {
            leaseStateButtons[0].setSelected(false);
            leaseStateButtons[1].setSelected(false);
        }

        // When hasPhoto is null the photo buttons are left as they were; true lights button 0 and
        // false lights button 1.
        Boolean hasPhoto = searchCondition.hasPhoto;
        if (hasPhoto != null) {
            photoStateButtons[0].setSelected(hasPhoto);
            photoStateButtons[1].setSelected(!hasPhoto);
        }
        // Same rule for hasVideo and its two buttons.
        Boolean hasVideo = searchCondition.hasVideo;
        if (hasVideo != null) {
            videoStateButtons[0].setSelected(hasVideo);
            videoStateButtons[1].setSelected(!hasVideo);
        }

        // 把当前所选的价格条件在筛选框中高亮显示
        applyPriceCondition(searchCondition);
        applySquareMeterCondition(searchCondition);
    }

    /**
     * A typed price is written back into the fields and no preset is lit. Otherwise the fields are
     * emptied and the min and max pair is matched against the seven presets. Example: min 500 with
     * max 800 lights priceButtons[4], min 1000 with no max lights [6], and a pair such as 250 to
     * 400 matches nothing, so every preset stays off.
     */
    public final void applyPriceCondition(SearchSaleCondition searchCondition) {
	SelectionUtil.setAllSelected(priceButtons, false);
	if (searchCondition.isPriceFromInput) {
	    setPriceText(minPriceInput, searchCondition.min, minPriceWatcher);
	    setPriceText(maxPriceInput, searchCondition.max, maxPriceWatcher);
	} else {
	    setPriceText(minPriceInput, null, minPriceWatcher);
	    setPriceText(maxPriceInput, null, maxPriceWatcher);
	    // The null checks come first because comparing a Long with an int literal unboxes it, and
	    // a null Long would throw NullPointerException.
	    if (searchCondition.min != null) {
	        if (searchCondition.max != null) {
	            if (searchCondition.min == 200 && searchCondition.max == 300) {
	                priceButtons[1].setSelected(true);
	            } else if (searchCondition.min == 300 && searchCondition.max == 400) {
	                priceButtons[2].setSelected(true);
	            } else if (searchCondition.min == 400 && searchCondition.max == 500) {
	                priceButtons[3].setSelected(true);
	            } else if (searchCondition.min == 500 && searchCondition.max == 800) {
	                priceButtons[4].setSelected(true);
	            } else if (searchCondition.min == 800 && searchCondition.max == 1000) {
	                priceButtons[5].setSelected(true);
	            }
	        } else {
	            if (searchCondition.min == 1000) {
	                priceButtons[6].setSelected(true);
	            }
	        }
	    } else {
	        if (searchCondition.max != null) {
	            if (searchCondition.max == 200) {
	                priceButtons[0].setSelected(true);
	            }
	        }
	    }
	}
    }

    /**
     * Same matching as the preset branch of applyPriceCondition, applied to the square meter
     * bounds; there is no typed case. Example: min 130 with max 150 lights squareMeterButtons[5],
     * and max 50 alone lights [0].
     */
    public final void applySquareMeterCondition(SearchSaleCondition searchCondition) {
        SelectionUtil.setAllSelected(squareMeterButtons, false);
        if (searchCondition.minSquareMeter != null) {
            if (searchCondition.maxSquareMeter != null) {
                if (searchCondition.minSquareMeter == 50 && searchCondition.maxSquareMeter == 70) {
                    squareMeterButtons[1].setSelected(true);
                } else if (searchCondition.minSquareMeter == 70 && searchCondition.maxSquareMeter == 90) {
                    squareMeterButtons[2].setSelected(true);
                } else if (searchCondition.minSquareMeter == 90 && searchCondition.maxSquareMeter == 110) {
                    squareMeterButtons[3].setSelected(true);
                } else if (searchCondition.minSquareMeter == 110 && searchCondition.maxSquareMeter == 130) {
                    squareMeterButtons[4].setSelected(true);
                } else if (searchCondition.minSquareMeter == 130 && searchCondition.maxSquareMeter == 150) {
                    squareMeterButtons[5].setSelected(true);
                }
            } else {
                if (searchCondition.minSquareMeter == 150) {
                    squareMeterButtons[6].setSelected(true);
                }
            }
        } else {
            if (searchCondition.maxSquareMeter != null) {
                if (searchCondition.maxSquareMeter == 50) {
                    squareMeterButtons[0].setSelected(true);
                }
            }
        }
    }
}
