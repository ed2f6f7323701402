package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import h.m0_2;
import h.o0_2;
import j3.c_2;
import j3.d_2;

/**
 * Holds the sex filter layout's RelativeLayout root and its three TextViews, looked up once in
 * bind.
 */
public final class ViewSexFilterBinding implements c_2 {
  @m0_2
  public final RelativeLayout rootView;

  @m0_2
  public final TextView sexFilterF;

  @m0_2
  public final TextView sexFilterM;

  @m0_2
  public final TextView videoFilterClear;

  public ViewSexFilterBinding(@m0_2 RelativeLayout rootView, @m0_2 TextView sexFilterF,
      @m0_2 TextView sexFilterM, @m0_2 TextView videoFilterClear) {
    this.rootView = rootView;
    this.sexFilterF = sexFilterF;
    this.sexFilterM = sexFilterM;
    this.videoFilterClear = videoFilterClear;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ViewSexFilterBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent only when asked. parent may be null
   * only when attachToParent is false.
   */
  @m0_2
  public static ViewSexFilterBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sex_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The third view is looked up by an id from a different naming group than the other two.
   * Renaming either id in the layout breaks this binding, and bind reports it by name.
   */
  @m0_2
  public static ViewSexFilterBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.view_sex_filter_f;
      TextView sexFilterF = ((TextView) d_2.a(rootView, id));
      if (sexFilterF == null) {
        break missingId;
      }

      id = R.id.view_sex_filter_m;
      TextView sexFilterM = ((TextView) d_2.a(rootView, id));
      if (sexFilterM == null) {
        break missingId;
      }

      id = R.id.view_video_filter_clear;
      TextView videoFilterClear = ((TextView) d_2.a(rootView, id));
      if (videoFilterClear == null) {
        break missingId;
      }

      return new ViewSexFilterBinding((RelativeLayout) rootView, sexFilterF, sexFilterM,
          videoFilterClear);
    }
    // id still holds the first lookup that returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
