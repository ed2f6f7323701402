/*
 * Binds the activity_integral_buy layout: inflate builds the tree from it, and bind looks up four
 * required children (bottom_button, grid_view, loading_layout, remark_text) before calling the
 * constructor. Nothing else is stored, and a missing id or a root that is not a LinearLayout makes
 * bind throw.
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
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.common.views.BottomButton;

public final class IntegralBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed here as BottomButton, while other layouts in this package bind the same
   * R.id.bottom_button as a LinearLayout; the type comes from this layout, not from the shared id.
   */
  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final WrapGridView gridView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView remarkText;

  public IntegralBuyBinding(@NonNull LinearLayout rootView, @NonNull BottomButton bottomButton,
      @NonNull WrapGridView gridView, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.gridView = gridView;
    this.loadingLayout = loadingLayout;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without being attached and is added afterwards only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static IntegralBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBuyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    // Lookups stop at the first absent id, so id always names the exact view that was not found.
    missingId: {
      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.grid_view;
      WrapGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new IntegralBuyBinding((LinearLayout) rootView, bottomButton, gridView, loadingLayout,
          remarkText);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
