/*
 * Gives typed access to six TextViews under a LinearLayout root, covering gender, orientation,
 * rent type, two extra tags and a type label. inflate creates the layout and forwards the root to
 * bind. bind resolves the six ids in a fixed sequence and builds the binding only when every one
 * is found; the first absent id is turned into its resource name and thrown as a
 * NullPointerException. The root given to bind is the one getRoot later returns.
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

public final class BedDetailTagViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView orient;

  @NonNull
  public final TextView rentType;

  @NonNull
  public final TextView tagExt;

  @NonNull
  public final TextView tagExt1;

  @NonNull
  public final TextView type;

  /**
   * Fields are filled exactly as passed; bind is the only path in this class that checks the views
   * before calling this constructor.
   */
  public BedDetailTagViewBinding(@NonNull LinearLayout rootView, @NonNull TextView gender,
      @NonNull TextView orient, @NonNull TextView rentType, @NonNull TextView tagExt,
      @NonNull TextView tagExt1, @NonNull TextView type) {
    this.rootView = rootView;
    this.gender = gender;
    this.orient = orient;
    this.rentType = rentType;
    this.tagExt = tagExt;
    this.tagExt1 = tagExt1;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedDetailTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedDetailTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is always this layout's root, which bind
    // needs, while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.view_beddetail_tag, parent, false);
    // Requesting attachment with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedDetailTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up; if tag_ext and type are both absent, the
    // error names view_beddetail_tag_ext because it is looked up earlier.
    missingId: {
      id = R.id.view_beddetail_gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.view_beddetail_orient;
      TextView orient = ViewBindings.findChildViewById(rootView, id);
      if (orient == null) {
        break missingId;
      }

      id = R.id.view_beddetail_rent_type;
      TextView rentType = ViewBindings.findChildViewById(rootView, id);
      if (rentType == null) {
        break missingId;
      }

      id = R.id.view_beddetail_tag_ext;
      TextView tagExt = ViewBindings.findChildViewById(rootView, id);
      if (tagExt == null) {
        break missingId;
      }

      id = R.id.view_beddetail_tag_ext1;
      TextView tagExt1 = ViewBindings.findChildViewById(rootView, id);
      if (tagExt1 == null) {
        break missingId;
      }

      id = R.id.view_beddetail_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new BedDetailTagViewBinding((LinearLayout) rootView, gender, orient, rentType, tagExt,
          tagExt1, type);
    }
    // The id left from the last assignment names the failing lookup in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
