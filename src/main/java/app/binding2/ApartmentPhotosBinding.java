/*
 * Gives typed access to the views of the apartment photos layout: a rounded root, a cover label,
 * two row layouts, five photo images and a frame around the last photo. Callers either inflate the
 * layout through one of the inflate methods or pass an existing view tree to bind. Both paths end
 * in bind, which finds every child by id and throws on the first one that is absent. Because every
 * field is final and set once in the constructor, a built instance keeps the same view objects for
 * its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.RoundRelativeLayout;

public final class ApartmentPhotosBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final ImageView photo4;

  @NonNull
  public final ImageView photo5;

  @NonNull
  public final FrameLayout photo5Frame;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both constructor
   * arguments. Styling either field affects the one view.
   */
  @NonNull
  public final RoundRelativeLayout roundLayout;

  public ApartmentPhotosBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView coverText, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull ImageView photo1, @NonNull ImageView photo2,
      @NonNull ImageView photo3, @NonNull ImageView photo4, @NonNull ImageView photo5,
      @NonNull FrameLayout photo5Frame, @NonNull RoundRelativeLayout roundLayout) {
    this.rootView = rootView;
    this.container = container;
    this.coverText = coverText;
    this.line1 = line1;
    this.line2 = line2;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo5Frame = photo5Frame;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApartmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the root have no parent to resolve
    // against. The view comes back unattached, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApartmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent still supplies layout
    // params for the root. The addView call below then attaches the view, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_apartment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApartmentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view missing in
    // this order. For example, if container is found but the cover text is not, control leaves the
    // block with id equal to R.id.cover.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView coverText = ViewBindings.findChildViewById(rootView, id);
      if (coverText == null) {
        break missingId;
      }

      // This id is read from another library's R class rather than the app's. The lookup matches
      // whichever view in this layout carries that id value.
      id = com.youth.banner.R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.photo1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      ImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.photo3;
      ImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.photo4;
      ImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = R.id.photo5;
      ImageView photo5 = ViewBindings.findChildViewById(rootView, id);
      if (photo5 == null) {
        break missingId;
      }

      id = R.id.photo5_frame;
      FrameLayout photo5Frame = ViewBindings.findChildViewById(rootView, id);
      if (photo5Frame == null) {
        break missingId;
      }

      // The cast runs only after all ten children have been found. It throws ClassCastException if
      // the inflated root is not a RoundRelativeLayout.
      RoundRelativeLayout roundLayout = (RoundRelativeLayout) rootView;

      return new ApartmentPhotosBinding((RoundRelativeLayout) rootView, container, coverText,
          line1, line2, photo1, photo2, photo3, photo4, photo5, photo5Frame, roundLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing cover
    // therefore yields a message ending in id/cover instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
