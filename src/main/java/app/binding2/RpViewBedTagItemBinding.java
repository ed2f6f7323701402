/*
 * Binds a layout that is a single TextView, used as a bed tag item. Both inflate methods end in
 * bind, which does no id lookup and only checks the root for null and casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavex.agent.R;

public final class RpViewBedTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Always the same object as rootView, as bind passes the one cast view for both.
   */
  @NonNull
  public final TextView text;

  public RpViewBedTagItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RpViewBedTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpViewBedTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rp_view_bed_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpViewBedTagItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout consists of a single TextView, which is both root and content.
    TextView text = (TextView) rootView;

    // A root that is not a TextView throws ClassCastException here.
    return new RpViewBedTagItemBinding((TextView) rootView, text);
  }
}
