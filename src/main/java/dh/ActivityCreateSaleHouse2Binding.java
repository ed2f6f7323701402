/*
 * Binds activity_create_sale_house2 with no child fields. inflate() creates the tree, and bind()
 * only checks and wraps its root.
 */
package dh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Holds the root of activity_create_sale_house2; CreateSaleHouse2Activity looks its views up by id.
 */
public final class ActivityCreateSaleHouse2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Keeps the root as given; no other views are held.
   */
  public ActivityCreateSaleHouse2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSaleHouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSaleHouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_sale_house2, parent, false);
    // The inflater does not attach, so a true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSaleHouse2Binding bind(@NonNull View rootView) {
    // Explicit check: there are no child lookups here that would otherwise fail on a null root.
    // The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout or the cast throws.
    return new ActivityCreateSaleHouse2Binding((LinearLayout) rootView);
  }
}
