/*
 * Binds the activity_room_query layout, a LinearLayout root holding a RecyclerView, a title bar, a
 * history row with its own delete image, and several query fields: contact phone, contact name,
 * house id and remark as EditText, and department, road and street as TextView, most paired with
 * icon or delete-icon images. Both inflate overloads pass the inflated root to bind. bind looks up
 * all 22 child ids in one fixed order and builds the binding only if every one is found; otherwise
 * it throws naming the first missing id. The instance is immutable and exposes the views through
 * public final fields and getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Every field is filled once by the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class RoomQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final ImageView contactPhoneIcon;

  @NonNull
  public final EditText contactUsername;

  @NonNull
  public final ImageView contactUsernameIcon;

  @NonNull
  public final TextView contactUsernameSelect;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView departmentDeleteIcon;

  @NonNull
  public final ImageView departmentIcon;

  /**
   * Looked up under room_query_history_btn_delete and typed as ImageView, unlike the other icon
   * fields whose ids end in _icon.
   */
  @NonNull
  public final ImageView historyDeleteButton;

  /**
   * The history area is bound as a LinearLayout, so the view with room_query_history_layout must
   * be a LinearLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final EditText houseId;

  @NonNull
  public final ImageView houseIdIcon;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final TextView road;

  @NonNull
  public final ImageView roadDeleteIcon;

  @NonNull
  public final ImageView roadIcon;

  @NonNull
  public final TextView street;

  @NonNull
  public final ImageView streetDeleteIcon;

  @NonNull
  public final ImageView streetIcon;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order must match the call at the end of bind: eleven parameters are ImageView, four
   * EditText and four TextView, and since EditText extends TextView, swapping two of these still
   * compiles and silently binds the wrong view to a field.
   */
  public RoomQueryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull EditText contactPhone, @NonNull ImageView contactPhoneIcon,
      @NonNull EditText contactUsername, @NonNull ImageView contactUsernameIcon,
      @NonNull TextView contactUsernameSelect, @NonNull TextView department,
      @NonNull ImageView departmentDeleteIcon, @NonNull ImageView departmentIcon,
      @NonNull ImageView historyDeleteButton, @NonNull LinearLayout historyLayout,
      @NonNull EditText houseId, @NonNull ImageView houseIdIcon, @NonNull EditText remark,
      @NonNull ImageView remarkIcon, @NonNull TextView road, @NonNull ImageView roadDeleteIcon,
      @NonNull ImageView roadIcon, @NonNull TextView street, @NonNull ImageView streetDeleteIcon,
      @NonNull ImageView streetIcon, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contactPhone = contactPhone;
    this.contactPhoneIcon = contactPhoneIcon;
    this.contactUsername = contactUsername;
    this.contactUsernameIcon = contactUsernameIcon;
    this.contactUsernameSelect = contactUsernameSelect;
    this.department = department;
    this.departmentDeleteIcon = departmentDeleteIcon;
    this.departmentIcon = departmentIcon;
    this.historyDeleteButton = historyDeleteButton;
    this.historyLayout = historyLayout;
    this.houseId = houseId;
    this.houseIdIcon = houseIdIcon;
    this.remark = remark;
    this.remarkIcon = remarkIcon;
    this.road = road;
    this.roadDeleteIcon = roadDeleteIcon;
    this.roadIcon = roadIcon;
    this.street = street;
    this.streetDeleteIcon = streetDeleteIcon;
    this.streetIcon = streetIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_room_query although the class is RoomQueryBinding;
    // attachToRoot false makes inflate return that layout's root for bind.
    View root = inflater.inflate(R.layout.activity_room_query, parent, false);
    if (attachToParent) {
      // Adding the view here rather than inside inflate keeps the return value the layout root,
      // which bind needs to search and cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomQueryBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Order of the lookups decides which id is reported when several are absent: the search stops
    // at the first null, so later views are never queried.
    missingId: {
      // The search starts at recycler_view, so a root without any of these children reports that
      // id first.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.room_query_contact_phone;
      EditText contactPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.room_query_contact_phone_icon;
      ImageView contactPhoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneIcon == null) {
        break missingId;
      }

      id = R.id.room_query_contact_username;
      EditText contactUsername = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contactUsername == null) {
        break missingId;
      }

      id = R.id.room_query_contact_username_icon;
      ImageView contactUsernameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactUsernameIcon == null) {
        break missingId;
      }

      // The contact name has an EditText plus a separate TextView under
      // room_query_contact_username_select; both must exist for binding to succeed.
      id = R.id.room_query_contact_username_select;
      TextView contactUsernameSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactUsernameSelect == null) {
        break missingId;
      }

      id = R.id.room_query_department;
      TextView department = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.room_query_department_delete_icon;
      ImageView departmentDeleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (departmentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.room_query_department_icon;
      ImageView departmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (departmentIcon == null) {
        break missingId;
      }

      // Delete images for department, road and street are looked up right next to their fields,
      // while the history delete image comes before the history layout it belongs to.
      id = R.id.room_query_history_btn_delete;
      ImageView historyDeleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyDeleteButton == null) {
        break missingId;
      }

      id = R.id.room_query_history_layout;
      LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.room_query_house_id;
      EditText houseId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (houseId == null) {
        break missingId;
      }

      id = R.id.room_query_house_id_icon;
      ImageView houseIdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (houseIdIcon == null) {
        break missingId;
      }

      id = R.id.room_query_remark;
      EditText remark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.room_query_remark_icon;
      ImageView remarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.room_query_road;
      TextView road = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (road == null) {
        break missingId;
      }

      id = R.id.room_query_road_delete_icon;
      ImageView roadDeleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roadDeleteIcon == null) {
        break missingId;
      }

      id = R.id.room_query_road_icon;
      ImageView roadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roadIcon == null) {
        break missingId;
      }

      id = R.id.room_query_street;
      TextView street = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.room_query_street_delete_icon;
      ImageView streetDeleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streetDeleteIcon == null) {
        break missingId;
      }

      id = R.id.room_query_street_icon;
      ImageView streetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streetIcon == null) {
        break missingId;
      }

      // title_bar is checked last, so a layout missing only its title bar still runs all earlier
      // lookups before failing.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, which is what makes the @NonNull
      // annotations on every field hold; the cast still requires a LinearLayout root.
      return new RoomQueryBinding((LinearLayout) rootView, recyclerView, contactPhone,
          contactPhoneIcon, contactUsername, contactUsernameIcon, contactUsernameSelect,
          department, departmentDeleteIcon, departmentIcon, historyDeleteButton, historyLayout,
          houseId, houseIdIcon, remark, remarkIcon, road, roadDeleteIcon, roadIcon, street,
          streetDeleteIcon, streetIcon, titleBar);
    }
    // Example: if room_query_road is missing, every view up to room_query_remark_icon was found,
    // id holds room_query_road, and the message names it; getResourceName returns
    // package:type/entry text for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
