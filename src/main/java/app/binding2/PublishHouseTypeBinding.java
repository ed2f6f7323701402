/*
 * Binds the dialog_publish_house_type layout: a confirm title bar and three WheelPicker views held
 * in a LinearLayout root. inflate builds the tree and passes its root to bind. bind fetches each
 * of the four children by id in order and returns the holder only when all are found. A missing
 * child stops the lookups at that point and raises a NullPointerException naming its resource id.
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
import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

public final class PublishHouseTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DialogConfirmTitleBar titleBar;

  @NonNull
  public final WheelPicker livingPicker;

  @NonNull
  public final WheelPicker roomPicker;

  @NonNull
  public final WheelPicker toiletPicker;

  public PublishHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogConfirmTitleBar titleBar, @NonNull WheelPicker livingPicker,
      @NonNull WheelPicker roomPicker, @NonNull WheelPicker toiletPicker) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.livingPicker = livingPicker;
    this.roomPicker = roomPicker;
    this.toiletPicker = toiletPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false returns this layout's root with the parent's
    // layout params applied. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_publish_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishHouseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is looked up first, so if it and a picker are both absent, the error names
      // dialog_confirm_title_bar.
      id = R.id.dialog_confirm_title_bar;
      DialogConfirmTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.dialog_publish_house_type_living;
      WheelPicker livingPicker = ViewBindings.findChildViewById(rootView, id);
      if (livingPicker == null) {
        break missingId;
      }

      id = R.id.dialog_publish_house_type_room;
      WheelPicker roomPicker = ViewBindings.findChildViewById(rootView, id);
      if (roomPicker == null) {
        break missingId;
      }

      id = R.id.dialog_publish_house_type_toilet;
      WheelPicker toiletPicker = ViewBindings.findChildViewById(rootView, id);
      if (toiletPicker == null) {
        break missingId;
      }

      // The picker references are stored unchanged; no data or selection is set on them here.
      return new PublishHouseTypeBinding((LinearLayout) rootView, titleBar, livingPicker,
          roomPicker, toiletPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
