/*
 * Gives typed access to a pager, a MagicIndicator, the title bar and a LinearLayout inside the
 * activity_room_seek_manager_list layout, whose root is a LinearLayout. inflate leads into bind,
 * which finds the four children in order and builds the object, or throws an error naming the
 * first one absent. The two getters at the end return the pager and indicator fields again, under
 * other names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNordeFenManagerListBinding implements ViewBinding {
   /**
    * This is the view bind received, cast to LinearLayout; getRoot returns it.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final AppViewPager activityAppointmentStickylayoutViewpager;

   @NonNull
   public final MagicIndicator stickylayoutTabLayout;

   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final LinearLayout userHomeTitleLl;

   /**
    * Fields are assigned once and are final, so a binding keeps the same views for its whole life.
    * Nothing here checks for null.
    */
   public ActivityNordeFenManagerListBinding(@NonNull LinearLayout root,
                                             @NonNull AppViewPager activityAppointmentStickylayoutViewpager,
                                             @NonNull MagicIndicator stickylayoutTabLayout,
                                             @NonNull TitleBar titleBar,
                                             @NonNull LinearLayout userHomeTitleLl) {
      this.root = root;
      this.activityAppointmentStickylayoutViewpager = activityAppointmentStickylayoutViewpager;
      this.stickylayoutTabLayout = stickylayoutTabLayout;
      this.titleBar = titleBar;
      this.userHomeTitleLl = userHomeTitleLl;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityNordeFenManagerListBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching; the caller places the returned root itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityNordeFenManagerListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout inflated here is activity_room_seek_manager_list. attachToRoot stays false so
      // that the layout's own root comes back for bind, while parent can still shape its layout
      // params.
      View root = inflater.inflate(R.layout.activity_room_seek_manager_list, parent, false);
      // A true flag needs a non-null parent, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityNordeFenManagerListBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // A break from any step skips the return and falls through to the throw, with id naming the
      // view that was not found.
      missingId: {
         // If both the pager and title_bar were absent, the break happens here and only the
         // pager's id is reported.
         id = R.id.activity_appointment_stickylayout_viewpager;
         AppViewPager activityAppointmentStickylayoutViewpager = ViewBindings.findChildViewById(rootView, id);
         if (activityAppointmentStickylayoutViewpager == null) {
            break missingId;
         }

         id = R.id.stickylayout_tab_layout;
         MagicIndicator stickylayoutTabLayout = ViewBindings.findChildViewById(rootView, id);
         if (stickylayoutTabLayout == null) {
            break missingId;
         }

         id = R.id.title_bar;
         TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }

         id = R.id.user_home_title_ll;
         LinearLayout userHomeTitleLl = ViewBindings.findChildViewById(rootView, id);
         if (userHomeTitleLl == null) {
            break missingId;
         }

         // Reached only after all four lookups succeed. The root must be a LinearLayout, or this
         // cast throws.
         return new ActivityNordeFenManagerListBinding((LinearLayout) rootView,
             activityAppointmentStickylayoutViewpager, stickylayoutTabLayout, titleBar,
             userHomeTitleLl);
      }
      // The full package:type/entry name of the failed id goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /** The pager, under the name the list screen reads it by. */
   @NonNull
   public AppViewPager getViewPager() {
      // Returns the same object as the public field, so changes through either name act on one
      // view.
      return activityAppointmentStickylayoutViewpager;
   }

   /** The tab indicator, under the name the list screen reads it by. */
   @NonNull
   public MagicIndicator getTabIndicator() {
      // Same object as stickylayoutTabLayout; no copy is made.
      return stickylayoutTabLayout;
   }
}
