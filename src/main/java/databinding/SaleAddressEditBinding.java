/*
 * Connects the sale_address_edit layout to typed fields. inflate() builds the view tree and hands
 * its root to bind(). bind() finds the seven required children and passes them, with the root, to
 * the constructor. A caller that already has the inflated tree can call bind() directly. Every
 * field is set once and is never null afterwards, because bind() throws rather than build an
 * instance with a view missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of sale_address_edit: the city, estate, building, room number and location rows
 * and the bottom button.
 */
public final class SaleAddressEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomButton bottomLayout;

  @NonNull
  public final RoomAttrTextView city;

  @NonNull
  public final RoomAttrTextView department;

  @NonNull
  public final RoomAttrTextView location;

  @NonNull
  public final RoomAttrTextView road;

  @NonNull
  public final RoomAttrTextView street;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given and checks none of them; bind() is the path that guarantees each one
   * was found.
   */
  public SaleAddressEditBinding(@NonNull LinearLayout rootView, @NonNull BottomButton bottomLayout,
      @NonNull RoomAttrTextView city, @NonNull RoomAttrTextView department,
      @NonNull RoomAttrTextView location, @NonNull RoomAttrTextView road,
      @NonNull RoomAttrTextView street, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.city = city;
    this.department = department;
    this.location = location;
    this.road = road;
    this.street = street;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the explicit addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.sale_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleAddressEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The checks run in this order, so when several children are absent the error names the first
    // one here, for example bottom_layout before city.
    missingId: {
      id = R.id.bottom_layout;
      BottomButton bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city;
      RoomAttrTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.department;
      RoomAttrTextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.location;
      RoomAttrTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.road;
      RoomAttrTextView road = ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.street;
      RoomAttrTextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SaleAddressEditBinding((LinearLayout) rootView, bottomLayout, city, department,
          location, road, street, titleBar);
    }
    // Reached only through a break. At that point id holds the lookup that failed, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
