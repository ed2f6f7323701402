/*
 * Gives typed access to the list, loading layout, reference room view, hint text and title bar of
 * activity_publish_relation_rooms_for_edit. Callers get an instance from inflate or bind; inflate
 * creates the tree and delegates to bind, which resolves the five children in order and throws
 * with the resource name of the first one missing. Since every field is final and checked before
 * construction, code holding an instance can use each view without null checks.
 */
package databinding;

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
import com.ixsavex.agent.controller.views.clue.ReferenceRoomView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_publish_relation_rooms_for_edit: the title bar, the address hint, the
 * room being edited and the list of rooms at the same address.
 */
public final class ActivityPublishRelationRoomsForEditBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; the five other fields are views found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ReferenceRoomView referenceRoomView;

  @NonNull
  public final TextView roomsHintText;

  @NonNull
  public final TitleBar titleBar;

  public ActivityPublishRelationRoomsForEditBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull ReferenceRoomView referenceRoomView, @NonNull TextView roomsHintText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.referenceRoomView = referenceRoomView;
    this.roomsHintText = roomsHintText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishRelationRoomsForEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRelationRoomsForEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's own root rather than the parent, which is what bind
    // expects as its argument.
    View root = inflater.inflate(R.layout.activity_publish_relation_rooms_for_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRelationRoomsForEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // findChildViewById is generic, so the cast to LoadingLayout happens at this assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // break.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.reference_room_view;
      ReferenceRoomView referenceRoomView = ViewBindings.findChildViewById(rootView, id);
      if (referenceRoomView == null) {
        break missingId;
      }

      id = R.id.rooms_hint_text;
      TextView roomsHintText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHintText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPublishRelationRoomsForEditBinding((LinearLayout) rootView, listView,
          loadingLayout, referenceRoomView, roomsHintText, titleBar);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
