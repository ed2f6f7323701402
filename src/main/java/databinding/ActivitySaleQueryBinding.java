/*
 * Gives typed access to activity_sale_query, whose fields pair each search input or text with a
 * matching Clear view, plus a contact picker, a history block and a title bar. inflate builds the
 * tree and passes the root to bind. bind looks up all nineteen children by id in alphabetical
 * order of their ids and either builds the binding in one constructor call or throws naming the
 * first id not found. Every view is resolved once here, so code reading this binding never
 * searches the tree itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Holds the views of activity_sale_query: the search fields for sale listings with their clear
 * buttons, the contact picker and the search history.
 */
public final class ActivitySaleQueryBinding implements ViewBinding {
  /**
   * Top LinearLayout; all nineteen other fields are views found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * contactNameClear and the other Clear fields are ImageViews, except historyClear, which is a
   * TextView.
   */
  @NonNull
  public final ImageView contactNameClear;

  @NonNull
  public final EditText contactNameInput;

  @NonNull
  public final ImageView contactPhoneClear;

  @NonNull
  public final EditText contactPhoneInput;

  /**
   * contactSelect, departmentText, roadText and streetText are plain TextViews, unlike the four
   * EditText inputs.
   */
  @NonNull
  public final TextView contactSelect;

  @NonNull
  public final ImageView departmentClear;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView historyClear;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * historyList is a RecyclerView, so unlike a ListView it shows nothing until the caller sets
   * both a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView remarkClear;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView roadClear;

  @NonNull
  public final TextView roadText;

  @NonNull
  public final ImageView saleIdClear;

  @NonNull
  public final EditText saleIdInput;

  @NonNull
  public final ImageView streetClear;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views in the same alphabetical order as the fields; since many share a type,
   * swapping two arguments of one type still compiles and silently mixes up the views.
   */
  public ActivitySaleQueryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactNameClear, @NonNull EditText contactNameInput,
      @NonNull ImageView contactPhoneClear, @NonNull EditText contactPhoneInput,
      @NonNull TextView contactSelect, @NonNull ImageView departmentClear,
      @NonNull TextView departmentText, @NonNull TextView historyClear,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyList,
      @NonNull ImageView remarkClear, @NonNull EditText remarkInput, @NonNull ImageView roadClear,
      @NonNull TextView roadText, @NonNull ImageView saleIdClear, @NonNull EditText saleIdInput,
      @NonNull ImageView streetClear, @NonNull TextView streetText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contactNameClear = contactNameClear;
    this.contactNameInput = contactNameInput;
    this.contactPhoneClear = contactPhoneClear;
    this.contactPhoneInput = contactPhoneInput;
    this.contactSelect = contactSelect;
    this.departmentClear = departmentClear;
    this.departmentText = departmentText;
    this.historyClear = historyClear;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.remarkClear = remarkClear;
    this.remarkInput = remarkInput;
    this.roadClear = roadClear;
    this.roadText = roadText;
    this.saleIdClear = saleIdClear;
    this.saleIdInput = saleIdInput;
    this.streetClear = streetClear;
    this.streetText = streetText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root keeps only its own declared
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed to inflate, so the returned view is
    // always the layout root that bind requires.
    View root = inflater.inflate(R.layout.activity_sale_query, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Example: if remark_input is absent, the eleven lookups before it succeed, id is left at
    // R.id.remark_input, and the break skips the remaining seven, so the message ends with
    // remark_input.
    missingId: {
      id = R.id.contact_name_clear;
      ImageView contactNameClear = ViewBindings.findChildViewById(rootView, id);
      if (contactNameClear == null) {
        break missingId;
      }

      id = R.id.contact_name_input;
      EditText contactNameInput = ViewBindings.findChildViewById(rootView, id);
      if (contactNameInput == null) {
        break missingId;
      }

      id = R.id.contact_phone_clear;
      ImageView contactPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneClear == null) {
        break missingId;
      }

      id = R.id.contact_phone_input;
      EditText contactPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneInput == null) {
        break missingId;
      }

      id = R.id.contact_select;
      TextView contactSelect = ViewBindings.findChildViewById(rootView, id);
      if (contactSelect == null) {
        break missingId;
      }

      id = R.id.department_clear;
      ImageView departmentClear = ViewBindings.findChildViewById(rootView, id);
      if (departmentClear == null) {
        break missingId;
      }

      id = R.id.department_text;
      TextView departmentText = ViewBindings.findChildViewById(rootView, id);
      if (departmentText == null) {
        break missingId;
      }

      id = R.id.history_clear;
      TextView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      // The generic lookup casts at this assignment, so a different view class under history_list
      // throws ClassCastException instead of breaking out.
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.remark_clear;
      ImageView remarkClear = ViewBindings.findChildViewById(rootView, id);
      if (remarkClear == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.road_clear;
      ImageView roadClear = ViewBindings.findChildViewById(rootView, id);
      if (roadClear == null) {
        break missingId;
      }

      id = R.id.road_text;
      TextView roadText = ViewBindings.findChildViewById(rootView, id);
      if (roadText == null) {
        break missingId;
      }

      id = R.id.sale_id_clear;
      ImageView saleIdClear = ViewBindings.findChildViewById(rootView, id);
      if (saleIdClear == null) {
        break missingId;
      }

      id = R.id.sale_id_input;
      EditText saleIdInput = ViewBindings.findChildViewById(rootView, id);
      if (saleIdInput == null) {
        break missingId;
      }

      id = R.id.street_clear;
      ImageView streetClear = ViewBindings.findChildViewById(rootView, id);
      if (streetClear == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivitySaleQueryBinding((LinearLayout) rootView, contactNameClear,
          contactNameInput, contactPhoneClear, contactPhoneInput, contactSelect, departmentClear,
          departmentText, historyClear, historyLayout, historyList, remarkClear, remarkInput,
          roadClear, roadText, saleIdClear, saleIdInput, streetClear, streetText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout and binding that disagree fail at bind time, not later at first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
