/*
 * Holds typed references to the four child views of the activity_housesplit_edit layout plus its
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * up housesplit_area, housesplit_number, housesplit_orientation and title_bar in that order and
 * throws NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class HouseSplitEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText housesplitArea;

  @NonNull
  public final TextView housesplitNumber;

  @NonNull
  public final TextView housesplitOrientation;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the arguments as given, with no checks; bind is the path that guarantees no field is
   * null.
   */
  public HouseSplitEditBinding(@NonNull LinearLayout rootView, @NonNull EditText housesplitArea,
      @NonNull TextView housesplitNumber, @NonNull TextView housesplitOrientation,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.housesplitArea = housesplitArea;
    this.housesplitNumber = housesplitNumber;
    this.housesplitOrientation = housesplitOrientation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSplitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSplitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root. When attachToParent is
    // true the root is added to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_housesplit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSplitEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.housesplit_area;
      EditText housesplitArea = ViewBindings.findChildViewById(rootView, id);
      if (housesplitArea == null) {
        break missingId;
      }

      id = R.id.housesplit_number;
      TextView housesplitNumber = ViewBindings.findChildViewById(rootView, id);
      if (housesplitNumber == null) {
        break missingId;
      }

      id = R.id.housesplit_orientation;
      TextView housesplitOrientation = ViewBindings.findChildViewById(rootView, id);
      if (housesplitOrientation == null) {
        break missingId;
      }

      // R.id.title_bar is one ID constant shared across layouts. The search only covers views
      // inside rootView, so a title bar elsewhere on screen is not picked up.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new HouseSplitEditBinding((LinearLayout) rootView, housesplitArea, housesplitNumber,
          housesplitOrientation, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
