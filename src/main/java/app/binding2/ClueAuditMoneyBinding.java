/*
 * Binds a row for clue audit money: four descriptive texts and a status label under a LinearLayout
 * root. Both inflate methods route through bind. bind fills every field or throws, so a built
 * instance never holds a null view.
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

public final class ClueAuditMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView clueDesc;

  @NonNull
  public final TextView clueName;

  @NonNull
  public final TextView clueType;

  @NonNull
  public final TextView statusLabel;

  public ClueAuditMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView auditTime,
      @NonNull TextView clueDesc, @NonNull TextView clueName, @NonNull TextView clueType,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.auditTime = auditTime;
    this.clueDesc = clueDesc;
    this.clueName = clueName;
    this.clueType = clueType;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClueAuditMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClueAuditMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root matching layout params.
    // Attachment is left to the addView call, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_clue_audit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueAuditMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the break that follows a null result leaves id pointing
    // at that child. For example, a missing clue type stops the block with id equal to
    // R.id.item_clue_type.
    missingId: {
      id = R.id.audit_time;
      TextView auditTime = ViewBindings.findChildViewById(rootView, id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.item_clue_desc;
      TextView clueDesc = ViewBindings.findChildViewById(rootView, id);
      if (clueDesc == null) {
        break missingId;
      }

      id = R.id.item_clue_name;
      TextView clueName = ViewBindings.findChildViewById(rootView, id);
      if (clueName == null) {
        break missingId;
      }

      id = R.id.item_clue_type;
      TextView clueType = ViewBindings.findChildViewById(rootView, id);
      if (clueType == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new ClueAuditMoneyBinding((LinearLayout) rootView, auditTime, clueDesc, clueName,
          clueType, statusLabel);
    }
    // Converts the recorded id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
