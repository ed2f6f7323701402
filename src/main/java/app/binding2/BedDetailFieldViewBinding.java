/*
 * Binds a layout whose root is a LinearLayout to its one required list child and keeps both in
 * final fields. Callers either use the two inflate overloads, which always end in bind, or pass an
 * existing view straight to bind. bind fails fast with the missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;

public final class BedDetailFieldViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ExpandListView fieldList;

  public BedDetailFieldViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ExpandListView fieldList) {
    this.rootView = rootView;
    this.fieldList = fieldList;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BedDetailFieldViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BedDetailFieldViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_beddetail_filedview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BedDetailFieldViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // The required child is looked up; if it is missing, the block breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_rent_out_room_fields_lv;
      ExpandListView fieldList = (ExpandListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new BedDetailFieldViewBinding((LinearLayout) rootView, fieldList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
