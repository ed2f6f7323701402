/*
 * Gives typed access to the apartment style detail layout through final fields, so callers skip
 * repeated view lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the five required children by ID and stops at the first one that is absent. bind can
 * also be called directly on a view inflated elsewhere. The constructor sets each field once, and
 * getRoot returns the LinearLayout that bind cast from its argument.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ApartmentStyleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.apartment_edit_tx, so the field name and the resource name differ.
   */
  @NonNull
  public final TextView editTx;

  @NonNull
  public final LinearLayout footerRoom;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ListView photoList;

  @NonNull
  public final TitleBar titleBar;

  public ApartmentStyleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView editTx,
      @NonNull LinearLayout footerRoom, @NonNull LoadingLayout loadingLayout,
      @NonNull ListView photoList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.editTx = editTx;
    this.footerRoom = footerRoom;
    this.loadingLayout = loadingLayout;
    this.photoList = photoList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentStyleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params generated by a container, and
    // there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentStyleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so the inflated root itself, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_apartment_style_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentStyleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.apartment_edit_tx;
      TextView editTx = ViewBindings.findChildViewById(rootView, id);
      if (editTx == null) {
        break missingId;
      }

      id = R.id.footer_room_rl;
      LinearLayout footerRoom = ViewBindings.findChildViewById(rootView, id);
      if (footerRoom == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.photo_list;
      ListView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ApartmentStyleDetailBinding((LinearLayout) rootView, editTx, footerRoom,
          loadingLayout, photoList, titleBar);
    }
    // id still holds the ID whose lookup failed, because each step sets id before it searches. For
    // example, if R.id.footer_room_rl is absent, the message names that ID and the last three
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
