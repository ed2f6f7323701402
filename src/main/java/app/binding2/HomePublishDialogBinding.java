/*
 * Gives typed access to the views of a LinearLayout dialog body: a close ImageView, two
 * LinearLayout option buttons and a TextView option. inflate creates the tree and passes it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind checks the four
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent, so a
 * partly bound object is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Bindings for:
 * dialog_home_publish.xml
 */
public final class HomePublishDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout homePublishDialogBtnEntireTenancy;

  @NonNull
  public final LinearLayout homePublishDialogBtnJointRent;

  @NonNull
  public final TextView homePublishDialogBtnMyRoom;

  /**
   * The root and all four children are required and kept in final fields; the constructor does not
   * recheck them for null.
   */
  public HomePublishDialogBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
      @NonNull LinearLayout homePublishDialogBtnEntireTenancy,
      @NonNull LinearLayout homePublishDialogBtnJointRent,
      @NonNull TextView homePublishDialogBtnMyRoom) {
    this.root = root;
    this.btnClose = btnClose;
    this.homePublishDialogBtnEntireTenancy = homePublishDialogBtnEntireTenancy;
    this.homePublishDialogBtnJointRent = homePublishDialogBtnJointRent;
    this.homePublishDialogBtnMyRoom = homePublishDialogBtnMyRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * has no layout params from a container.
   */
  @NonNull
  public static HomePublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePublishDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.home_publish_dialog_btn_entire_tenancy;
      LinearLayout homePublishDialogBtnEntireTenancy = ViewBindings.findChildViewById(rootView, id);
      if (homePublishDialogBtnEntireTenancy == null) {
        break missingId;
      }

      id = R.id.home_publish_dialog_btn_joint_rent;
      LinearLayout homePublishDialogBtnJointRent = ViewBindings.findChildViewById(rootView, id);
      if (homePublishDialogBtnJointRent == null) {
        break missingId;
      }

      id = R.id.home_publish_dialog_btn_my_room;
      TextView homePublishDialogBtnMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (homePublishDialogBtnMyRoom == null) {
        break missingId;
      }

      return new HomePublishDialogBinding((LinearLayout) rootView, btnClose,
          homePublishDialogBtnEntireTenancy, homePublishDialogBtnJointRent,
          homePublishDialogBtnMyRoom);
    }
    // For example, with the joint-rent button absent, the first two lookups pass and the third
    // breaks. The message then carries the resource name for home_publish_dialog_btn_joint_rent,
    // and the my-room lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
