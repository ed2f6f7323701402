/*
 * Binds the views of the activity_main layout: a LinearLayout root with a paging container, a menu
 * bar, a divider view and four MenuBarItem buttons inside it. inflate builds the view tree without
 * attaching it, attaches it only when asked, and passes the root to bind. bind finds seven child
 * views in a fixed order. It returns a binding only when all seven exist, and otherwise it stops
 * at the first gap and throws. The four menu items and the container are exposed as separate
 * fields, so any wiring between them happens outside this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.MenuBarItem;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type with the id line_menu_bar satisfies bind.
   */
  @NonNull
  public final View lineMenuBar;

  @NonNull
  public final AppViewPager mainContainer;

  /**
   * The row that holds the four menu items. bind still finds each item by id under the root rather
   * than under this row.
   */
  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final MenuBarItem menuBarBtnChat;

  @NonNull
  public final MenuBarItem menuBarBtnHome;

  @NonNull
  public final MenuBarItem menuBarBtnRoom;

  @NonNull
  public final MenuBarItem menuBarBtnUser;

  public MainActivityBinding(@NonNull LinearLayout rootView, @NonNull View lineMenuBar,
      @NonNull AppViewPager mainContainer, @NonNull LinearLayout menuBar,
      @NonNull MenuBarItem menuBarBtnChat, @NonNull MenuBarItem menuBarBtnHome,
      @NonNull MenuBarItem menuBarBtnRoom, @NonNull MenuBarItem menuBarBtnUser) {
    this.rootView = rootView;
    this.lineMenuBar = lineMenuBar;
    this.mainContainer = mainContainer;
    this.menuBar = menuBar;
    this.menuBarBtnChat = menuBarBtnChat;
    this.menuBarBtnHome = menuBarBtnHome;
    this.menuBarBtnRoom = menuBarBtnRoom;
    this.menuBarBtnUser = menuBarBtnUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it lends layout parameters here. attachToRoot false keeps the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and no parent, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.line_menu_bar;
      View lineMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (lineMenuBar == null) {
        break missingId;
      }

      id = R.id.main_container;
      AppViewPager mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_bar;
      LinearLayout menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.menu_bar_btn_chat;
      MenuBarItem menuBarBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (menuBarBtnChat == null) {
        break missingId;
      }

      id = R.id.menu_bar_btn_home;
      MenuBarItem menuBarBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (menuBarBtnHome == null) {
        break missingId;
      }

      id = R.id.menu_bar_btn_room;
      MenuBarItem menuBarBtnRoom = ViewBindings.findChildViewById(rootView, id);
      if (menuBarBtnRoom == null) {
        break missingId;
      }

      id = R.id.menu_bar_btn_user;
      MenuBarItem menuBarBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (menuBarBtnUser == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, lineMenuBar, mainContainer, menuBar,
          menuBarBtnChat, menuBarBtnHome, menuBarBtnRoom, menuBarBtnUser);
    }
    // Because the lookups run in order, only the first missing id is named. For example, if
    // menu_bar_btn_room and menu_bar_btn_user are both absent, the message names
    // menu_bar_btn_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
