/*
 * Binds the five required children of the activity_evaluate_select layout plus its LinearLayout
 * root. inflate creates the tree and optionally adds it to a parent, then delegates to bind. bind
 * searches the ids in a fixed order and either builds the binding or throws with the name of the
 * first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

public final class EvaluateSelectBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Both accuseButton and impressionButton are RelativeLayout containers; bind casts them to that
   * type, so the layout must declare them as RelativeLayout or a subclass.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout accuseButton;

  @androidx.annotation.NonNull
  public final RelativeLayout impressionButton;

  @androidx.annotation.NonNull
  public final TextView impressionDescText;

  @androidx.annotation.NonNull
  public final TextView impressionText;

  @androidx.annotation.NonNull
  public final ImageView rightImage;

  public EvaluateSelectBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RelativeLayout accuseButton, @androidx.annotation.NonNull RelativeLayout impressionButton,
      @androidx.annotation.NonNull TextView impressionDescText, @androidx.annotation.NonNull TextView impressionText,
      @androidx.annotation.NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.accuseButton = accuseButton;
    this.impressionButton = impressionButton;
    this.impressionDescText = impressionDescText;
    this.impressionText = impressionText;
    this.rightImage = rightImage;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EvaluateSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EvaluateSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout root itself, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_evaluate_select, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException; the one-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EvaluateSelectBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so a failed lookup leaves it naming the missing view; a
      // view with a mismatched type throws ClassCastException here instead.
      id = R.id.evaluate_select_btn_accuse;
      RelativeLayout accuseButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accuseButton == null) {
        break missingId;
      }

      id = R.id.evaluate_select_btn_impression;
      RelativeLayout impressionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (impressionButton == null) {
        break missingId;
      }

      id = R.id.impress_desc_tx;
      TextView impressionDescText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (impressionDescText == null) {
        break missingId;
      }

      id = R.id.impress_tx;
      TextView impressionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (impressionText == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      ImageView rightImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new EvaluateSelectBinding((LinearLayout) rootView, accuseButton, impressionButton,
          impressionDescText, impressionText, rightImage);
    }
    // Turns the numeric id back into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
