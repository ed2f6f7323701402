/*
 * Gives typed access to the bed rent dialog layout: a LinearLayout root, a cancel and an enter
 * Button, and three EditTexts for monthly, seasonal and yearly pay. inflate creates the view tree
 * and passes its root to bind, which finds each of the five children by id and builds the binding
 * only if all are present. A missing child ends in a NullPointerException naming its id, so no
 * half-built binding is handed out.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishBedRentDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id btn_cancel; the field name and the id name differ, so search by id when tracing
   * the layout.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button enterButton;

  /**
   * Bound to dialog_publish_bed_rent_month_pay; the season and year fields follow the same id
   * pattern.
   */
  @NonNull
  public final EditText monthPayEdit;

  @NonNull
  public final EditText seasonPayEdit;

  @NonNull
  public final EditText yearPayEdit;

  public PublishBedRentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button enterButton, @NonNull EditText monthPayEdit,
      @NonNull EditText seasonPayEdit, @NonNull EditText yearPayEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.enterButton = enterButton;
    this.monthPayEdit = monthPayEdit;
    this.seasonPayEdit = seasonPayEdit;
    this.yearPayEdit = yearPayEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishBedRentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishBedRentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog root itself, which is what bind expects; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_publish_bed_rent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishBedRentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Buttons are checked before the three pay fields; if btn_enter and the month field are both
    // missing, the message names btn_enter.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_rent_month_pay;
      // The result is cast to EditText on assignment, so a non-EditText view with this id throws
      // ClassCastException.
      EditText monthPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthPayEdit == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_rent_season_pay;
      EditText seasonPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (seasonPayEdit == null) {
        break missingId;
      }

      id = R.id.dialog_publish_bed_rent_year_pay;
      EditText yearPayEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearPayEdit == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; the root must be a LinearLayout for the cast
      // to pass.
      return new PublishBedRentDialogBinding((LinearLayout) rootView, cancelButton, enterButton,
          monthPayEdit, seasonPayEdit, yearPayEdit);
    }
    // id holds the last id tried, which is the missing one, and is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
