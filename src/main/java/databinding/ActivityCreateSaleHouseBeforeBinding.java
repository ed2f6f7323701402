/*
 * Turns the activity_create_sale_house_before layout into a holder for its three required children
 * and its LinearLayout root. inflate builds the tree and hands it to bind. bind finds doc_text,
 * next_button and title_bar in that order, and either returns a new instance or throws with the
 * resource name of the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_create_sale_house_before: the notes shown before a sale listing is
 * created and the next button.
 */
public final class ActivityCreateSaleHouseBeforeBinding implements ViewBinding {
  /**
   * bind sets this by casting its argument. If the layout's top element is not a LinearLayout,
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView docText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TitleBar titleBar;

  public ActivityCreateSaleHouseBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView docText, @NonNull Button nextButton, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.docText = docText;
    this.nextButton = nextButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSaleHouseBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSaleHouseBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, not parent. Attaching is
    // done by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_sale_house_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSaleHouseBeforeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Only one absence is ever reported. If doc_text and title_bar were both missing, the first
    // break leaves with doc_text's id and title_bar is never looked up.
    missingId: {
      id = R.id.doc_text;
      TextView docText = ViewBindings.findChildViewById(rootView, id);
      if (docText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCreateSaleHouseBeforeBinding((LinearLayout) rootView, docText, nextButton,
          titleBar);
    }
    // Turns the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
