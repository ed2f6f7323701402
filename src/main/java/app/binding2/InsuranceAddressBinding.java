/*
 * Wraps the activity_insurance_address layout, whose RelativeLayout root contains a TitleBar, a
 * PublishAddressInputLayout, a city TextView with its LinearLayout, and road and address
 * EditTexts; the city, road and address views each have a PublishEditTitleView. Callers get an
 * instance from inflate, which loads the layout and calls bind, or from bind on an existing tree.
 * bind finds nine child ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name. The public final fields never change after
 * construction and point into the tree returned by getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout {@code /activity_insurance_address.xml}. To get a view binding
 * object, {@linkplain #inflate(LayoutInflater) inflate} or {@linkplain #bind(View) bind} this class.
 */
public final class InsuranceAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText insuranceAddressAddress;

  @NonNull
  public final PublishEditTitleView insuranceAddressAddressTitle;

  @NonNull
  public final LinearLayout insuranceAddressBtnCity;

  @NonNull
  public final TextView insuranceAddressCity;

  @NonNull
  public final PublishEditTitleView insuranceAddressCityTitle;

  @NonNull
  public final EditText insuranceAddressRoad;

  @NonNull
  public final PublishEditTitleView insuranceAddressRoadTitle;

  @NonNull
  public final PublishAddressInputLayout publishAddressInputLayout;

  @NonNull
  public final TitleBar titleBar;

  public InsuranceAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText insuranceAddressAddress,
      @NonNull PublishEditTitleView insuranceAddressAddressTitle,
      @NonNull LinearLayout insuranceAddressBtnCity, @NonNull TextView insuranceAddressCity,
      @NonNull PublishEditTitleView insuranceAddressCityTitle, @NonNull EditText insuranceAddressRoad,
      @NonNull PublishEditTitleView insuranceAddressRoadTitle,
      @NonNull PublishAddressInputLayout publishAddressInputLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.insuranceAddressAddress = insuranceAddressAddress;
    this.insuranceAddressAddressTitle = insuranceAddressAddressTitle;
    this.insuranceAddressBtnCity = insuranceAddressBtnCity;
    this.insuranceAddressCity = insuranceAddressCity;
    this.insuranceAddressCityTitle = insuranceAddressCityTitle;
    this.insuranceAddressRoad = insuranceAddressRoad;
    this.insuranceAddressRoadTitle = insuranceAddressRoadTitle;
    this.publishAddressInputLayout = publishAddressInputLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here, and addView below requires
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insurance_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if only publish_address_input_layout and title_bar
    // are missing, the break comes at publish_address_input_layout and title_bar is never
    // searched.
    missingId: {
      id = R.id.insurance_address_address;
      EditText insuranceAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressAddress == null) {
        break missingId;
      }

      id = R.id.insurance_address_address_title;
      PublishEditTitleView insuranceAddressAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressAddressTitle == null) {
        break missingId;
      }

      id = R.id.insurance_address_btn_city;
      LinearLayout insuranceAddressBtnCity = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressBtnCity == null) {
        break missingId;
      }

      id = R.id.insurance_address_city;
      TextView insuranceAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressCity == null) {
        break missingId;
      }

      id = R.id.insurance_address_city_title;
      PublishEditTitleView insuranceAddressCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressCityTitle == null) {
        break missingId;
      }

      id = R.id.insurance_address_road;
      EditText insuranceAddressRoad = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressRoad == null) {
        break missingId;
      }

      id = R.id.insurance_address_road_title;
      PublishEditTitleView insuranceAddressRoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddressRoadTitle == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than being reported as a missing
      // id.
      id = R.id.publish_address_input_layout;
      PublishAddressInputLayout publishAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a RelativeLayout passes every lookup
      // and still fails here.
      return new InsuranceAddressBinding((RelativeLayout) rootView, insuranceAddressAddress,
          insuranceAddressAddressTitle, insuranceAddressBtnCity, insuranceAddressCity,
          insuranceAddressCityTitle, insuranceAddressRoad, insuranceAddressRoadTitle,
          publishAddressInputLayout, titleBar);
    }
    // Reached only through a break, because the block always ends in a return when every lookup
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a catch
    // for a layout mismatch must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
