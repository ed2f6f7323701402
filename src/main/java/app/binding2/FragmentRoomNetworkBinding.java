/*
 * Binds the title bar, two clue text views and the room-list container of the network room
 * fragment layout. inflate creates the view tree, and bind fetches each view by id in the order
 * btn_clue, btn_clue_number, container, title bar. The binding is returned only when all four are
 * found; otherwise bind throws with the resource name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * View binding for the fragment_room_network layout.
 */
public final class FragmentRoomNetworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnClue;

  @NonNull
  public final TextView btnClueNumber;

  /**
   * Bound to the fragment_networkroom_list id, not to an id matching the field name; it is held as
   * a FrameLayout, so that layout entry must be one.
   */
  @NonNull
  public final FrameLayout networkRoomContainer;

  @NonNull
  public final TitleBar titleBar;

  public FragmentRoomNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClue,
      @NonNull TextView btnClueNumber, @NonNull FrameLayout networkRoomContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnClue = btnClue;
    this.btnClueNumber = btnClueNumber;
    this.networkRoomContainer = networkRoomContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clue;
      TextView btnClue = ViewBindings.findChildViewById(rootView, R.id.btn_clue);
      if (btnClue == null) {
        break missingId;
      }

      id = R.id.btn_clue_number;
      TextView btnClueNumber = ViewBindings.findChildViewById(rootView, R.id.btn_clue_number);
      if (btnClueNumber == null) {
        break missingId;
      }

      id = R.id.fragment_networkroom_list;
      FrameLayout networkRoomContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_networkroom_list);
      if (networkRoomContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the fragment layout's root
      // to be a LinearLayout.
      return new FragmentRoomNetworkBinding((LinearLayout) rootView, btnClue, btnClueNumber,
          networkRoomContainer, titleBar);
    }
    // id names the lookup that failed; with both clue views present but fragment_networkroom_list
    // absent, the message names that id, and title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
