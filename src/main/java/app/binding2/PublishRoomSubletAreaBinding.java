/*
 * Binds the activity_publish_room_sublet_area layout: a LinearLayout root holding a bottom button,
 * a list, a loading layout and a title bar. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind checks the four ids in order and either builds the
 * binding or throws for the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class PublishRoomSubletAreaBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the btn_enter id but typed as BottomButton, so the element under that id in this
   * layout must be a BottomButton or subclass.
   */
  @androidx.annotation.NonNull
  public final BottomButton bottomButton;

  @androidx.annotation.NonNull
  public final ListView listView;

  @androidx.annotation.NonNull
  public final LoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  public PublishRoomSubletAreaBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull BottomButton bottomButton, @androidx.annotation.NonNull ListView listView,
      @androidx.annotation.NonNull LoadingLayout loadingLayout, @androidx.annotation.NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PublishRoomSubletAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PublishRoomSubletAreaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind relies on for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_publish_room_sublet_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PublishRoomSubletAreaBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_enter;
      // id is set before the search so a break leaves it naming the missing view, for example
      // R.id.list_view if the list is the first one absent.
      BottomButton bottomButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PublishRoomSubletAreaBinding((LinearLayout) rootView, bottomButton, listView,
          loadingLayout, titleBar);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
