package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the loading text of dialog_loading. The root must be a LinearLayout.
 */
public final class DialogLoadingBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final TextView loadingText;

  public DialogLoadingBinding(@h.m0_2 LinearLayout rootView, @h.m0_2 TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static DialogLoadingBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static DialogLoadingBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching with a null parent would throw at
    // addView.
    View root = inflater.inflate(com.ixsavex.common.R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static DialogLoadingBinding bind(@h.m0_2 View rootView) {
    int id;
    // There is a single lookup, so the only failure reported is a missing dialog_loading_text.
    missingId: {
      id = com.ixsavex.common.R.id.dialog_loading_text;
      TextView loadingText = (TextView) j3.d_2.a(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // A wrong root type fails this cast even though the text view was found.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
