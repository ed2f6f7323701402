/*
 * Gives typed access to the views of the item_room_history_timeline layout. Its ConstraintLayout
 * root holds a guideline, a group, nine text views, three linear layouts, a relative layout, a
 * frame layout and one plain View. The flow is fixed: inflate creates the tree, bind finds all
 * seventeen children by id, and only a complete set reaches the constructor. If the layout lacks
 * any of them, bind throws, so code holding a binding can read every field without null checks.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

public final class ItemRoomHistoryTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn, yet bind
   * still requires it, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemRoomHistoryContact;

  @NonNull
  public final TextView itemRoomHistoryDate;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one change here
   * affects several views at once; which views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group itemRoomHistoryDateContainer;

  @NonNull
  public final TextView itemRoomHistoryLabel;

  @NonNull
  public final TextView itemRoomHistoryRemark;

  @NonNull
  public final TextView itemRoomHistoryTimelineBottomline;

  @NonNull
  public final TextView itemRoomHistoryTimelineLine;

  @NonNull
  public final TextView itemRoomHistoryTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rlTimeline;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup, but callers get no
   * subtype methods without a cast.
   */
  @NonNull
  public final View topline;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final FrameLayout tvDotFr;

  @NonNull
  public final TextView tvDotSelected;

  /**
   * Assigns the seventeen views as given; nothing here checks that they belong to one tree, which
   * is why callers normally go through bind.
   */
  public ItemRoomHistoryTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView itemRoomHistoryContact,
      @NonNull TextView itemRoomHistoryDate, @NonNull Group itemRoomHistoryDateContainer,
      @NonNull TextView itemRoomHistoryLabel, @NonNull TextView itemRoomHistoryRemark,
      @NonNull TextView itemRoomHistoryTimelineBottomline,
      @NonNull TextView itemRoomHistoryTimelineLine, @NonNull TextView itemRoomHistoryTitle,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout rlTimeline,
      @NonNull View topline, @NonNull TextView tvDot, @NonNull FrameLayout tvDotFr,
      @NonNull TextView tvDotSelected) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemRoomHistoryContact = itemRoomHistoryContact;
    this.itemRoomHistoryDate = itemRoomHistoryDate;
    this.itemRoomHistoryDateContainer = itemRoomHistoryDateContainer;
    this.itemRoomHistoryLabel = itemRoomHistoryLabel;
    this.itemRoomHistoryRemark = itemRoomHistoryRemark;
    this.itemRoomHistoryTimelineBottomline = itemRoomHistoryTimelineBottomline;
    this.itemRoomHistoryTimelineLine = itemRoomHistoryTimelineLine;
    this.itemRoomHistoryTitle = itemRoomHistoryTitle;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rlTimeline = rlTimeline;
    this.topline = topline;
    this.tvDot = tvDot;
    this.tvDotFr = tvDotFr;
    this.tvDotSelected = tvDotSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomHistoryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomHistoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout params. With
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_history_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomHistoryTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Children are checked in the order written, and the first null ends the block. For example,
    // if tv_dot and tv_dot_selected are both missing, the break happens at tv_dot, so the message
    // names tv_dot, and tv_dot_fr and tv_dot_selected are never looked up.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_room_history_contact;
      TextView itemRoomHistoryContact = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryContact == null) {
        break missingId;
      }

      id = R.id.item_room_history_date;
      TextView itemRoomHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryDate == null) {
        break missingId;
      }

      id = R.id.item_room_history_date_container;
      Group itemRoomHistoryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryDateContainer == null) {
        break missingId;
      }

      id = R.id.item_room_history_label;
      TextView itemRoomHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryLabel == null) {
        break missingId;
      }

      id = R.id.item_room_history_remark;
      TextView itemRoomHistoryRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryRemark == null) {
        break missingId;
      }

      id = R.id.item_room_history_timeline_bottomline;
      TextView itemRoomHistoryTimelineBottomline = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryTimelineBottomline == null) {
        break missingId;
      }

      id = R.id.item_room_history_timeline_line;
      TextView itemRoomHistoryTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryTimelineLine == null) {
        break missingId;
      }

      id = R.id.item_room_history_title;
      TextView itemRoomHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomHistoryTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.topline;
      // The generic lookup is assigned to View here, so no widget type is checked for this child;
      // only its presence is.
      View topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_dot_fr;
      FrameLayout tvDotFr = ViewBindings.findChildViewById(rootView, id);
      if (tvDotFr == null) {
        break missingId;
      }

      id = R.id.tv_dot_selected;
      TextView tvDotSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDotSelected == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; a root that is not a ConstraintLayout then
      // fails with ClassCastException, not with the missing-view message.
      return new ItemRoomHistoryTimelineBinding((ConstraintLayout) rootView, guideline,
          itemRoomHistoryContact, itemRoomHistoryDate, itemRoomHistoryDateContainer,
          itemRoomHistoryLabel, itemRoomHistoryRemark, itemRoomHistoryTimelineBottomline,
          itemRoomHistoryTimelineLine, itemRoomHistoryTitle, linearLayout, linearLayout2,
          linearLayout3, rlTimeline, topline, tvDot, tvDotFr, tvDotSelected);
    }
    // id still holds the lookup that failed, so the message names exactly the child that ended the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
