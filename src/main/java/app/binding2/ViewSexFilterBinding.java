/*
 * Gives typed access to the three TextViews of the view_sex_filter layout under a RelativeLayout
 * root; inflate hands the root to bind, which finds each child by id or throws a
 * NullPointerException naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSexFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id view_sex_filter_f; the field names drop the view_ prefix of their ids.
   */
  @NonNull
  public final TextView sexFilterF;

  @NonNull
  public final TextView sexFilterM;

  /**
   * Lives in this layout but its id is view_video_filter_clear, so an error for it names that id,
   * not videoFilterClear.
   */
  @NonNull
  public final TextView videoFilterClear;

  public ViewSexFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView sexFilterF,
      @NonNull TextView sexFilterM, @NonNull TextView videoFilterClear) {
    this.rootView = rootView;
    this.sexFilterF = sexFilterF;
    this.sexFilterM = sexFilterM;
    this.videoFilterClear = videoFilterClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below does the attaching, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_sex_filter, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSexFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is f, m, then the clear view; a missing f stops the search before m is tried.
      id = R.id.view_sex_filter_f;
      TextView sexFilterF = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (sexFilterF == null) {
        break missingId;
      }

      id = R.id.view_sex_filter_m;
      TextView sexFilterM = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (sexFilterM == null) {
        break missingId;
      }

      id = R.id.view_video_filter_clear;
      TextView videoFilterClear = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (videoFilterClear == null) {
        break missingId;
      }

      return new ViewSexFilterBinding((RelativeLayout) rootView, sexFilterF, sexFilterM,
          videoFilterClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
