/*
 * Wraps the root LinearLayout and five TextViews of one inflated layout in final fields, so
 * callers reach each child without repeating id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all five are found; otherwise it throws a NullPointerException naming the
 * first id that came back empty. getRoot returns the same root object that bind was given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ApartmentStyleDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView videoText;

  /**
   * Stores the references without checking them, so only bind verifies that every child exists and
   * has the right type.
   */
  public ApartmentStyleDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView moneyLabel, @NonNull TextView name,
      @NonNull TextView subLabel, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.description = description;
    this.moneyLabel = moneyLabel;
    this.name = name;
    this.subLabel = subLabel;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentStyleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent-derived LayoutParams and leave it detached,
    // ready to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentStyleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // the parent, while a non-null parent still supplies matching LayoutParams; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.activity_apartment_style_detail_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentStyleDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both layout_name and layout_sub_label are absent, the
    // exception names layout_name because it is checked first.
    missingId: {
      id = R.id.layout_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_money_label;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.layout_sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.layout_video_tx;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // child was found.
      return new ApartmentStyleDetailHeaderBinding((LinearLayout) rootView, description, moneyLabel,
          name, subLabel, videoText);
    }
    // The id still holds the value assigned just before the failed lookup, so the message names
    // exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
