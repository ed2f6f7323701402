package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

/**
 * View holder for R.layout.activity_evaluate_select; all five children are required and the root
 * must be a LinearLayout.
 */
public final class EvaluateSelectBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final RelativeLayout accuseButton;

  @h.m0_2
  public final RelativeLayout impressionButton;

  @h.m0_2
  public final TextView impressionDescText;

  @h.m0_2
  public final TextView impressionText;

  @h.m0_2
  public final ImageView rightImage;

  public EvaluateSelectBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 RelativeLayout accuseButton, @h.m0_2 RelativeLayout impressionButton,
      @h.m0_2 TextView impressionDescText, @h.m0_2 TextView impressionText,
      @h.m0_2 ImageView rightImage) {
    this.rootView = rootView;
    this.accuseButton = accuseButton;
    this.impressionButton = impressionButton;
    this.impressionDescText = impressionDescText;
    this.impressionText = impressionText;
    this.rightImage = rightImage;
  }

  @Override
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static EvaluateSelectBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static EvaluateSelectBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_evaluate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static EvaluateSelectBinding bind(@h.m0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in field order and stop at the first missing child, whose id is kept for the
    // error message.
    missingId: {
      id = R.id.evaluate_select_btn_accuse;
      RelativeLayout accuseButton = j3.d_2.a(rootView, id);
      if (accuseButton == null) {
        break missingId;
      }

      id = R.id.evaluate_select_btn_impression;
      RelativeLayout impressionButton = j3.d_2.a(rootView, id);
      if (impressionButton == null) {
        break missingId;
      }

      id = R.id.impress_desc_tx;
      TextView impressionDescText = j3.d_2.a(rootView, id);
      if (impressionDescText == null) {
        break missingId;
      }

      id = R.id.impress_tx;
      TextView impressionText = j3.d_2.a(rootView, id);
      if (impressionText == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      ImageView rightImage = j3.d_2.a(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root changes type.
      return new EvaluateSelectBinding((LinearLayout) rootView, accuseButton, impressionButton,
          impressionDescText, impressionText, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
