/*
 * Binds the activity_publish_relation_rooms layout: a list view, a loading layout, a reference
 * room view, a hint text view and a title bar under a LinearLayout root. inflate creates the tree
 * and passes it to bind, which resolves the five children in order and builds the binding only if
 * all of them are present. getRoomsHintText returns the same TextView instance as the
 * roomsHinntText field.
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
import com.ixsavex.agent.controller.views.clue.ReferenceRoomView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishRelationRoomsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ReferenceRoomView referenceRoomView;

  /**
   * Also reachable through getRoomsHintText; both give this one reference, which the constructor
   * sets once.
   */
  @NonNull
  public final TextView roomsHinntText;

  @NonNull
  public final TitleBar titleBar;

  public PublishRelationRoomsBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull ReferenceRoomView referenceRoomView,
      @NonNull TextView roomsHinntText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.referenceRoomView = referenceRoomView;
    this.roomsHinntText = roomsHinntText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRelationRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRelationRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout's own root because attachToRoot is false; attaching, if requested,
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_publish_relation_rooms, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRelationRoomsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.reference_room_view;
      ReferenceRoomView referenceRoomView = ViewBindings.findChildViewById(rootView, id);
      if (referenceRoomView == null) {
        break missingId;
      }

      // This fourth lookup is reached only after the list, loading layout and reference view were
      // all found.
      id = R.id.rooms_hinnt_text;
      TextView roomsHinntText = ViewBindings.findChildViewById(rootView, id);
      if (roomsHinntText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast requires a LinearLayout root element.
      return new PublishRelationRoomsBinding((LinearLayout) rootView, listView, loadingLayout,
          referenceRoomView, roomsHinntText, titleBar);
    }
    // id names the first child that was missing, and getResourceName gives it in package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /** The name the relation screens read the hint text under. */
  @NonNull
  public TextView getRoomsHintText() {
    return roomsHinntText;
  }
}
