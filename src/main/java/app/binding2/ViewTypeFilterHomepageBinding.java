/*
 * Gives typed access to the view_type_filter_homepage layout: a LinearLayout root with two
 * Buttons, a nested LinearLayout and five TextViews, all required. Either inflate overload builds
 * the tree and passes it to bind, which checks the eight ids beneath the root in order and throws
 * on the first missing one; the constructor runs only after all eight are found. Fields are final,
 * so the binding refers to one tree for its lifetime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTypeFilterHomepageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnReset;

  /**
   * A second LinearLayout found beneath the root; because lookups skip the root itself, the root
   * carrying filter_bottom would not satisfy it.
   */
  @NonNull
  public final LinearLayout filterBottom;

  /**
   * Three TextViews bound from search_condition_btn_room_number_1 to _3; each has its own id, and
   * all three must be present.
   */
  @NonNull
  public final TextView searchConditionBtnRoomNumber1;

  @NonNull
  public final TextView searchConditionBtnRoomNumber2;

  @NonNull
  public final TextView searchConditionBtnRoomNumber3;

  /**
   * Bound from view_type_filter_joint_room_number_0, a separate id from the three search_condition
   * ones above.
   */
  @NonNull
  public final TextView viewTypeFilterJointRoomNumber0;

  @NonNull
  public final TextView viewTypeFilterJointRoomSingleHouse;

  /**
   * Takes the nine views in the order bind passes them; swapping two same-typed arguments compiles
   * but binds the wrong view to a field.
   */
  public ViewTypeFilterHomepageBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull Button btnReset, @NonNull LinearLayout filterBottom,
      @NonNull TextView searchConditionBtnRoomNumber1,
      @NonNull TextView searchConditionBtnRoomNumber2,
      @NonNull TextView searchConditionBtnRoomNumber3,
      @NonNull TextView viewTypeFilterJointRoomNumber0,
      @NonNull TextView viewTypeFilterJointRoomSingleHouse) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnReset = btnReset;
    this.filterBottom = filterBottom;
    this.searchConditionBtnRoomNumber1 = searchConditionBtnRoomNumber1;
    this.searchConditionBtnRoomNumber2 = searchConditionBtnRoomNumber2;
    this.searchConditionBtnRoomNumber3 = searchConditionBtnRoomNumber3;
    this.viewTypeFilterJointRoomNumber0 = viewTypeFilterJointRoomNumber0;
    this.viewTypeFilterJointRoomSingleHouse = viewTypeFilterJointRoomSingleHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeFilterHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeFilterHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_type_filter_homepage, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeFilterHomepageBinding bind(@NonNull View rootView) {
    int id;
    // id sits outside this labeled block so it still holds the failing id after a break.
    missingId: {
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

      id = R.id.search_condition_btn_room_number_1;
      TextView searchConditionBtnRoomNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomNumber1 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_number_2;
      TextView searchConditionBtnRoomNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomNumber2 == null) {
        break missingId;
      }

      id = R.id.search_condition_btn_room_number_3;
      TextView searchConditionBtnRoomNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionBtnRoomNumber3 == null) {
        break missingId;
      }

      // The two joint_room lookups come last; if either is missing, all six earlier views were
      // already found but no binding is returned.
      id = R.id.view_type_filter_joint_room_number_0;
      TextView viewTypeFilterJointRoomNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeFilterJointRoomNumber0 == null) {
        break missingId;
      }

      id = R.id.view_type_filter_joint_room_single_house;
      TextView viewTypeFilterJointRoomSingleHouse = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeFilterJointRoomSingleHouse == null) {
        break missingId;
      }

      return new ViewTypeFilterHomepageBinding((LinearLayout) rootView, btnEnter, btnReset,
          filterBottom, searchConditionBtnRoomNumber1, searchConditionBtnRoomNumber2,
          searchConditionBtnRoomNumber3, viewTypeFilterJointRoomNumber0,
          viewTypeFilterJointRoomSingleHouse);
    }
    // For example, with only btn_reset absent, btn_enter is found, id holds R.id.btn_reset and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
