/*
 * Binds a LinearLayout screen made of a BottomButton, a ListView and a TitleBar into final fields.
 * inflate builds the tree and passes it to bind. bind looks for btn_enter, list_view and
 * location_title_bar in that order and throws a NullPointerException naming the first that is
 * absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Bindings for:
 * activity_validate_samplepictures.xml
 */
public final class ValidateSamplePicturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as BottomButton, so a view of another class under btn_enter fails bind with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final BottomButton btnEnter;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar locationTitleBar;

  public ValidateSamplePicturesBinding(@NonNull LinearLayout root,
      @NonNull BottomButton btnEnter, @NonNull ListView listView,
      @NonNull TitleBar locationTitleBar) {
    this.root = root;
    this.btnEnter = btnEnter;
    this.listView = listView;
    this.locationTitleBar = locationTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValidateSamplePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateSamplePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the new root. parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_validate_samplepictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateSamplePicturesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_enter;
      BottomButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This screen's title bar uses the id location_title_bar; a view with the id title_bar
      // instead would be reported missing.
      id = R.id.location_title_bar;
      TitleBar locationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleBar == null) {
        break missingId;
      }

      return new ValidateSamplePicturesBinding((LinearLayout) rootView, btnEnter, listView,
          locationTitleBar);
    }
    // Reached only through a break. For example, with btn_enter present and list_view absent, id
    // is R.id.list_view and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
