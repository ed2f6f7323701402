/*
 * Binds the activity_wechat_bind layout to its LinearLayout root, a Button under btn_enter and an
 * EditText under phone_change_new_wechat. inflate builds the tree and bind finds both views. If
 * either is missing, bind throws a NullPointerException that names the missing id instead of
 * returning a binding with a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WechatBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText phoneChangeNewWechat;

  public WechatBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText phoneChangeNewWechat) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.phoneChangeNewWechat = phoneChangeNewWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout root, not parent, because the inflater is never told to attach; addView
    // performs that step only when requested.
    View root = inflater.inflate(R.layout.activity_wechat_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_enter is checked first, so when both views are absent only btn_enter appears in the
      // message.
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.phone_change_new_wechat;
      EditText phoneChangeNewWechat = ViewBindings.findChildViewById(rootView, id);
      if (phoneChangeNewWechat == null) {
        break missingId;
      }

      // Only reached with both views found. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new WechatBindBinding((LinearLayout) rootView, btnEnter, phoneChangeNewWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
