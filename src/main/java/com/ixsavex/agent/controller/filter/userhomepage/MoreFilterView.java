/*
 * Builds a filter panel whose buttons and two price fields edit one shared SearchCondition in
 * place, and hands it to a host listener when Enter is pressed. initViews inflates the layout and
 * attaches one click listener to each button group. The sex, free and price groups act as
 * single-choice toggles, while room-type buttons toggle independently. setSearchCondition or state
 * restore sets the condition and calls applyCondition, which mirrors it onto button selection and
 * the price fields. The isPriceFromInput flag keeps preset price ranges apart from typed bounds,
 * and the click listeners expect searchCondition to be set before the user clicks.
 */
package com.ixsavex.agent.controller.filter.userhomepage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.room.RoomTypeActivity;
import com.ixsavex.agent.controller.filter.FilterLayout;
import com.ixsavex.android.beans.bo.SearchCondition;

import app.util.KeyboardUtils;
import app.util.ViewUtils;

import app.navigation.ActivityNavigator;

/**
 * Extends FilterLayout and overrides its onDismiss to also notify the host listener.
 */
public class MoreFilterView extends FilterLayout {

    /**
     * The condition every listener edits in place; setSearchCondition stores the caller's
     * reference, so each click changes the caller's object directly.
     */
    public SearchCondition searchCondition;
    /**
     * Index 0 is female, 1 is male; applyCondition addresses the buttons by these indexes.
     */
    public Button[] sexButtons;
    /**
     * Index 0 maps to free "1", index 1 to free "2".
     */
    public Button[] freeButtons;
    /**
     * Eight presets in ascending order, from up to 2000 at index 0 to 30000 and up at index 7,
     * matching the cases in priceClickListener and updatePriceButtons.
     */
    public Button[] priceButtons;
    /**
     * Order is fixed in initViews; applyCondition reads indexes 0 to 11, so reordering the array
     * means changing those indexes too.
     */
    public Button[] roomTypeButtons;
    public EditText minPriceEdit;
    public EditText maxPriceEdit;
    public OnSearchConditionViewListener searchConditionListener;
    /**
     * When false, Reset skips searchCondition.resetForType and only calls reset.
     */
    public boolean resetForTypeEnabled = true;
    public int budgetMax;
    public View roomTypeView;

    public MoreFilterView(Context context) {
        super(context);
        // Field initializers, including every listener below, run before this constructor body, so
        // the listeners initViews attaches are already non-null.
        initViews();
    }

