/*
 * Binds the activity_bed_checkin_create layout to typed fields: a title bar, a delete row, an
 * enter button, and an ExpandListView inside a ScrollView. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated root to bind. Both paths end
 * in bind, which looks up each child once in a fixed order. It fails fast with the resource name
 * of the first child it cannot find. The returned object only stores references and does no later
 * lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.ExpandListView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class BedCheckinCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ExpandListView zukerAddList;

  @NonNull
  public final ScrollView zukerAddListScroll;

  public BedCheckinCreateBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnDelete,
      @NonNull Button btnEnter, @NonNull TitleBar titleBar, @NonNull ExpandListView zukerAddList,
      @NonNull ScrollView zukerAddListScroll) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnEnter = btnEnter;
    this.titleBar = titleBar;
    this.zukerAddList = zukerAddList;
    this.zukerAddListScroll = zukerAddListScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BedCheckinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedCheckinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that its layout parameters apply. Attaching
    // happens separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bed_checkin_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedCheckinCreateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    // Lookups run in field order, so when several children are absent the error names the
    // earliest. For example, with btn_enter and title_bar both gone, the message carries the name
    // of btn_enter, and title_bar is never searched.
    missingId: {
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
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

      id = R.id.zuker_add_list_scroll;
      ScrollView zukerAddListScroll = ViewBindings.findChildViewById(rootView, id);
      if (zukerAddListScroll == null) {
        break missingId;
      }

      // The LinearLayout cast of the root throws ClassCastException if the layout's top element is
      // another type. It runs only after all five children were found.
      return new BedCheckinCreateBinding((LinearLayout) rootView, btnDelete, btnEnter, titleBar,
          zukerAddList, zukerAddListScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
