/*
 * Wraps the inflated view_visit_list_header layout: two TextViews under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds visit_list_today_num and then
 * visit_list_total_num, and throws NullPointerException naming the first one missing. bind alone
 * can wrap a tree that was inflated elsewhere.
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

public final class ViewVisitListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView totalNum;

  /**
   * todayNum and totalNum have the same type, so passing them in swapped order would compile yet
   * bind each field to the other view.
   */
  public ViewVisitListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView todayNum,
      @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.todayNum = todayNum;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVisitListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_visit_list_header, parent, false);
    // Inflation passed false, so this is the only attach step. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the today view is missing, id keeps visit_list_today_num and the total view is not looked
    // up.
    missingId: {
      id = R.id.visit_list_today_num;
      TextView todayNum = ViewBindings.findChildViewById(rootView, id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.visit_list_total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      // The cast fails unless the root is a LinearLayout.
      return new ViewVisitListHeaderBinding((LinearLayout) rootView, todayNum, totalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
