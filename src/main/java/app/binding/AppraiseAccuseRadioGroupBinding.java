/*
 * Binds the view_apraise_accuse_radiogroup layout: a LinearLayout root containing a RadioGroup,
 * two RadioButtons and a TextView. inflate produces the tree and delegates to bind. bind resolves
 * the four children by id in declaration order and builds the holder only when all of them are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.common.R;

public final class AppraiseAccuseRadioGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton accuseRadiobtn;

  @NonNull
  public final RadioButton allRadiobtn;

  @NonNull
  public final TextView btnLookOther;

  @NonNull
  public final RadioGroup group;

  public AppraiseAccuseRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton accuseRadiobtn, @NonNull RadioButton allRadiobtn,
      @NonNull TextView btnLookOther, @NonNull RadioGroup group) {
    this.rootView = rootView;
    this.accuseRadiobtn = accuseRadiobtn;
    this.allRadiobtn = allRadiobtn;
    this.btnLookOther = btnLookOther;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseAccuseRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseAccuseRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates against parent for its layout params but without attaching, so root is the
    // layout's own top view. Attaching happens explicitly afterwards, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_apraise_accuse_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseAccuseRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is reassigned
    // just before each search, a break carries the failing id out. For example, missing
    // btn_look_other leaves id equal to R.id.btn_look_other, and the later group lookup is never
    // attempted.
    missingId: {
      id = R.id.accuse_radiobtn;
      RadioButton accuseRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (accuseRadiobtn == null) {
        break missingId;
      }

      id = R.id.all_radiobtn;
      RadioButton allRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (allRadiobtn == null) {
        break missingId;
      }

      id = R.id.btn_look_other;
      TextView btnLookOther = ViewBindings.findChildViewById(rootView, id);
      if (btnLookOther == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The two
      // RadioButtons are stored separately from group, so callers can reach them without searching
      // the RadioGroup.
      return new AppraiseAccuseRadioGroupBinding((LinearLayout) rootView, accuseRadiobtn,
          allRadiobtn, btnLookOther, group);
    }
    // The missing id is resolved to its package:type/entry name to make the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
