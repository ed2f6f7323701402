/*
 * Binds the activity_apartment_availableaccount layout to typed fields. inflate builds the view
 * tree from that layout, bind looks up four child views by id, and the constructor stores them in
 * final fields along with the LinearLayout root. Callers use either inflate overload, or call bind
 * on a view that is already inflated, and then read the public fields; getRoot returns that same
 * root so it can be attached as content. bind fails with a NullPointerException naming the first
 * id it cannot find, so every field of a built instance holds a view.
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
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ApartmentAvailableAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView roomtypeTitle;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ExpandListView zukerAddList;

  public ApartmentAvailableAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomtypeTitle, @NonNull ScrollView scroll, @NonNull TitleBar titleBar,
      @NonNull ExpandListView zukerAddList) {
    this.rootView = rootView;
    this.roomtypeTitle = roomtypeTitle;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.zukerAddList = zukerAddList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentAvailableAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentAvailableAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, which bind needs for its LinearLayout cast; the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_apartment_availableaccount, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentAvailableAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if scroll and title_bar are both
    // absent, the break leaves id at R.id.scroll and only that name is reported.
    missingId: {
      id = R.id.roomtype_title;
      TextView roomtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zuker_add_list;
      ExpandListView zukerAddList = ViewBindings.findChildViewById(rootView, id);
      if (zukerAddList == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ApartmentAvailableAccountBinding((LinearLayout) rootView, roomtypeTitle, scroll,
          titleBar, zukerAddList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
