/*
 * Binds the view_chat_head layout to its LinearLayout root, one nested LinearLayout and four
 * TextViews. The inflate overloads create the view tree and forward its root to bind. bind looks
 * up the five children by ID in order and builds the binding only when every lookup succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clinetFuntionLl;

  @NonNull
  public final TextView imBtnDeal;

  @NonNull
  public final TextView imBtnPhone;

  @NonNull
  public final TextView imBtnSee;

  @NonNull
  public final TextView imBtnWechat;

  public ChatHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clinetFuntionLl,
      @NonNull TextView imBtnDeal, @NonNull TextView imBtnPhone, @NonNull TextView imBtnSee,
      @NonNull TextView imBtnWechat) {
    this.rootView = rootView;
    this.clinetFuntionLl = clinetFuntionLl;
    this.imBtnDeal = imBtnDeal;
    this.imBtnPhone = imBtnPhone;
    this.imBtnSee = imBtnSee;
    this.imBtnWechat = imBtnWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the inflated root; parent is still used to build its layout
    // params.
    View root = inflater.inflate(R.layout.view_chat_head, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeadBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its ID.
    int id;
    // A break here jumps past the return to the error path, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.clinet_funtion_ll;
      LinearLayout clinetFuntionLl = ViewBindings.findChildViewById(rootView, id);
      if (clinetFuntionLl == null) {
        break missingId;
      }

      id = R.id.im_btn_deal;
      TextView imBtnDeal = ViewBindings.findChildViewById(rootView, id);
      if (imBtnDeal == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if im_btn_phone and im_btn_see are both absent, only
      // im_btn_phone is reported.
      id = R.id.im_btn_phone;
      TextView imBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (imBtnPhone == null) {
        break missingId;
      }

      id = R.id.im_btn_see;
      TextView imBtnSee = ViewBindings.findChildViewById(rootView, id);
      if (imBtnSee == null) {
        break missingId;
      }

      id = R.id.im_btn_wechat;
      TextView imBtnWechat = ViewBindings.findChildViewById(rootView, id);
      if (imBtnWechat == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new ChatHeadBinding((LinearLayout) rootView, clinetFuntionLl, imBtnDeal, imBtnPhone,
          imBtnSee, imBtnWechat);
    }
    // The resource name has the form "<package>:id/<name>", e.g. "<package>:id/im_btn_deal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
