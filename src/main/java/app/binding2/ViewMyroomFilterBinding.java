/*
 * Gives typed access to the 27 required child views of the view_myroom_filter layout, whose root
 * is a LinearLayout. inflate produces the view tree and passes its root to bind. bind looks each
 * child up by id in the same order as the constructor parameters, and either builds the binding or
 * throws a NullPointerException naming the first missing id. The views are two action buttons, a
 * ScrollView, a TextView, eight numbered price buttons, two price EditTexts, six pairs of state
 * buttons and a trailing LinearLayout, all fixed once bind succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyroomFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Button found under btn_enter; the login layout binding uses the same id name, but each binding
   * searches only among the descendants of its own root.
   */
  @NonNull
  public final Button btnEnter;

  /**
   * Button under btn_reset, found second; a layout that has btn_enter but lacks this one fails
   * with btn_reset in the message.
   */
  @NonNull
  public final Button btnReset;

  /**
   * Held as ScrollView; bind casts the view with id filter_content to that class, so a different
   * widget there fails the cast.
   */
  @NonNull
  public final ScrollView filterContent;

  /**
   * Typed TextView, not Button, because bind casts it to TextView; a Button would also pass, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView houseTypeBtn;

  /**
   * First of eight Buttons, searchConditionBtnPrice1 to 8, bound in numeric order to ids
   * search_condition_btn_price_1 to _8.
   */
  @NonNull
  public final Button searchConditionBtnPrice1;

  @NonNull
  public final Button searchConditionBtnPrice2;

  @NonNull
  public final Button searchConditionBtnPrice3;

  @NonNull
  public final Button searchConditionBtnPrice4;

  @NonNull
  public final Button searchConditionBtnPrice5;

  @NonNull
  public final Button searchConditionBtnPrice6;

  @NonNull
  public final Button searchConditionBtnPrice7;

  @NonNull
  public final Button searchConditionBtnPrice8;

  /**
   * Although the name contains Btn, bind casts this view to EditText, and callers get it with that
   * type.
   */
  @NonNull
  public final EditText searchConditionBtnPriceMax;

  @NonNull
  public final EditText searchConditionBtnPriceMin;

  /**
   * The state options come in pairs named 1 and 2, or Available and Unavailable, and each is its
   * own Button field found by its own id.
   */
  @NonNull
  public final Button searchConditionFreeAvailable;

  @NonNull
  public final Button searchConditionFreeUnavailable;

  @NonNull
  public final Button searchConditionLeaseState1;

  @NonNull
  public final Button searchConditionLeaseState2;

  @NonNull
  public final Button searchConditionMaintainState1;

  @NonNull
  public final Button searchConditionMaintainState2;

  @NonNull
  public final Button searchConditionPhotoState1;

  @NonNull
  public final Button searchConditionPhotoState2;

  @NonNull
  public final Button searchConditionShareState1;

  @NonNull
  public final Button searchConditionShareState2;

  @NonNull
  public final Button searchConditionVideoState1;

  @NonNull
  public final Button searchConditionVideoState2;

  /**
   * The only LinearLayout child field, looked up last; it is distinct from rootView, which is also
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout viewMyroomFilterMaintain;

  /**
   * Takes the root and then the 27 children in the order bind finds them; it assigns each to its
   * field without checks, so only bind guarantees all are non-null.
   */
  public ViewMyroomFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnReset, @NonNull ScrollView filterContent, @NonNull TextView houseTypeBtn,
      @NonNull Button searchConditionBtnPrice1, @NonNull Button searchConditionBtnPrice2,
      @NonNull Button searchConditionBtnPrice3, @NonNull Button searchConditionBtnPrice4,
      @NonNull Button searchConditionBtnPrice5, @NonNull Button searchConditionBtnPrice6,
      @NonNull Button searchConditionBtnPrice7, @NonNull Button searchConditionBtnPrice8,
      @NonNull EditText searchConditionBtnPriceMax, @NonNull EditText searchConditionBtnPriceMin,
      @NonNull Button searchConditionFreeAvailable,
      @NonNull Button searchConditionFreeUnavailable,
      @NonNull Button searchConditionLeaseState1, @NonNull Button searchConditionLeaseState2,
      @NonNull Button searchConditionMaintainState1,
      @NonNull Button searchConditionMaintainState2, @NonNull Button searchConditionPhotoState1,
      @NonNull Button searchConditionPhotoState2, @NonNull Button searchConditionShareState1,
      @NonNull Button searchConditionShareState2, @NonNull Button searchConditionVideoState1,
      @NonNull Button searchConditionVideoState2, @NonNull LinearLayout viewMyroomFilterMaintain) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnReset = btnReset;
    this.filterContent = filterContent;
    this.houseTypeBtn = houseTypeBtn;
    this.searchConditionBtnPrice1 = searchConditionBtnPrice1;
    this.searchConditionBtnPrice2 = searchConditionBtnPrice2;
    this.searchConditionBtnPrice3 = searchConditionBtnPrice3;
    this.searchConditionBtnPrice4 = searchConditionBtnPrice4;
    this.searchConditionBtnPrice5 = searchConditionBtnPrice5;
    this.searchConditionBtnPrice6 = searchConditionBtnPrice6;
    this.searchConditionBtnPrice7 = searchConditionBtnPrice7;
    this.searchConditionBtnPrice8 = searchConditionBtnPrice8;
    this.searchConditionBtnPriceMax = searchConditionBtnPriceMax;
    this.searchConditionBtnPriceMin = searchConditionBtnPriceMin;
    this.searchConditionFreeAvailable = searchConditionFreeAvailable;
    this.searchConditionFreeUnavailable = searchConditionFreeUnavailable;
    this.searchConditionLeaseState1 = searchConditionLeaseState1;
    this.searchConditionLeaseState2 = searchConditionLeaseState2;
    this.searchConditionMaintainState1 = searchConditionMaintainState1;
    this.searchConditionMaintainState2 = searchConditionMaintainState2;
    this.searchConditionPhotoState1 = searchConditionPhotoState1;
    this.searchConditionPhotoState2 = searchConditionPhotoState2;
    this.searchConditionShareState1 = searchConditionShareState1;
    this.searchConditionShareState2 = searchConditionShareState2;
    this.searchConditionVideoState1 = searchConditionVideoState1;
    this.searchConditionVideoState2 = searchConditionVideoState2;
    this.viewMyroomFilterMaintain = viewMyroomFilterMaintain;
  }

  /**
   * Returns the same LinearLayout that bind cast from the inflated root. The return type is
   * narrowed from what ViewBinding declares, so callers get the concrete layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ViewMyroomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyroomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is left to addView below, so the layout's
    // own root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.view_myroom_filter, parent, false);
    // With attachToParent true the parent must be non-null; addView places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated by other means from view_myroom_filter; the root must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ViewMyroomFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with the two action buttons; because id is set before each search, a break
      // leaves it holding the failed id.
      id = R.id.btn_enter;
      Button btnEnter = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (btnReset == null) {
        break missingId;
      }

      // Searched among all of rootView's descendants, as every lookup here is, so its position in
      // the tree does not matter.
      id = R.id.filter_content;
      ScrollView filterContent = ((ScrollView) ViewBindings.findChildViewById(rootView, id));
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.house_type_btn;
      TextView houseTypeBtn = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (houseTypeBtn == null) {
        break missingId;
      }

      // The eight price buttons are checked in order 1 to 8; if, say, price_5 is absent, price_6
      // to price_8 and every later view are not searched.
      id = R.id.search_condition_btn_price_1;
      Button searchConditionBtnPrice1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice1 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_2;
      Button searchConditionBtnPrice2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice2 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_3;
      Button searchConditionBtnPrice3 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice3 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_4;
      Button searchConditionBtnPrice4 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice4 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_5;
      Button searchConditionBtnPrice5 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice5 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_6;
      Button searchConditionBtnPrice6 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice6 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_7;
      Button searchConditionBtnPrice7 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice7 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_8;
      Button searchConditionBtnPrice8 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPrice8 == null) {
        break missingId;
      }

      // Max is looked up before min, so when both are absent the message names
      // search_condition_btn_price_max.
      id = R.id.search_condition_btn_price_max;
      EditText searchConditionBtnPriceMax = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPriceMax == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_min;
      EditText searchConditionBtnPriceMin = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionBtnPriceMin == null) {
        break missingId;
      }

      // From here each state has two Buttons found one after the other: free, lease, maintain,
      // photo, share, then video.
      id = R.id.search_condition_free_available;
      Button searchConditionFreeAvailable = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionFreeAvailable == null) {
        break missingId;
      }

      id = R.id.search_condition_free_unavailable;
      Button searchConditionFreeUnavailable = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionFreeUnavailable == null) {
        break missingId;
      }

      // The lease ids use state1 and state2 with no underscore before the digit, unlike the price
      // ids.
      id = R.id.search_condition_lease_state1;
      Button searchConditionLeaseState1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionLeaseState1 == null) {
        break missingId;
      }

      id = R.id.search_condition_lease_state2;
      Button searchConditionLeaseState2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionLeaseState2 == null) {
        break missingId;
      }

      id = R.id.search_condition_maintain_state1;
      Button searchConditionMaintainState1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionMaintainState1 == null) {
        break missingId;
      }

      id = R.id.search_condition_maintain_state2;
      Button searchConditionMaintainState2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionMaintainState2 == null) {
        break missingId;
      }

      id = R.id.search_condition_photo_state1;
      Button searchConditionPhotoState1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionPhotoState1 == null) {
        break missingId;
      }

      id = R.id.search_condition_photo_state2;
      Button searchConditionPhotoState2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionPhotoState2 == null) {
        break missingId;
      }

      id = R.id.search_condition_share_state1;
      Button searchConditionShareState1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionShareState1 == null) {
        break missingId;
      }

      id = R.id.search_condition_share_state2;
      Button searchConditionShareState2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionShareState2 == null) {
        break missingId;
      }

      // The video pair comes last among the state buttons, followed only by
      // view_myroom_filter_maintain.
      id = R.id.search_condition_video_state1;
      Button searchConditionVideoState1 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionVideoState1 == null) {
        break missingId;
      }

      id = R.id.search_condition_video_state2;
      Button searchConditionVideoState2 = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (searchConditionVideoState2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 children were found.
      id = R.id.view_myroom_filter_maintain;
      LinearLayout viewMyroomFilterMaintain = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (viewMyroomFilterMaintain == null) {
        break missingId;
      }

      // The root is cast here only after every lookup passed, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-view error.
      return new ViewMyroomFilterBinding((LinearLayout) rootView, btnEnter, btnReset, filterContent,
          houseTypeBtn, searchConditionBtnPrice1, searchConditionBtnPrice2,
          searchConditionBtnPrice3, searchConditionBtnPrice4, searchConditionBtnPrice5,
          searchConditionBtnPrice6, searchConditionBtnPrice7, searchConditionBtnPrice8,
          searchConditionBtnPriceMax, searchConditionBtnPriceMin, searchConditionFreeAvailable,
          searchConditionFreeUnavailable, searchConditionLeaseState1, searchConditionLeaseState2,
          searchConditionMaintainState1, searchConditionMaintainState2, searchConditionPhotoState1,
          searchConditionPhotoState2, searchConditionShareState1, searchConditionShareState2,
          searchConditionVideoState1, searchConditionVideoState2, viewMyroomFilterMaintain);
    }
    // Converts the numeric id into its full resource name for the message; for example, a missing
    // search_condition_lease_state2 yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails here at bind time, before any field of a
    // binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
