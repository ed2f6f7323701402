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
import com.ixsavex.android.base.views.WrapRecyclerView;

public final class PublishPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapRecyclerView recyclerView;

  /**
   * Typed only as View, so any widget kind at this id satisfies the lookup.
   */
  @NonNull
  public final View publishPhotoLine;

  @NonNull
  public final TextView publishPhotoTitle;

  @NonNull
  public final TextView publishPhotoTypeLabel;

  public PublishPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull WrapRecyclerView recyclerView, @NonNull View publishPhotoLine,
      @NonNull TextView publishPhotoTitle, @NonNull TextView publishPhotoTypeLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.publishPhotoLine = publishPhotoLine;
    this.publishPhotoTitle = publishPhotoTitle;
    this.publishPhotoTypeLabel = publishPhotoTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_publish_photo, parent, false);
    if (attachToParent) {
      // Runs only after inflation; with attachToParent true a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPhotoBinding bind(@NonNull View rootView) {
    // Leaving this block means the child view with the current id is missing.
    int id;
    missingId: {
      // The ids are checked in a fixed order; if both the recycler and the title are missing, the
      // error names the recycler id because it is checked first.
      id = R.id.recycler_view;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_publish_photo_line;
      View publishPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (publishPhotoLine == null) {
        break missingId;
      }

      id = R.id.view_publish_photo_title;
      TextView publishPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishPhotoTitle == null) {
        break missingId;
      }

      id = R.id.view_publish_photo_type_label;
      TextView publishPhotoTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (publishPhotoTypeLabel == null) {
        break missingId;
      }

      return new PublishPhotoBinding((LinearLayout) rootView, recyclerView, publishPhotoLine,
          publishPhotoTitle, publishPhotoTypeLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
