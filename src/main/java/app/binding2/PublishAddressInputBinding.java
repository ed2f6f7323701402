/*
 * Binds the view_publish_address_input_layout layout: a LinearLayout root holding a TextView, a
 * nested LinearLayout and four numbered TextViews. Inflation goes through the two inflate
 * overloads into bind, and bind can also be called on a root that was inflated elsewhere. Each of
 * the six ids must resolve, in order, or bind throws naming the first one missing.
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

public final class PublishAddressInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares the btn_enter id with the Button in DepositWithdrawBinding but is typed as a TextView
   * here; each binding looks the id up only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final LinearLayout roadLayout;

  /**
   * text1 to text4 map to the ids ending _text_1 to _text_4, in the same order.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public PublishAddressInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
      @NonNull LinearLayout roadLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.roadLayout = roadLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.view_publish_address_input_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishAddressInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the failure message can name the missing view.
    int id;
    missingId: {
      // Because Button extends TextView, a Button with this id also satisfies the TextView type; a
      // view outside that hierarchy throws ClassCastException.
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.view_publish_address_input_road_layout;
      LinearLayout roadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadLayout == null) {
        break missingId;
      }

      id = R.id.view_publish_address_input_text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.view_publish_address_input_text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.view_publish_address_input_text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.view_publish_address_input_text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires a LinearLayout root.
      return new PublishAddressInputBinding((LinearLayout) rootView, btnEnter, roadLayout, text1,
          text2, text3, text4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