    /**
     * Inflates the layout into this view, collects the buttons into group arrays and gives each
     * group one shared listener; the listener tells its buttons apart by view id.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.view_more_filter, this);

        setFocusable(false);
        setFocusableInTouchMode(false);

        budgetMax = getResources().getInteger(R.integer.demand_search_budget_max);
        roomTypeView = findViewById(R.id.view_more_filter_room_type);
        Button btnSexFemale = findViewById(R.id.search_condition_btn_sex_f);
        btnSexFemale.setOnClickListener(sexClickListener);
        Button btnSexMale = findViewById(R.id.search_condition_btn_sex_m);
        btnSexMale.setOnClickListener(sexClickListener);
        sexButtons = new Button[]{btnSexFemale, btnSexMale};

        Button btnFree1 = findViewById(R.id.search_condition_free_1);
        btnFree1.setOnClickListener(freeClickListener);
        Button btnFree2 = findViewById(R.id.search_condition_free_2);
        btnFree2.setOnClickListener(freeClickListener);
        freeButtons = new Button[]{btnFree1, btnFree2};

        Button btnPrice1 = findViewById(R.id.search_condition_btn_price_1);
        btnPrice1.setOnClickListener(priceClickListener);
        Button btnPrice2 = findViewById(R.id.search_condition_btn_price_2);
        btnPrice2.setOnClickListener(priceClickListener);
        Button btnPrice3 = findViewById(R.id.search_condition_btn_price_3);
        btnPrice3.setOnClickListener(priceClickListener);
        Button btnPrice4 = findViewById(R.id.search_condition_btn_price_4);
        btnPrice4.setOnClickListener(priceClickListener);
        Button btnPrice5 = findViewById(R.id.search_condition_btn_price_5);
        btnPrice5.setOnClickListener(priceClickListener);
        Button btnPrice6 = findViewById(R.id.search_condition_btn_price_6);
        btnPrice6.setOnClickListener(priceClickListener);
        Button btnPrice7 = findViewById(R.id.search_condition_btn_price_7);
        btnPrice7.setOnClickListener(priceClickListener);
        Button btnPrice8 = findViewById(R.id.search_condition_btn_price_8);
        btnPrice8.setOnClickListener(priceClickListener);

        // The watcher instances attached here are the ones setPriceText later detaches and
        // reattaches around programmatic text changes.
        minPriceEdit = findViewById(R.id.search_condition_btn_price_min);
        minPriceEdit.addTextChangedListener(minPriceWatcher);
        maxPriceEdit = findViewById(R.id.search_condition_btn_price_max);
        maxPriceEdit.addTextChangedListener(maxPriceWatcher);

        priceButtons = new Button[]{btnPrice1, btnPrice2, btnPrice3, btnPrice4, btnPrice5, btnPrice6, btnPrice7, btnPrice8};

        Button btnRoomType = findViewById(R.id.search_condition_btn_room_type);
        btnRoomType.setOnClickListener(roomTypeClickListener);
        Button btnRoomType0 = findViewById(R.id.search_condition_btn_room_type_0);
        btnRoomType0.setOnClickListener(roomTypeClickListener);
        Button btnRoomType1 = findViewById(R.id.search_condition_btn_room_type_1);
        btnRoomType1.setOnClickListener(roomTypeClickListener);
        Button btnRoomType2 = findViewById(R.id.search_condition_btn_room_type_2);
        btnRoomType2.setOnClickListener(roomTypeClickListener);
        Button btnRoomType3 = findViewById(R.id.search_condition_btn_room_type_3);
        btnRoomType3.setOnClickListener(roomTypeClickListener);
        Button btnRoomType4 = findViewById(R.id.search_condition_btn_room_type_4);
        btnRoomType4.setOnClickListener(roomTypeClickListener);
        Button btnVideo = findViewById(R.id.search_condition_btn_video);
        btnVideo.setOnClickListener(roomTypeClickListener);
        Button btnElevator = findViewById(R.id.search_condition_btn_elevator_room);
        btnElevator.setOnClickListener(roomTypeClickListener);
        Button btnPayType = findViewById(R.id.search_condition_btn_paymethod_room);
        btnPayType.setOnClickListener(roomTypeClickListener);
        Button btnPrivateBath = findViewById(R.id.search_condition_btn_privatebathroom);
        btnPrivateBath.setOnClickListener(roomTypeClickListener);
        Button btnTenancy = findViewById(R.id.search_condition_btn_tenancy_room);
        btnTenancy.setOnClickListener(roomTypeClickListener);
        Button btnPet= findViewById(R.id.search_condition_btn_allow_pet);
        btnPet.setOnClickListener(roomTypeClickListener);

        // The order here differs from the lookup order above, with the private-bath button last;
        // applyCondition relies on this order.
        roomTypeButtons = new Button[]{
                btnRoomType,
                btnRoomType0,
                btnRoomType1,
                btnRoomType2,
                btnRoomType3,
                btnRoomType4,
                btnVideo,
                btnElevator,
                btnPayType,
                btnTenancy,
                btnPet,
                btnPrivateBath};

        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);

        findViewById(R.id.house_type_btn).setOnClickListener(houseTypeClickListener);

        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);

        findViewById(R.id.btn_enter).setOnClickListener(enterClickListener);
        findViewById(R.id.btn_reset).setOnClickListener(resetClickListener);
    }

    /**
     * Runs FilterLayout's dismiss handling first, then tells the host, if one is set.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (searchConditionListener != null) {
            searchConditionListener.onDismiss();
        }
    }

    /**
     * Opens RoomTypeActivity; it neither reads nor changes searchCondition.
     */
    public View.OnClickListener houseTypeClickListener = v -> ActivityNavigator.from(getContext())
            .setTarget(RoomTypeActivity.class)
            .startActivity2();


