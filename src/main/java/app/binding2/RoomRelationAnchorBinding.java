/*
 * Binds the view_room_relation_anchor layout to thirteen fields: a LinearLayout root and twelve
 * children. The children are texts for title, subtitle, price, remark, time and state, a
 * CheckedTextView label, a TextView under item_room_view_btn, a function row, a RecyclerView and a
 * video play frame. The two inflate overloads feed one bind method. Bind fetches the twelve
 * children in alphabetical id order and stops at the first null, reporting it by resource name. A
 * binding from either path therefore holds non-null references that callers can reuse without
 * further lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class RoomRelationAnchorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView clueTag;

  @NonNull
  public final LinearLayout functionLl;

  @NonNull
  public final TextView createTime;

  /**
   * Unlike the other labels, this is a CheckedTextView, so it has a checked state that callers can
   * set and that drawable states can react to.
   */
  @NonNull
  public final CheckedTextView label;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final TextView viewPrice;

  @NonNull
  public final TextView viewRemark;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Only the reference is stored, and no adapter or layout manager is attached here. A caller must
   * set both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateUpdateLabel;

  @NonNull
  public final FrameLayout videoPlayButton;

  public RoomRelationAnchorBinding(@NonNull LinearLayout root, @NonNull TextView clueTag,
      @NonNull LinearLayout functionLl, @NonNull TextView createTime,
      @NonNull CheckedTextView label, @NonNull TextView viewBtn, @NonNull TextView viewPrice,
      @NonNull TextView viewRemark, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateUpdateLabel,
      @NonNull FrameLayout videoPlayButton) {
    this.root = root;
    this.clueTag = clueTag;
    this.functionLl = functionLl;
    this.createTime = createTime;
    this.label = label;
    this.viewBtn = viewBtn;
    this.viewPrice = viewPrice;
    this.viewRemark = viewRemark;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
    this.recyclerView = recyclerView;
    this.stateUpdateLabel = stateUpdateLabel;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomRelationAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRelationAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation, so attachToParent true with a null parent
    // throws NullPointerException from addView rather than from the inflater.
    View root = inflater.inflate(R.layout.view_room_relation_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRelationAnchorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed. For example, if recycler_view is absent, the first nine lookups succeed and the
    // message names recycler_view.
    missingId: {
      id = R.id.clue_tag;
      TextView clueTag = ViewBindings.findChildViewById(rootView, id);
      if (clueTag == null) {
        break missingId;
      }

      id = R.id.function_ll;
      LinearLayout functionLl = ViewBindings.findChildViewById(rootView, id);
      if (functionLl == null) {
        break missingId;
      }

      id = R.id.item_room_state_create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.item_room_state_label;
      // The generic lookup returns whatever view carries this id, cast to the declared type. If
      // the layout used a plain TextView here, the result would be a ClassCastException rather
      // than the missing-view error.
      CheckedTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_room_view_btn;
      TextView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.item_room_view_price;
      TextView viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.item_room_view_remark;
      TextView viewRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewRemark == null) {
        break missingId;
      }

      id = R.id.item_room_view_subtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.item_room_view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_update_label;
      TextView stateUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateUpdateLabel == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      FrameLayout videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The root cast runs last, after all twelve lookups, so a root that is not a LinearLayout
      // shows up only when every child exists.
      return new RoomRelationAnchorBinding((LinearLayout) rootView, clueTag, functionLl, createTime,
          label, viewBtn, viewPrice, viewRemark, viewSubtitle, viewTitle, recyclerView,
          stateUpdateLabel, videoPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
