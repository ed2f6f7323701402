/*
 * Binds the activity_publish_money layout to typed fields: a title bar, two RoomAttrEditView
 * inputs, a check box and a bottom button under a LinearLayout root. inflate creates the tree and
 * calls bind, which finds the five children by ID and passes them to the constructor. Any missing
 * child makes bind throw with that ID's name, so a returned holder has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrEditView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomButton btnEnter;

  /**
   * Holds an AppCompatCheckBox found under R.id.checked_text_view.
   */
  @NonNull
  public final AppCompatCheckBox checkedTextView;

  @NonNull
  public final RoomAttrEditView publishRoomAttrRemark;

  /**
   * Has the same type as publishRoomAttrRemark, so bind tells the two apart only by their IDs.
   */
  @NonNull
  public final RoomAttrEditView publishRoomAttrRent;

  @NonNull
  public final TitleBar titleBar;

  public PublishMoneyBinding(@NonNull LinearLayout root, @NonNull BottomButton btnEnter,
      @NonNull AppCompatCheckBox checkedTextView,
      @NonNull RoomAttrEditView publishRoomAttrRemark,
      @NonNull RoomAttrEditView publishRoomAttrRent, @NonNull TitleBar titleBar) {
    this.root = root;
    this.btnEnter = btnEnter;
    this.checkedTextView = checkedTextView;
    this.publishRoomAttrRemark = publishRoomAttrRemark;
    this.publishRoomAttrRent = publishRoomAttrRent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_publish_money. bind itself accepts any tree that has a LinearLayout root
    // and these five IDs.
    View root = inflater.inflate(R.layout.activity_publish_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.checked_text_view;
      AppCompatCheckBox checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_remark;
      RoomAttrEditView publishRoomAttrRemark = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrRemark == null) {
        break missingId;
      }

      id = R.id.publish_room_attr_rent;
      RoomAttrEditView publishRoomAttrRent = ViewBindings.findChildViewById(rootView, id);
      if (publishRoomAttrRent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both RoomAttrEditView arguments share a type, so the compiler would not catch them
      // swapped. Their order must match the constructor's parameters.
      return new PublishMoneyBinding((LinearLayout) rootView, btnEnter, checkedTextView,
          publishRoomAttrRemark, publishRoomAttrRent, titleBar);
    }
    // Only a failed lookup reaches this line, and id is then the ID checked at that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
