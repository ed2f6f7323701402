/*
 * Binds the view_more_filter layout: a LinearLayout root plus 34 required children, which are 26
 * Buttons, two EditTexts, three TextViews, a ScrollView and two nested LinearLayouts. Callers get
 * an instance from inflate, which inflates the layout and optionally adds it to a parent before
 * calling bind, or from bind on a root they already have. bind walks the ids one at a time, and
 * the constructor simply stores what bind found. The field set, the constructor parameter list,
 * the lookup sequence and the constructor call must therefore all be changed together.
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

/**
 * Holds references only; it keeps no state or listeners of its own, so any behaviour of these
 * views is set up by the code that receives the binding.
 */
public final class ViewMoreFilterBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind obtains it by casting the view it was given, so a root
   * of any other class fails there with a ClassCastException after every child lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout filterBottom;

  /**
   * The one ScrollView child. A view with id filter_content of another class makes the typed
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ScrollView filterContent;

  /**
   * Named as a button but bound as a TextView; code that needs Button methods on it must not
   * assume that class.
   */
  @NonNull
  public final TextView houseTypeBtn;

  @NonNull
  public final Button searchConditionBtnAllowPet;

  @NonNull
  public final Button searchConditionBtnElevatorRoom;

  @NonNull
  public final Button searchConditionBtnPaymethodRoom;

  /**
   * One of eight Buttons bound to ids search_condition_btn_price_1 through
   * search_condition_btn_price_8. Each is a separate field rather than an array element, so adding
   * a ninth means a new field, constructor parameter, lookup step and constructor argument.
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
   * The two price fields that hold EditText rather than Button; max is declared before min here
   * and in the lookup order.
   */
  @NonNull
  public final EditText searchConditionBtnPriceMax;

  @NonNull
  public final EditText searchConditionBtnPriceMin;

  @NonNull
  public final Button searchConditionBtnPrivatebathroom;

  @NonNull
  public final Button searchConditionBtnRoomType;

  /**
   * Room type buttons 0 to 4 are separate from searchConditionBtnRoomType above, which has its own
   * id and field.
   */
  @NonNull
  public final Button searchConditionBtnRoomType0;

  @NonNull
  public final Button searchConditionBtnRoomType1;

  @NonNull
  public final Button searchConditionBtnRoomType2;

  @NonNull
  public final Button searchConditionBtnRoomType3;

  @NonNull
  public final Button searchConditionBtnRoomType4;

  @NonNull
  public final Button searchConditionBtnSexF;

  @NonNull
  public final Button searchConditionBtnSexM;

  @NonNull
  public final Button searchConditionBtnTenancyRoom;

  /**
   * Bound as TextView, like its clear companion below, not as Button despite the btn in both ids.
   */
  @NonNull
  public final TextView searchConditionBtnTimeSelect;

  @NonNull
  public final TextView searchConditionBtnTimeSelectClear;

  @NonNull
  public final Button searchConditionBtnVideo;

  @NonNull
  public final Button searchConditionFree1;

  @NonNull
  public final Button searchConditionFree2;

  /**
   * A nested LinearLayout checked last in bind. If it is the only child absent, every earlier
   * lookup still runs before the exception.
   */
  @NonNull
  public final LinearLayout viewMoreFilterRoomType;

  /**
   * Takes the root and the 34 children in the same order as the fields and the lookups. Every
   * argument is stored as given with no null check here, so a direct caller bypasses the
   * missing-view check that bind performs.
   */
  public ViewMoreFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnReset, @NonNull LinearLayout filterBottom, @NonNull ScrollView filterContent,
      @NonNull TextView houseTypeBtn, @NonNull Button searchConditionBtnAllowPet,
      @NonNull Button searchConditionBtnElevatorRoom,
      @NonNull Button searchConditionBtnPaymethodRoom, @NonNull Button searchConditionBtnPrice1,
      @NonNull Button searchConditionBtnPrice2, @NonNull Button searchConditionBtnPrice3,
      @NonNull Button searchConditionBtnPrice4, @NonNull Button searchConditionBtnPrice5,
      @NonNull Button searchConditionBtnPrice6, @NonNull Button searchConditionBtnPrice7,
      @NonNull Button searchConditionBtnPrice8, @NonNull EditText searchConditionBtnPriceMax,
      @NonNull EditText searchConditionBtnPriceMin,
      @NonNull Button searchConditionBtnPrivatebathroom, @NonNull Button searchConditionBtnRoomType,
      @NonNull Button searchConditionBtnRoomType0, @NonNull Button searchConditionBtnRoomType1,
      @NonNull Button searchConditionBtnRoomType2, @NonNull Button searchConditionBtnRoomType3,
      @NonNull Button searchConditionBtnRoomType4, @NonNull Button searchConditionBtnSexF,
      @NonNull Button searchConditionBtnSexM, @NonNull Button searchConditionBtnTenancyRoom,
      @NonNull TextView searchConditionBtnTimeSelect,
      @NonNull TextView searchConditionBtnTimeSelectClear,
      @NonNull Button searchConditionBtnVideo, @NonNull Button searchConditionFree1,
      @NonNull Button searchConditionFree2, @NonNull LinearLayout viewMoreFilterRoomType) {
    // Plain assignments; the fields are final, so a binding stays tied to this one view tree for
    // its whole life.
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnReset = btnReset;
    this.filterBottom = filterBottom;
    this.filterContent = filterContent;
    this.houseTypeBtn = houseTypeBtn;
    this.searchConditionBtnAllowPet = searchConditionBtnAllowPet;
    this.searchConditionBtnElevatorRoom = searchConditionBtnElevatorRoom;
    this.searchConditionBtnPaymethodRoom = searchConditionBtnPaymethodRoom;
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
    this.searchConditionBtnPrivatebathroom = searchConditionBtnPrivatebathroom;
    this.searchConditionBtnRoomType = searchConditionBtnRoomType;
    this.searchConditionBtnRoomType0 = searchConditionBtnRoomType0;
    this.searchConditionBtnRoomType1 = searchConditionBtnRoomType1;
    this.searchConditionBtnRoomType2 = searchConditionBtnRoomType2;
    this.searchConditionBtnRoomType3 = searchConditionBtnRoomType3;
    this.searchConditionBtnRoomType4 = searchConditionBtnRoomType4;
    this.searchConditionBtnSexF = searchConditionBtnSexF;
    this.searchConditionBtnSexM = searchConditionBtnSexM;
    this.searchConditionBtnTenancyRoom = searchConditionBtnTenancyRoom;
    this.searchConditionBtnTimeSelect = searchConditionBtnTimeSelect;
    this.searchConditionBtnTimeSelectClear = searchConditionBtnTimeSelectClear;
    this.searchConditionBtnVideo = searchConditionBtnVideo;
    this.searchConditionFree1 = searchConditionFree1;
    this.searchConditionFree2 = searchConditionFree2;
    this.viewMoreFilterRoomType = viewMoreFilterRoomType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes can be resolved against
    // it. attachToRoot is false, leaving attaching to the explicit step below.
    View root = inflater.inflate(R.layout.view_more_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child raises an exception even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with one break.
    // id keeps the last id tried, which is the one that was not found.
    missingId: {
      // btn_enter is checked first. If it is missing, no other lookup runs and the message names
      // btn_enter even if later ids are also absent.
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.filter_bottom;
      LinearLayout filterBottom = ViewBindings.findChildViewById(rootView, id);
      if (filterBottom == null) {
        break missingId;
      }

      id = R.id.filter_content;
      // The view is searched for below rootView. A null result means no view with that id exists
      // there; a view of another class with that id fails the cast instead of returning null.
      ScrollView filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.house_type_btn;
      TextView houseTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeBtn == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_allow_pet;
      Button searchConditionBtnAllowPet = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnAllowPet == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_elevator_room;
      Button searchConditionBtnElevatorRoom = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnElevatorRoom == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_paymethod_room;
      Button searchConditionBtnPaymethodRoom = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPaymethodRoom == null) {
        break missingId;
      }

      // Example of the order: if price_3 and price_7 are both missing, the break at price_3 ends
      // the walk and only search_condition_btn_price_3 appears in the message.
      id = R.id.search_condition_btn_price_1;
      Button searchConditionBtnPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice1 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_2;
      Button searchConditionBtnPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice2 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_3;
      Button searchConditionBtnPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice3 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_4;
      Button searchConditionBtnPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice4 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_5;
      Button searchConditionBtnPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice5 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_6;
      Button searchConditionBtnPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice6 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_7;
      Button searchConditionBtnPrice7 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice7 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_8;
      Button searchConditionBtnPrice8 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrice8 == null) {
        break missingId;
      }

      // Both price inputs are EditText, so the compiler cannot catch them being passed to the
      // constructor in swapped positions; keep max before min here and in the call below.
      id = R.id.search_condition_btn_price_max;
      EditText searchConditionBtnPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPriceMax == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_price_min;
      EditText searchConditionBtnPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPriceMin == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_privatebathroom;
      Button searchConditionBtnPrivatebathroom = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnPrivatebathroom == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type;
      Button searchConditionBtnRoomType = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type_0;
      Button searchConditionBtnRoomType0 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType0 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type_1;
      Button searchConditionBtnRoomType1 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType1 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type_2;
      Button searchConditionBtnRoomType2 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType2 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type_3;
      Button searchConditionBtnRoomType3 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType3 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_type_4;
      Button searchConditionBtnRoomType4 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomType4 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_sex_f;
      Button searchConditionBtnSexF = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnSexF == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_sex_m;
      Button searchConditionBtnSexM = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnSexM == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_tenancy_room;
      Button searchConditionBtnTenancyRoom = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnTenancyRoom == null) {
        break missingId;
      }

      // This and the next lookup expect TextView. A Button would also pass, since Button extends
      // TextView, but the field only exposes it as a TextView.
      id = R.id.search_condition_btn_time_select;
      TextView searchConditionBtnTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnTimeSelect == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_time_select_clear;
      TextView searchConditionBtnTimeSelectClear = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnTimeSelectClear == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_video;
      Button searchConditionBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnVideo == null) {
        break missingId;
      }

      id = R.id.search_condition_free_1;
      Button searchConditionFree1 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionFree1 == null) {
        break missingId;
      }

      id = R.id.search_condition_free_2;
      Button searchConditionFree2 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionFree2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 children were found.
      id = R.id.view_more_filter_room_type;
      LinearLayout viewMoreFilterRoomType = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreFilterRoomType == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every child is found.
      return new ViewMoreFilterBinding((LinearLayout) rootView, btnEnter, btnReset, filterBottom,
          filterContent, houseTypeBtn, searchConditionBtnAllowPet, searchConditionBtnElevatorRoom,
          searchConditionBtnPaymethodRoom, searchConditionBtnPrice1, searchConditionBtnPrice2,
          searchConditionBtnPrice3, searchConditionBtnPrice4, searchConditionBtnPrice5,
          searchConditionBtnPrice6, searchConditionBtnPrice7, searchConditionBtnPrice8,
          searchConditionBtnPriceMax, searchConditionBtnPriceMin, searchConditionBtnPrivatebathroom,
          searchConditionBtnRoomType, searchConditionBtnRoomType0, searchConditionBtnRoomType1,
          searchConditionBtnRoomType2, searchConditionBtnRoomType3, searchConditionBtnRoomType4,
          searchConditionBtnSexF, searchConditionBtnSexM, searchConditionBtnTenancyRoom,
          searchConditionBtnTimeSelect, searchConditionBtnTimeSelectClear, searchConditionBtnVideo,
          searchConditionFree1, searchConditionFree2, viewMoreFilterRoomType);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
