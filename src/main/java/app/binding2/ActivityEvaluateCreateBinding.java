/*
 * Wraps the inflated activity_evaluate_create layout and exposes eleven required children as final
 * fields under a LinearLayout root. They are an EditText, two TextViews, a LinearLayout, a
 * RadioGroup, three AppCompatRadioButtons, a second LinearLayout, an ImageUploadLayout and a
 * TitleBar. Every inflate path ends in bind, which finds the children in a fixed order and throws
 * naming the first missing ID. Callers can also bind a tree that was inflated some other way.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityEvaluateCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contractContent;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final RadioGroup starGroup;

  /**
   * Each button is found on its own, apart from starGroup. bind only checks that all three exist
   * under the root, not that they sit inside the group.
   */
  @NonNull
  public final AppCompatRadioButton star1;

  @NonNull
  public final AppCompatRadioButton star2;

  @NonNull
  public final AppCompatRadioButton star3;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageUploadLayout imageUploadLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the twelve views in the order bind finds them, root first, and stores them without
   * checks.
   */
  public ActivityEvaluateCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView contractContent, @NonNull LinearLayout contractLayout,
      @NonNull TextView contractTitle, @NonNull RadioGroup starGroup,
      @NonNull AppCompatRadioButton star1, @NonNull AppCompatRadioButton star2,
      @NonNull AppCompatRadioButton star3, @NonNull LinearLayout starLayout,
      @NonNull ImageUploadLayout imageUploadLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.contractContent = contractContent;
    this.contractLayout = contractLayout;
    this.contractTitle = contractTitle;
    this.starGroup = starGroup;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.starLayout = starLayout;
    this.imageUploadLayout = imageUploadLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout parameters from, and the root
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate_create, parent, false);
    // The root is added here only, after inflating with attach set to false, so it is added once.
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if evaluate_create_star_2 is missing, content through star1 resolve and id is
    // left at evaluate_create_star_2. The break then skips the lookups for star3, the star layout,
    // the upload layout and the title bar.
    missingId: {
      id = R.id.evaluate_create_content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_create_contract_content;
      TextView contractContent = ViewBindings.findChildViewById(rootView, id);
      if (contractContent == null) {
        break missingId;
      }

      id = R.id.evaluate_create_contract_layout;
      LinearLayout contractLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_create_contract_title;
      TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.evaluate_create_star;
      RadioGroup starGroup = ViewBindings.findChildViewById(rootView, id);
      if (starGroup == null) {
        break missingId;
      }

      id = R.id.evaluate_create_star_1;
      AppCompatRadioButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.evaluate_create_star_2;
      AppCompatRadioButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.evaluate_create_star_3;
      AppCompatRadioButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.evaluate_create_star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.image_upload_layout;
      ImageUploadLayout imageUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityEvaluateCreateBinding((LinearLayout) rootView, content, contractContent,
          contractLayout, contractTitle, starGroup, star1, star2, star3, starLayout,
          imageUploadLayout, titleBar);
    }
    // The name comes from the ID that failed, so the message has the form package:id/entry, for
    // example ending in id/evaluate_create_star_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
