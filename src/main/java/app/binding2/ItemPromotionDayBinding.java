/*
 * Binds the avatar image and five text views of one promotion-day row. inflate creates the row and
 * optionally adds it to a parent. bind looks up each view by an id prefixed item_promotion_day_,
 * in the order avatar, bed id, money, name, time, title. It throws naming the first absent view
 * instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;

/**
 * View binding for the item_promotion_day layout.
 */
public final class ItemPromotionDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bedId;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemPromotionDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bedId, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bedId = bedId;
    this.money = money;
    this.name = name;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the row stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any of the six lookups breaks out of this block; otherwise the return inside it
    // ends the method.
    missingId: {
      id = R.id.item_promotion_day_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_promotion_day_bed_id;
      TextView bedId = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_bed_id);
      if (bedId == null) {
        break missingId;
      }

      id = R.id.item_promotion_day_money;
      TextView money = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_money);
      if (money == null) {
        break missingId;
      }

      id = R.id.item_promotion_day_name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_promotion_day_time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_time);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_promotion_day_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.item_promotion_day_title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the row layout's root to be a
      // LinearLayout.
      return new ItemPromotionDayBinding((LinearLayout) rootView, avatar, bedId, money, name, time,
          title);
    }
    // With avatar, bed id and money found but item_promotion_day_name absent, id refers to that
    // name view, and time and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
