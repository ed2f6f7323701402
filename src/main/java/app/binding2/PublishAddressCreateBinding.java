/*
 * Binds the views of the activity_publish_address_create layout to typed final fields, so callers
 * do not repeat lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and calls the
 * constructor only when all of them are found. A lookup that returns null stops the sequence at
 * once, and bind throws a NullPointerException naming that id, so no instance is built with a null
 * field. The root view itself must be a RelativeLayout, because bind casts it to that type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.PublishAddressInputLayout;
import com.ixsavex.agent.controller.widget.PublishEditTitleView;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds one reference per required view. All fields are final and set only in the constructor, so
 * a binding keeps pointing at the views found when it was built, even if the tree is changed
 * later.
 */
public final class PublishAddressCreateBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as it is rather than searched for, and the value getRoot
   * returns. bind casts it to RelativeLayout, so a layout whose top element is another type fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText createAddressInput;

  @NonNull
  public final PublishEditTitleView createAddressTitle;

  @NonNull
  public final LinearLayout cityButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final PublishEditTitleView cityTitle;

  @NonNull
  public final Button elevatorFalseButton;

  @NonNull
  public final Button elevatorTrueButton;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final PublishEditTitleView floorTitle;

  @NonNull
  public final LinearLayout houseTypeButton;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final PublishEditTitleView houseTypeTitle;

  @NonNull
  public final EditText roadInput;

  @NonNull
  public final PublishEditTitleView roadTitle;

  @NonNull
  public final EditText roomAreaInput;

  @NonNull
  public final TextView roomAreaHint;

  @NonNull
  public final PublishEditTitleView roomAreaTitle;

  @NonNull
  public final TextView roomAreaUnit;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final Button supplyHeatFalseButton;

  @NonNull
  public final LinearLayout supplyHeatLayout;

  @NonNull
  public final PublishEditTitleView supplyHeatTitle;

  @NonNull
  public final Button supplyHeatTrueButton;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final PublishAddressInputLayout addressInputLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores each argument unchanged and does no null checks of its own. The non-null guarantee on
   * the fields comes from bind, which calls this only after every lookup has succeeded; calling
   * the constructor directly skips that guarantee.
   */
  public PublishAddressCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText createAddressInput, @NonNull PublishEditTitleView createAddressTitle,
      @NonNull LinearLayout cityButton, @NonNull TextView cityText,
      @NonNull PublishEditTitleView cityTitle, @NonNull Button elevatorFalseButton,
      @NonNull Button elevatorTrueButton, @NonNull TextView floorText,
      @NonNull PublishEditTitleView floorTitle, @NonNull LinearLayout houseTypeButton,
      @NonNull TextView houseTypeText, @NonNull PublishEditTitleView houseTypeTitle,
      @NonNull EditText roadInput, @NonNull PublishEditTitleView roadTitle,
      @NonNull EditText roomAreaInput, @NonNull TextView roomAreaHint,
      @NonNull PublishEditTitleView roomAreaTitle, @NonNull TextView roomAreaUnit,
      @NonNull TextView securityText, @NonNull Button supplyHeatFalseButton,
      @NonNull LinearLayout supplyHeatLayout, @NonNull PublishEditTitleView supplyHeatTitle,
      @NonNull Button supplyHeatTrueButton, @NonNull TextView addressHint,
      @NonNull PublishAddressInputLayout addressInputLayout, @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.createAddressInput = createAddressInput;
    this.createAddressTitle = createAddressTitle;
    this.cityButton = cityButton;
    this.cityText = cityText;
    this.cityTitle = cityTitle;
    this.elevatorFalseButton = elevatorFalseButton;
    this.elevatorTrueButton = elevatorTrueButton;
    this.floorText = floorText;
    this.floorTitle = floorTitle;
    this.houseTypeButton = houseTypeButton;
    this.houseTypeText = houseTypeText;
    this.houseTypeTitle = houseTypeTitle;
    this.roadInput = roadInput;
    this.roadTitle = roadTitle;
    this.roomAreaInput = roomAreaInput;
    this.roomAreaHint = roomAreaHint;
    this.roomAreaTitle = roomAreaTitle;
    this.roomAreaUnit = roomAreaUnit;
    this.securityText = securityText;
    this.supplyHeatFalseButton = supplyHeatFalseButton;
    this.supplyHeatLayout = supplyHeatLayout;
    this.supplyHeatTitle = supplyHeatTitle;
    this.supplyHeatTrueButton = supplyHeatTrueButton;
    this.addressHint = addressHint;
    this.addressInputLayout = addressInputLayout;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so no container is available to turn the root's layout_ attributes into
   * LayoutParams, and the tree is returned unattached.
   */
  @NonNull
  public static PublishAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static PublishAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, even when the caller asked to attach. Passing parent
    // still lets the root's layout_ attributes become LayoutParams for that parent type. With
    // attachment off, inflate returns the inflated root rather than parent, and bind needs that
    // root because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.activity_publish_address_create, parent, false);
    // Adding the root here, after inflation, gives the same tree as inflating with attachment
    // while keeping the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one produced by inflate, so it
   * also fits a tree inflated elsewhere.
   */
  @NonNull
  public static PublishAddressCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips the constructor
    // call and lands on the exception code after the block, and the return inside is the only
    // normal way out.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported. For example, if the city text view is absent, the three earlier lookups
      // succeed and the fourth breaks with id still equal to R.id.publish_address_create_city. The
      // message names that entry even if later views are missing too.
      id = R.id.publish_address_create_address;
      // findChildViewById searches the views under rootView and returns null when nothing matches.
      // Its generic result takes the declared variable type, so a view that has the right id but a
      // different class throws a ClassCastException on assignment instead of counting as missing.
      EditText createAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (createAddressInput == null) {
        break missingId;
      }

      id = R.id.publish_address_create_address_title;
      PublishEditTitleView createAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAddressTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_btn_city;
      LinearLayout cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.publish_address_create_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.publish_address_create_city_title;
      PublishEditTitleView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_elevator_false;
      Button elevatorFalseButton = ViewBindings.findChildViewById(rootView, id);
      if (elevatorFalseButton == null) {
        break missingId;
      }

      id = R.id.publish_address_create_elevator_true;
      Button elevatorTrueButton = ViewBindings.findChildViewById(rootView, id);
      if (elevatorTrueButton == null) {
        break missingId;
      }

      id = R.id.publish_address_create_floor;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.publish_address_create_floor_title;
      PublishEditTitleView floorTitle = ViewBindings.findChildViewById(rootView, id);
      if (floorTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_house_btn_type;
      LinearLayout houseTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeButton == null) {
        break missingId;
      }

      id = R.id.publish_address_create_house_type;
      TextView houseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeText == null) {
        break missingId;
      }

      id = R.id.publish_address_create_house_type_title;
      PublishEditTitleView houseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_road;
      EditText roadInput = ViewBindings.findChildViewById(rootView, id);
      if (roadInput == null) {
        break missingId;
      }

      id = R.id.publish_address_create_road_title;
      PublishEditTitleView roadTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_room_area;
      EditText roomAreaInput = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaInput == null) {
        break missingId;
      }

      id = R.id.publish_address_create_room_area_hint;
      TextView roomAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaHint == null) {
        break missingId;
      }

      id = R.id.publish_address_create_room_area_title;
      PublishEditTitleView roomAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_room_area_unit;
      TextView roomAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaUnit == null) {
        break missingId;
      }

      id = R.id.publish_address_create_security;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.publish_address_create_supply_heat_false;
      Button supplyHeatFalseButton = ViewBindings.findChildViewById(rootView, id);
      if (supplyHeatFalseButton == null) {
        break missingId;
      }

      id = R.id.publish_address_create_supply_heat_layout;
      LinearLayout supplyHeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplyHeatLayout == null) {
        break missingId;
      }

      id = R.id.publish_address_create_supply_heat_title;
      PublishEditTitleView supplyHeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplyHeatTitle == null) {
        break missingId;
      }

      id = R.id.publish_address_create_supply_heat_true;
      Button supplyHeatTrueButton = ViewBindings.findChildViewById(rootView, id);
      if (supplyHeatTrueButton == null) {
        break missingId;
      }

      id = R.id.publish_address_hint;
      TextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.publish_address_input_layout;
      PublishAddressInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      // R.id.title_bar is also looked up by PublishTypeEditBinding. Each bind searches only
      // beneath the root it is given, so the shared id name picks up the title bar inside this
      // tree.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all lookups return views, which is what keeps every @NonNull field
      // filled. The root is cast here, after the children are found, so a wrong root type shows up
      // only once every child id has matched.
      return new PublishAddressCreateBinding((RelativeLayout) rootView, createAddressInput,
          createAddressTitle, cityButton, cityText, cityTitle, elevatorFalseButton,
          elevatorTrueButton, floorText, floorTitle, houseTypeButton, houseTypeText,
          houseTypeTitle, roadInput, roadTitle, roomAreaInput, roomAreaHint, roomAreaTitle,
          roomAreaUnit, securityText, supplyHeatFalseButton, supplyHeatLayout, supplyHeatTitle,
          supplyHeatTrueButton, addressHint, addressInputLayout, titleBar);
    }
    // Converts the int id into its full resource name, in package:type/entry form, so the message
    // names the element instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
