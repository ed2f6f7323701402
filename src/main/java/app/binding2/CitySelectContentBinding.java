/*
 * Binds item_city_select_content, a layout with one TextView under a LinearLayout root. inflate
 * builds the tree and bind looks up the single required child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

public final class CitySelectContentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView citySelectContent;

  public CitySelectContentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView citySelectContent) {
    this.rootView = rootView;
    this.citySelectContent = citySelectContent;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CitySelectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CitySelectContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when asked, so with attachToParent false the caller
    // receives a detached view.
    View root = inflater.inflate(R.layout.item_city_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CitySelectContentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message from bind names R.id.city_selectcontent.
      id = R.id.city_selectcontent;
      TextView citySelectContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (citySelectContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new CitySelectContentBinding((LinearLayout) rootView, citySelectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
