/*
 * Holds the user_biz_company_head layout: a LinearLayout root and one description text. inflate
 * creates it detached, optionally adds it to a parent, and passes it to bind. bind requires the
 * text view and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class UserBizCompanyHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  public UserBizCompanyHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBizCompanyHeadBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports user_company_des_tx.
    missingId: {
      id = R.id.user_company_des_tx;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new UserBizCompanyHeadBinding((LinearLayout) rootView, descText);
    }
    // getResourceName turns the numeric id into a readable full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserBizCompanyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBizCompanyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.user_biz_company_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
