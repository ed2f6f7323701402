/*
 * Binds dialog_publish_limit, a dialog layout with a DialogConfirmTitleBar, a LinearLayout and ten
 * Buttons in baby, people-number, pet and sex groups. inflate builds the view tree and passes it
 * to bind. bind resolves all twelve children in a fixed sequence and returns a binding only when
 * every lookup succeeds, so no field of a built binding is null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class PublishLimitDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * The baby and pet button names are numbered from 1, while the people-number and sex buttons
   * start at 0; the numbers come from the layout ids.
   */
  @androidx.annotation.NonNull
  public final Button babyButton1;

  @androidx.annotation.NonNull
  public final Button babyButton2;

  @androidx.annotation.NonNull
  public final DialogConfirmTitleBar dialogTitleBar;

  @androidx.annotation.NonNull
  public final Button peopleNumberButton0;

  @androidx.annotation.NonNull
  public final Button peopleNumberButton1;

  @androidx.annotation.NonNull
  public final Button peopleNumberButton2;

  @androidx.annotation.NonNull
  public final LinearLayout peopleNumberLayout;

  @androidx.annotation.NonNull
  public final Button petButton1;

  @androidx.annotation.NonNull
  public final Button petButton2;

  @androidx.annotation.NonNull
  public final Button sexButton0;

  @androidx.annotation.NonNull
  public final Button sexButton1;

  @androidx.annotation.NonNull
  public final Button sexButton2;

  /**
   * The title bar comes first here, although babyButton1 is the first field. Ten parameters share
   * the Button type, so two swapped arguments would still compile and bind the wrong buttons.
   */
  public PublishLimitDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull DialogConfirmTitleBar dialogTitleBar, @androidx.annotation.NonNull Button babyButton1,
      @androidx.annotation.NonNull Button babyButton2, @androidx.annotation.NonNull Button peopleNumberButton0,
      @androidx.annotation.NonNull Button peopleNumberButton1, @androidx.annotation.NonNull Button peopleNumberButton2,
      @androidx.annotation.NonNull LinearLayout peopleNumberLayout, @androidx.annotation.NonNull Button petButton1,
      @androidx.annotation.NonNull Button petButton2, @androidx.annotation.NonNull Button sexButton0, @androidx.annotation.NonNull Button sexButton1,
      @androidx.annotation.NonNull Button sexButton2) {
    this.rootView = rootView;
    this.babyButton1 = babyButton1;
    this.babyButton2 = babyButton2;
    this.dialogTitleBar = dialogTitleBar;
    this.peopleNumberButton0 = peopleNumberButton0;
    this.peopleNumberButton1 = peopleNumberButton1;
    this.peopleNumberButton2 = peopleNumberButton2;
    this.peopleNumberLayout = peopleNumberLayout;
    this.petButton1 = petButton1;
    this.petButton2 = petButton2;
    this.sexButton0 = sexButton0;
    this.sexButton1 = sexButton1;
    this.sexButton2 = sexButton2;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PublishLimitDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PublishLimitDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches only when attachToParent is
    // true; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_publish_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PublishLimitDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run title bar, baby 1 and 2, people number 0 to 2, people-number layout, pet 1 and
    // 2, then sex 0 to 2. A break stops at the first missing view.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogTitleBar = (DialogConfirmTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBar == null) {
        break missingId;
      }

      // Every lookup sets id before calling findChildViewById, so the value left after a break is
      // the failing view's id.
      id = R.id.dialog_publish_limit_baby_1;
      Button babyButton1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (babyButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_baby_2;
      Button babyButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (babyButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_0;
      Button peopleNumberButton0 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberButton0 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_1;
      Button peopleNumberButton1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_2;
      Button peopleNumberButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberButton2 == null) {
        break missingId;
      }

      // This child is cast to LinearLayout, so a view under this id of another type throws
      // ClassCastException instead of breaking.
      id = R.id.dialog_publish_limit_people_number_layout;
      LinearLayout peopleNumberLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberLayout == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_pet_1;
      Button petButton1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (petButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_pet_2;
      Button petButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (petButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_sex_0;
      Button sexButton0 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sexButton0 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_sex_1;
      Button sexButton1 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sexButton1 == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twelve views were found.
      id = R.id.dialog_publish_limit_sex_2;
      Button sexButton2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sexButton2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order, not the field order. The root cast
      // throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new PublishLimitDialogBinding((LinearLayout) rootView, dialogTitleBar, babyButton1,
          babyButton2, peopleNumberButton0, peopleNumberButton1, peopleNumberButton2,
          peopleNumberLayout, petButton1, petButton2, sexButton0, sexButton1, sexButton2);
    }
    // Example: if the layout lacks R.id.dialog_publish_limit_pet_2, the first eight lookups
    // succeed, the ninth breaks, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
