package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

/**
 * Binds the publish-limit dialog: a title bar, the people-number row and its three buttons, and
 * button groups for sex, pet and baby.
 */
public final class PublishLimitDialogBinding implements j3.c_2 {
  @h.m0_2
  public final LinearLayout rootView;

  @h.m0_2
  public final Button babyButton1;

  @h.m0_2
  public final Button babyButton2;

  @h.m0_2
  public final DialogConfirmTitleBar dialogTitleBar;

  @h.m0_2
  public final Button peopleNumberButton0;

  @h.m0_2
  public final Button peopleNumberButton1;

  @h.m0_2
  public final Button peopleNumberButton2;

  @h.m0_2
  public final LinearLayout peopleNumberLayout;

  @h.m0_2
  public final Button petButton1;

  @h.m0_2
  public final Button petButton2;

  @h.m0_2
  public final Button sexButton0;

  @h.m0_2
  public final Button sexButton1;

  @h.m0_2
  public final Button sexButton2;

  /**
   * Parameter order differs from field order; callers must pass dialogTitleBar second, before the
   * buttons.
   */
  public PublishLimitDialogBinding(@h.m0_2 LinearLayout rootView,
      @h.m0_2 DialogConfirmTitleBar dialogTitleBar, @h.m0_2 Button babyButton1,
      @h.m0_2 Button babyButton2, @h.m0_2 Button peopleNumberButton0,
      @h.m0_2 Button peopleNumberButton1, @h.m0_2 Button peopleNumberButton2,
      @h.m0_2 LinearLayout peopleNumberLayout, @h.m0_2 Button petButton1,
      @h.m0_2 Button petButton2, @h.m0_2 Button sexButton0, @h.m0_2 Button sexButton1,
      @h.m0_2 Button sexButton2) {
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
  @h.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @h.m0_2
  public static PublishLimitDialogBinding inflate(@h.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.m0_2
  public static PublishLimitDialogBinding inflate(@h.m0_2 LayoutInflater inflater,
      @h.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_publish_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.m0_2
  public static PublishLimitDialogBinding bind(@h.m0_2 View rootView) {
    int id;
    // Twelve views are checked in this order; the first one absent ends the search and its id is
    // the one reported.
    missingId: {
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar dialogTitleBar = (DialogConfirmTitleBar) j3.d_2.a(rootView, id);
      if (dialogTitleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_baby_1;
      Button babyButton1 = (Button) j3.d_2.a(rootView, id);
      if (babyButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_baby_2;
      Button babyButton2 = (Button) j3.d_2.a(rootView, id);
      if (babyButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_0;
      Button peopleNumberButton0 = (Button) j3.d_2.a(rootView, id);
      if (peopleNumberButton0 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_1;
      Button peopleNumberButton1 = (Button) j3.d_2.a(rootView, id);
      if (peopleNumberButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_people_number_2;
      Button peopleNumberButton2 = (Button) j3.d_2.a(rootView, id);
      if (peopleNumberButton2 == null) {
        break missingId;
      }

      // peopleNumberLayout is bound separately from its buttons, so the row can be handled as one
      // view while each button is still required.
      id = R.id.dialog_publish_limit_people_number_layout;
      LinearLayout peopleNumberLayout = (LinearLayout) j3.d_2.a(rootView, id);
      if (peopleNumberLayout == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_pet_1;
      Button petButton1 = (Button) j3.d_2.a(rootView, id);
      if (petButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_pet_2;
      Button petButton2 = (Button) j3.d_2.a(rootView, id);
      if (petButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_sex_0;
      Button sexButton0 = (Button) j3.d_2.a(rootView, id);
      if (sexButton0 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_sex_1;
      Button sexButton1 = (Button) j3.d_2.a(rootView, id);
      if (sexButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_publish_limit_sex_2;
      Button sexButton2 = (Button) j3.d_2.a(rootView, id);
      if (sexButton2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not field order; swapping two Button arguments
      // compiles but binds the wrong view.
      return new PublishLimitDialogBinding((LinearLayout) rootView, dialogTitleBar, babyButton1,
          babyButton2, peopleNumberButton0, peopleNumberButton1, peopleNumberButton2,
          peopleNumberLayout, petButton1, petButton2, sexButton0, sexButton1, sexButton2);
    }
    // If id has no resource entry, getResourceName throws instead of giving this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