    /**
     * Fires on every keystroke, including deletions, and parses the whole field text each time:
     * typing "45" sets min to 4, then to 45; clearing the field sets min to null.
     */
    public TextWatcher minPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any typed bound unselects every preset, since the typed value no longer stands for
            // one of them.
            ViewUtils.setSelectedAllArray(priceButtons, false);
            if (searchCondition != null) {
                // Leaving a preset range drops its other bound, which no input field shows.
                if (!searchCondition.isPriceFromInput) {
                    searchCondition.max = null;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    searchCondition.min = null;
                } else {
                    searchCondition.min = Long.parseLong(s.toString());
                }
                // Marks the bounds as typed, so the next keystroke keeps the other field's value
                // and updatePriceButtons shows text rather than a preset.
                searchCondition.isPriceFromInput = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Mirror of minPriceWatcher for the upper bound. Example: with the 3000–5000 preset chosen,
     * typing "4" here clears min (3000), sets max to 4 and flags the price as typed.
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
                if (TextUtils.isEmpty(s.toString())) {
                    searchCondition.max = null;
                } else {
                    searchCondition.max = Long.parseLong(s.toString());
                }
                searchCondition.isPriceFromInput = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Copies a condition onto the UI without changing searchCondition; a null condition changes
     * nothing. Selection is set directly on the buttons, so none of the click listeners run.
     */
    public final void applyCondition(SearchCondition condition) {
        if (condition != null) {
            // sex filter
            if ("f".equals(condition.sex)) {
                sexButtons[0].setSelected(true);
                sexButtons[1].setSelected(false);
            } else if ("m".equals(condition.sex)) {
                sexButtons[0].setSelected(false);
                sexButtons[1].setSelected(true);
            } else {
                sexButtons[0].setSelected(false);
                sexButtons[1].setSelected(false);
            }

            // "free" filter
            if ("1".equals(condition.free)) {
                freeButtons[0].setSelected(true);
                freeButtons[1].setSelected(false);
            } else if ("2".equals(condition.free)) {
                freeButtons[0].setSelected(false);
                freeButtons[1].setSelected(true);
            } else {
                freeButtons[0].setSelected(false);
                freeButtons[1].setSelected(false);
            }

            // property type
            roomTypeButtons[0].setSelected(condition.roomType);
            roomTypeButtons[1].setSelected(condition.roomType0);
            roomTypeButtons[2].setSelected(condition.roomType1);
            roomTypeButtons[3].setSelected(condition.roomType2);
            roomTypeButtons[4].setSelected(condition.roomType3);
            roomTypeButtons[5].setSelected(condition.roomType4);

            // A null hasVideo leaves the video button in whatever state it already had.
            if (condition.hasVideo != null) {
                roomTypeButtons[6].setSelected(condition.hasVideo);
            }
            roomTypeButtons[7].setSelected(condition.elevator);
            roomTypeButtons[8].setSelected(condition.payType);
            roomTypeButtons[9].setSelected(condition.tenancy);
            roomTypeButtons[10].setSelected(condition.petLimit);
            roomTypeButtons[11].setSelected(condition.hasBathroom);
            // Prices come last; updatePriceButtons also refills the two text fields.
            updatePriceButtons(condition);
        }
    }

    /**
     * Sets a field's text with its watcher detached, so the change does not run onTextChanged,
     * which would flag the price as typed and clear a preset's other bound. A null price empties
     * the field, and 5000 becomes "5000". The caller must pass the field's own watcher, because
     * that watcher is reattached afterwards.
     */
    public void setPriceText(TextView editText, Long price, TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
        if (price == null) {
            editText.setText("");
        } else {
            editText.setText(price + "");
        }
        editText.clearFocus();
        editText.addTextChangedListener(watcher);
    }

    /**
     * Shows typed bounds in the fields; otherwise it empties the fields and selects only the
     * preset whose bounds match exactly.
     */
    public final void updatePriceButtons(SearchCondition condition) {
        ViewUtils.setSelectedAllArray(priceButtons, false);
        if (condition.isPriceFromInput) {
            setPriceText(minPriceEdit, condition.min, minPriceWatcher);
            setPriceText(maxPriceEdit, condition.max, maxPriceWatcher);
        } else {
            setPriceText(minPriceEdit, null, minPriceWatcher);
            setPriceText(maxPriceEdit, null, maxPriceWatcher);
            if (condition.min != null) {
                if (condition.max != null) {
                    // min and max are compared with long literals, so they unbox and compare by
                    // value. Example: min 5000 and max 8000 select index 3, while min 4000 and max
                    // 6000 with isPriceFromInput false match no case and leave every preset
                    // unselected.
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
                    // Only an open upper bound with min 30000 matches the last preset.
                    if (condition.min == 30000L) {
                        priceButtons[7].setSelected(true);
                    }
                }
            } else {
                // Only an open lower bound with max 2000 matches the first preset.
                if (condition.max != null && condition.max == 2000L) {
                    priceButtons[0].setSelected(true);
                }
            }
        }
    }

    /**
     * Bundle key under which the superclass's saved state is stored.
     */
    public String parentStateKey = "PARENT_STATE";

    /**
     * Expects the Bundle built by onSaveInstanceState. It restores the superclass from
     * parentStateKey, then reads the condition, creating an empty one when none is stored, and
     * pushes it to the UI. Any exception, such as a ClassCastException for a state that is not a
     * Bundle, is printed and the rest of the restore is skipped.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(parentStateKey));
            searchCondition = bundle.getParcelable("mSearchCondition");
            if (searchCondition == null) {
                searchCondition = new SearchCondition();
            }
            applyCondition(searchCondition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Parcelable parcelable = super.onSaveInstanceState();
        bundle.putParcelable(parentStateKey, parcelable);
        if (searchCondition == null) {
            searchCondition = new SearchCondition();
        }
        bundle.putParcelable("mSearchCondition", searchCondition);
        return bundle;
    }

    /**
     * Normalises the bounds, then hides the keyboard and hands searchCondition to the host. The
     * swap runs before the cap: min 2,000,000 and max 500 become 500 and 2,000,000, and the cap
     * then lowers max to 1,000,000.
     */
    public View.OnClickListener enterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // swap the bounds when they were entered the wrong way round
            if (searchCondition.min != null && searchCondition.max != null && searchCondition.min > searchCondition.max) {
                long tmpBudgetMin = searchCondition.min;
                searchCondition.min = searchCondition.max;
                searchCondition.max = tmpBudgetMin;
            }
            // cap both bounds at 1,000,000
            if (searchCondition.min != null) {
                searchCondition.min = searchCondition.min > 1000000L ? 1000000L : searchCondition.min;
            }
            if (searchCondition.max != null) {
                searchCondition.max = searchCondition.max > 1000000L ? 1000000L : searchCondition.max;
            }

            // The keyboard is hidden whether or not a host listener is set.
            KeyboardUtils.hideKeyboard(MoreFilterView.this);
            if (searchConditionListener != null) {
                searchConditionListener.onSearch(searchCondition);
            }
        }
    };

    /**
     * Single-choice toggle: clicking the selected button clears sex, and clicking the other
     * selects only it. Example: with female selected, tapping male sets sex to "m", and tapping
     * male again sets it to null.
     */
    public View.OnClickListener sexClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Read before the group is cleared below, because after that clear isSelected would
            // always return false.
            boolean selected = v.isSelected();

            ViewUtils.setSelectedAllArray(sexButtons, false);
            if (selected) {
                searchCondition.sex = null;
            } else {
                v.setSelected(true);
                switch (v.getId()) {
                    case R.id.search_condition_btn_sex_f: // female
                        searchCondition.sex = "f";
                        break;
                    case R.id.search_condition_btn_sex_m: // male
                        searchCondition.sex = "m";
                        break;
                }
            }
        }
    };

    /**
     * Same toggle rule as sexClickListener, storing "1" or "2".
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
                    case R.id.search_condition_free_1:
                        searchCondition.free = "1";
                        break;
                    case R.id.search_condition_free_2:
                        searchCondition.free = "2";
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Choosing or clearing a preset first empties both typed fields through setPriceText, so the
     * watchers do not fire and do not set isPriceFromInput. Clicking the selected preset again
     * clears both bounds and leaves isPriceFromInput as it was.
     */
    public View.OnClickListener priceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean selected = v.isSelected();

            ViewUtils.setSelectedAllArray(priceButtons, false);
            setPriceText(minPriceEdit, null, minPriceWatcher);
            setPriceText(maxPriceEdit, null, maxPriceWatcher);
            if (selected) {
                searchCondition.min = null;
                searchCondition.max = null;
            } else {
                // Marks the bounds as a preset, so updatePriceButtons can reselect it and the next
                // keystroke drops the other bound. Example: price_3 gives min 3000 and max 5000.
                searchCondition.isPriceFromInput = false;
                v.setSelected(true);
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
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Each button toggles on its own and writes its new selected state to the matching condition
     * field; unlike the groups above, more than one button can be selected at once.
     */
    public View.OnClickListener roomTypeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            v.setSelected(!v.isSelected());

            switch (v.getId()) {
                case R.id.search_condition_btn_room_type:
                    searchCondition.roomType = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_type_0:
                    searchCondition.roomType0 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_type_1:
                    searchCondition.roomType1 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_type_2:
                    searchCondition.roomType2 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_type_3:
                    searchCondition.roomType3 = v.isSelected();
                    break;
                case R.id.search_condition_btn_room_type_4:
                    searchCondition.roomType4 = v.isSelected();
                    break;
                case R.id.search_condition_btn_video:
                    searchCondition.hasVideo = v.isSelected();
                    break;
                case R.id.search_condition_btn_elevator_room:
                    searchCondition.elevator = v.isSelected();
                    break;
                case R.id.search_condition_btn_paymethod_room:
                    searchCondition.payType = v.isSelected();
                    break;
                case R.id.search_condition_btn_privatebathroom:
                    searchCondition.hasBathroom = v.isSelected();
                    break;
                case R.id.search_condition_btn_tenancy_room:
                    searchCondition.tenancy = v.isSelected();
                    break;
                case R.id.search_condition_btn_allow_pet:
                    searchCondition.petLimit = v.isSelected();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clears the condition, calling resetForType first only when resetForTypeEnabled is true. It
     * then unselects every group and empties the price fields without firing their watchers. It
     * does not call the host, so the user still has to press Enter to search.
     */
    public View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (resetForTypeEnabled) {
                searchCondition.resetForType();
            }
            searchCondition.reset();

            ViewUtils.setSelectedAllArray(sexButtons, false);
            ViewUtils.setSelectedAllArray(freeButtons, false);
            ViewUtils.setSelectedAllArray(roomTypeButtons, false);
            ViewUtils.setSelectedAllArray(priceButtons, false);
            setPriceText(minPriceEdit, null, minPriceWatcher);
            setPriceText(maxPriceEdit, null, maxPriceWatcher);
        }
    };

    /**
     * The host receives onSearch from Enter and onDismiss from this view's onDismiss; when it is
     * null, neither call is made.
     */
    public void setOnSearchConditionViewListener(OnSearchConditionViewListener listener) {
        searchConditionListener = listener;
    }

    /**
     * Stores the given object by reference and refreshes the UI from it; passing null leaves the
     * UI unchanged, since applyCondition ignores null.
     */
    public void setSearchCondition(SearchCondition searchCondition) {
        this.searchCondition = searchCondition;
        applyCondition(searchCondition);
    }

    /**
     * Host callback. onSearch receives the condition after Enter has swapped and capped its
     * bounds, and the onDismiss inherited from DismissListener runs after this view's own dismiss
     * handling.
     */
    public interface OnSearchConditionViewListener extends DismissListener {

        FragmentManager getFragmentManager();

        void onSearch(SearchCondition searchCondition);

    }

    /**
     * Constructor used when the view is inflated from XML; like the others, it runs initViews
     * after super.
     */
    public MoreFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Same as above, with a default style attribute.
     */
    public MoreFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Four-argument constructor, only available from API 21; it also runs initViews after super.
     */
    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MoreFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
