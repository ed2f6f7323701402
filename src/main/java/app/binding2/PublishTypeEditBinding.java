/*
 * Binds the views of the activity_publish_type_edit layout, whose root must be a LinearLayout, to
 * typed final fields. The inflate overloads build the tree without attaching it, add it to the
 * given parent only when asked, and pass the root to bind. bind looks up each required child by id
 * in a fixed order. It throws a NullPointerException naming the first id it cannot find, and
 * otherwise builds the binding with all fields non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrRadioView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishTypeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final TextView buildingSquareText;

  @NonNull
  public final TextView houseCountText;

  @NonNull
  public final RoomAttrRadioView bathroomAttrView;

  @NonNull
  public final RoomAttrEditView featureAttrView;

  @NonNull
  public final TextView roomAddressText;

  @NonNull
  public final RoomAttrTextView typeAttrView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns each argument as given, without checks. bind calls this only once every view has been
   * found, and that is where the non-null guarantee comes from.
   */
  public PublishTypeEditBinding(@NonNull LinearLayout rootView,
      @NonNull BottomButton bottomButton, @NonNull TextView buildingSquareText,
      @NonNull TextView houseCountText, @NonNull RoomAttrRadioView bathroomAttrView,
      @NonNull RoomAttrEditView featureAttrView, @NonNull TextView roomAddressText,
      @NonNull RoomAttrTextView typeAttrView, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootView;
    this.bottomButton = bottomButton;
    this.buildingSquareText = buildingSquareText;
    this.houseCountText = houseCountText;
    this.bathroomAttrView = bathroomAttrView;
    this.featureAttrView = featureAttrView;
    this.roomAddressText = roomAddressText;
    this.typeAttrView = typeAttrView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PublishTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-specific LayoutParams and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off so the call returns the inflated root rather than parent, which bind
    // requires. parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_publish_type_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishTypeEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception code after it; the
    // return inside is the only normal exit.
    missingId: {
      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // Because id is updated before each lookup, a break here leaves id equal to
      // R.id.buildig_square_tx. For example, a layout that has bottom_button but lacks this view
      // reports buildig_square_tx in the message.
      id = R.id.buildig_square_tx;
      TextView buildingSquareText = ViewBindings.findChildViewById(rootView, id);
      if (buildingSquareText == null) {
        break missingId;
      }

      id = R.id.house_count;
      TextView houseCountText = ViewBindings.findChildViewById(rootView, id);
      if (houseCountText == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_bathroom;
      RoomAttrRadioView bathroomAttrView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomAttrView == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_feature;
      RoomAttrEditView featureAttrView = ViewBindings.findChildViewById(rootView, id);
      if (featureAttrView == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_room_address;
      TextView roomAddressText = ViewBindings.findChildViewById(rootView, id);
      if (roomAddressText == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_type;
      RoomAttrTextView typeAttrView = ViewBindings.findChildViewById(rootView, id);
      if (typeAttrView == null) {
        break missingId;
      }

      // scroll_view is also looked up by SearchBinding. Each binding searches only beneath its own
      // root, so the same id name in two layouts does not clash.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root of the wrong type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new PublishTypeEditBinding((LinearLayout) rootView, bottomButton, buildingSquareText,
          houseCountText, bathroomAttrView, featureAttrView, roomAddressText, typeAttrView,
          scrollView, titleBar);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
