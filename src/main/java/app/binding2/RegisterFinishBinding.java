/*
 * Binds the activity_register_finish layout, rooted at a RelativeLayout, to one TextView, two
 * LinearLayouts and two ImageViews. inflate produces the view tree and calls bind, which looks the
 * five children up by id and either constructs the binding with them or throws naming the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RegisterFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView registerFinishBtnContinue;

  @NonNull
  public final LinearLayout registerFinishBtnRentIn;

  @NonNull
  public final LinearLayout registerFinishBtnRentOut;

  @NonNull
  public final ImageView registerFinishRentInImage;

  @NonNull
  public final ImageView registerFinishRentOutImage;

  /**
   * The two LinearLayout parameters and the two ImageView parameters each share a type, so their
   * order must follow bind's call exactly; the compiler cannot catch a swap within either pair.
   */
  public RegisterFinishBinding(@NonNull RelativeLayout root,
      @NonNull TextView registerFinishBtnContinue,
      @NonNull LinearLayout registerFinishBtnRentIn,
      @NonNull LinearLayout registerFinishBtnRentOut, @NonNull ImageView registerFinishRentInImage,
      @NonNull ImageView registerFinishRentOutImage) {
    this.root = root;
    this.registerFinishBtnContinue = registerFinishBtnContinue;
    this.registerFinishBtnRentIn = registerFinishBtnRentIn;
    this.registerFinishBtnRentOut = registerFinishBtnRentOut;
    this.registerFinishRentInImage = registerFinishRentInImage;
    this.registerFinishRentOutImage = registerFinishRentOutImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-based layout params while
    // still returning the root itself, which bind needs; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_register_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in alphabetical order of id name, so the rent_in and rent_out containers are
    // checked before their images.
    missingId: {
      id = R.id.register_finish_btn_continue;
      TextView registerFinishBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishBtnContinue == null) {
        break missingId;
      }

      id = R.id.register_finish_btn_rent_in;
      LinearLayout registerFinishBtnRentIn = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishBtnRentIn == null) {
        break missingId;
      }

      id = R.id.register_finish_btn_rent_out;
      LinearLayout registerFinishBtnRentOut = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishBtnRentOut == null) {
        break missingId;
      }

      id = R.id.register_finish_rent_in_image;
      ImageView registerFinishRentInImage = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishRentInImage == null) {
        break missingId;
      }

      id = R.id.register_finish_rent_out_image;
      ImageView registerFinishRentOutImage = ViewBindings.findChildViewById(rootView, id);
      if (registerFinishRentOutImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RegisterFinishBinding((RelativeLayout) rootView, registerFinishBtnContinue,
          registerFinishBtnRentIn, registerFinishBtnRentOut, registerFinishRentInImage,
          registerFinishRentOutImage);
    }
    // Only a break gets here. For example, if the continue view and both containers are found but
    // register_finish_rent_in_image is not, id holds that id and the message names it by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
