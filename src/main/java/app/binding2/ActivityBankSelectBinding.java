/*
 * Holds direct references to the views of the bank selection screen layout, so callers need no
 * findViewById calls of their own. The inflate methods build the view tree and pass its root to
 * bind. bind looks up every required child by id and either builds the binding or throws naming
 * the first view it could not find. All fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was made from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * View binding for the activity_bank_select layout.
 */
public final class ActivityBankSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bankSelectHint;

  @NonNull
  public final EditText bankSelectSearch;

  @NonNull
  public final ImageView bankSelectSearchBtnDelete;

  @NonNull
  public final RelativeLayout bankSelectSearchLayout;

  @NonNull
  public final BottomButton bottomButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityBankSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankSelectHint, @NonNull EditText bankSelectSearch,
      @NonNull ImageView bankSelectSearchBtnDelete,
      @NonNull RelativeLayout bankSelectSearchLayout, @NonNull BottomButton bottomButton,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bankSelectHint = bankSelectHint;
    this.bankSelectSearch = bankSelectSearch;
    this.bankSelectSearchBtnDelete = bankSelectSearchBtnDelete;
    this.bankSelectSearchLayout = bankSelectSearchLayout;
    this.bottomButton = bottomButton;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately by addView, so
    // bind always receives the same root; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control breaks out of this block only when a lookup returns null; when all nine views are
    // found, the return inside the block ends the method and the throw below never runs.
    missingId: {
      id = R.id.bank_select_hint;
      TextView bankSelectHint = ViewBindings.findChildViewById(rootView, R.id.bank_select_hint);
      if (bankSelectHint == null) {
        break missingId;
      }

      id = R.id.bank_select_search;
      EditText bankSelectSearch = ViewBindings.findChildViewById(rootView, R.id.bank_select_search);
      if (bankSelectSearch == null) {
        break missingId;
      }

      id = R.id.bank_select_search_btn_delete;
      ImageView bankSelectSearchBtnDelete = ViewBindings.findChildViewById(rootView, R.id.bank_select_search_btn_delete);
      if (bankSelectSearchBtnDelete == null) {
        break missingId;
      }

      id = R.id.bank_select_search_layout;
      RelativeLayout bankSelectSearchLayout = ViewBindings.findChildViewById(rootView, R.id.bank_select_search_layout);
      if (bankSelectSearchLayout == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      BottomButton bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // a ClassCastException rather than the missing-view message.
      return new ActivityBankSelectBinding((LinearLayout) rootView, bankSelectHint, bankSelectSearch,
          bankSelectSearchBtnDelete, bankSelectSearchLayout, bottomButton, loadingLayout,
          recyclerView, refreshLayout, titleBar);
    }
    // id still holds the value set just before the failed lookup, so the first absent view in
    // lookup order is the one reported: if bank_select_hint is found but bank_select_search is
    // not, the message names bank_select_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
