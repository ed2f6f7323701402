/*
 * Binds the reference_sale_view layout, a root LinearLayout holding eleven required views: several
 * TextViews, two inner LinearLayouts, a RecyclerView and a CheckedTextView. Callers inflate it
 * here, optionally into a parent, or pass an existing tree to bind; either way bind resolves the
 * eleven ids one after another and only then builds the object. The first missing id aborts with a
 * NullPointerException naming it. Nothing here fills in text, images or state, so every displayed
 * value is set by the caller through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * Holds the views of reference_sale_view: one sale listing card with its address, features, remark,
 * price, state, creation time, photos, video button and details button.
 */
public final class ReferenceSaleViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final TextView moneyText;

  /**
   * Both nonPreviewLayout and previewLayout are required, so the layout must contain both panels
   * even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout nonPreviewLayout;

  /**
   * No adapter or layout manager is set here; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView remarkText;

  /**
   * A CheckedTextView, so its state can be toggled with setChecked rather than only through its
   * text.
   */
  @NonNull
  public final CheckedTextView stateView;

  @NonNull
  public final TextView videoButton;

  /**
   * All twelve references are stored unchecked; only bind guarantees none is null.
   */
  public ReferenceSaleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView createTimeText, @NonNull TextView detailButton,
      @NonNull TextView featureText, @NonNull TextView moneyText,
      @NonNull LinearLayout nonPreviewLayout, @NonNull RecyclerView photoList,
      @NonNull LinearLayout previewLayout, @NonNull TextView remarkText,
      @NonNull CheckedTextView stateView, @NonNull TextView videoButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.createTimeText = createTimeText;
    this.detailButton = detailButton;
    this.featureText = featureText;
    this.moneyText = moneyText;
    this.nonPreviewLayout = nonPreviewLayout;
    this.photoList = photoList;
    this.previewLayout = previewLayout;
    this.remarkText = remarkText;
    this.stateView = stateView;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceSaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceSaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent only shape the root's layout params.
    View root = inflater.inflate(R.layout.reference_sale_view, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceSaleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Eleven lookups run in the alphabetical order of their ids; if only photo_list is missing,
      // the first six succeed, the seventh breaks out and the error names photo_list.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.non_preview_layout;
      LinearLayout nonPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPreviewLayout == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The generic lookup assigns to the declared type, so a plain TextView at state_view would
      // throw ClassCastException here instead of the missing-view error.
      id = R.id.state_view;
      CheckedTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.video_button;
      TextView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so all eleven fields are non-null; the root
      // cast still needs a LinearLayout at the top.
      return new ReferenceSaleViewBinding((LinearLayout) rootView, addressText, createTimeText,
          detailButton, featureText, moneyText, nonPreviewLayout, photoList, previewLayout,
          remarkText, stateView, videoButton);
    }
    // The failed lookup's id is still held in id, which this turns into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
