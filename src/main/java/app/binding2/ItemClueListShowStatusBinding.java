/*
 * Binds the five text views of one clue list row that carries a status label. inflate creates a
 * row from item_cluelist_showstatus and can add it to a parent. bind resolves audit_time,
 * item_clue_desc, item_clue_name, item_clue_type and status_label in that order. It builds the
 * binding only when all five are present.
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

/**
 * View binding for the item_cluelist_showstatus layout.
 */
public final class ItemClueListShowStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView itemClueDesc;

  @NonNull
  public final TextView itemClueName;

  @NonNull
  public final TextView itemClueType;

  @NonNull
  public final TextView statusLabel;

  public ItemClueListShowStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditTime, @NonNull TextView itemClueDesc,
      @NonNull TextView itemClueName, @NonNull TextView itemClueType,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.auditTime = auditTime;
    this.itemClueDesc = itemClueDesc;
    this.itemClueName = itemClueName;
    this.itemClueType = itemClueType;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueListShowStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the list container's layout params are not applied to the row; the
    // three-argument form with the list as parent and false keeps them while leaving the attach to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueListShowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below needs it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cluelist_showstatus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueListShowStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here, and the remaining views are not looked up.
    missingId: {
      id = R.id.audit_time;
      TextView auditTime = ViewBindings.findChildViewById(rootView, R.id.audit_time);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.item_clue_desc;
      TextView itemClueDesc = ViewBindings.findChildViewById(rootView, R.id.item_clue_desc);
      if (itemClueDesc == null) {
        break missingId;
      }

      id = R.id.item_clue_name;
      TextView itemClueName = ViewBindings.findChildViewById(rootView, R.id.item_clue_name);
      if (itemClueName == null) {
        break missingId;
      }

      id = R.id.item_clue_type;
      TextView itemClueType = ViewBindings.findChildViewById(rootView, R.id.item_clue_type);
      if (itemClueType == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, R.id.status_label);
      if (statusLabel == null) {
        break missingId;
      }

      return new ItemClueListShowStatusBinding((LinearLayout) rootView, auditTime, itemClueDesc,
          itemClueName, itemClueType, statusLabel);
    }
    // For example, with audit_time and item_clue_desc found but item_clue_name absent, id refers
    // to item_clue_name, and item_clue_type and status_label are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
