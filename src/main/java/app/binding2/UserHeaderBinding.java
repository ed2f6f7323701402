/*
 * Gives typed access to the views of the view_user_header layout under a LinearLayout root. They
 * include an AvatarView inside a RelativeLayout, a GenderView, a UserNameWithAuthView, a
 * CollapsedTextView, two button TextViews and several info TextViews. inflate leads into bind,
 * which looks up the eleven children in a fixed order and passes them with the root to the
 * constructor. If any child is missing, bind throws an exception naming the first one, so no
 * binding exists with a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.common.views.AvatarView;
import com.ixsavex.common.views.GenderView;
import com.ixsavex.common.views.collapsed.CollapsedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHeaderBinding implements ViewBinding {
   /**
    * The view bind received, cast to LinearLayout; getRoot returns it.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final AvatarView avatarView;

   @NonNull
   public final CollapsedTextView bizUserRemark;

   @NonNull
   public final TextView bookChatBtn;

   @NonNull
   public final TextView fragmentEditBtn;

   @NonNull
   public final GenderView genderView;

   @NonNull
   public final UserNameWithAuthView userName;

   @NonNull
   public final LinearLayout userLayout;

   @NonNull
   public final TextView viewUserAgent;

   @NonNull
   public final RelativeLayout userAvatarLayout;

   @NonNull
   public final TextView userHeaderInfo;

   @NonNull
   public final TextView userHeaderXingzuo;

   /**
    * Each view is stored as given. The NonNull marks do not stop null at run time, so direct
    * callers must pass views that exist.
    */
   public UserHeaderBinding(@NonNull LinearLayout root, @NonNull AvatarView avatarView,
                            @NonNull CollapsedTextView bizUserRemark, @NonNull TextView bookChatBtn,
                            @NonNull TextView fragmentEditBtn, @NonNull GenderView genderView,
                            @NonNull UserNameWithAuthView userName, @NonNull LinearLayout userLayout,
                            @NonNull TextView viewUserAgent, @NonNull RelativeLayout userAvatarLayout,
                            @NonNull TextView userHeaderInfo, @NonNull TextView userHeaderXingzuo) {
      this.root = root;
      this.avatarView = avatarView;
      this.bizUserRemark = bizUserRemark;
      this.bookChatBtn = bookChatBtn;
      this.fragmentEditBtn = fragmentEditBtn;
      this.genderView = genderView;
      this.userName = userName;
      this.userLayout = userLayout;
      this.viewUserAgent = viewUserAgent;
      this.userAvatarLayout = userAvatarLayout;
      this.userHeaderInfo = userHeaderInfo;
      this.userHeaderXingzuo = userHeaderXingzuo;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent and no attaching; the caller is responsible for placing the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that the inflater returns the header root itself, which bind
      // needs.
      View root = inflater.inflate(R.layout.view_user_header, parent, false);
      // A true flag needs a non-null parent, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static UserHeaderBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Each failed lookup breaks out of this block, skipping the return, so the throw sees id set
      // to that view's identifier.
      missingId: {
         id = R.id.avatar_view;
         AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
         if (avatarView == null) {
            break missingId;
         }

         id = R.id.biz_user_remark;
         CollapsedTextView bizUserRemark = ViewBindings.findChildViewById(rootView, id);
         if (bizUserRemark == null) {
            break missingId;
         }

         // The field bookChatBtn is bound from the id book_chatbtn; the spellings differ.
         id = R.id.book_chatbtn;
         TextView bookChatBtn = ViewBindings.findChildViewById(rootView, id);
         if (bookChatBtn == null) {
            break missingId;
         }

         id = R.id.fragment_edit_btn;
         TextView fragmentEditBtn = ViewBindings.findChildViewById(rootView, id);
         if (fragmentEditBtn == null) {
            break missingId;
         }

         id = R.id.gender_view;
         GenderView genderView = ViewBindings.findChildViewById(rootView, id);
         if (genderView == null) {
            break missingId;
         }

         // The field userName comes from text_user_name, and userLayout below comes from
         // user_layout_ll. Edits to the layout must keep these ids, not the field names.
         id = R.id.text_user_name;
         UserNameWithAuthView userName = ViewBindings.findChildViewById(rootView, id);
         if (userName == null) {
            break missingId;
         }

         id = R.id.user_layout_ll;
         LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
         if (userLayout == null) {
            break missingId;
         }

         id = R.id.view_user_agent;
         TextView viewUserAgent = ViewBindings.findChildViewById(rootView, id);
         if (viewUserAgent == null) {
            break missingId;
         }

         // The field userAvatarLayout is bound from view_user_header_avatar_layout. That
         // RelativeLayout is looked up separately from avatar_view.
         id = R.id.view_user_header_avatar_layout;
         RelativeLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
         if (userAvatarLayout == null) {
            break missingId;
         }

         id = R.id.view_user_header_info;
         TextView userHeaderInfo = ViewBindings.findChildViewById(rootView, id);
         if (userHeaderInfo == null) {
            break missingId;
         }

         // This is the last lookup. If only this view is missing, all ten earlier checks pass and
         // the message names view_user_header_xingzuo.
         id = R.id.view_user_header_xingzuo;
         TextView userHeaderXingzuo = ViewBindings.findChildViewById(rootView, id);
         if (userHeaderXingzuo == null) {
            break missingId;
         }

         // Runs only when all eleven children were found. A root that is not a LinearLayout throws
         // ClassCastException here.
         return new UserHeaderBinding((LinearLayout) rootView, avatarView, bizUserRemark,
             bookChatBtn, fragmentEditBtn, genderView, userName, userLayout, viewUserAgent,
             userAvatarLayout, userHeaderInfo, userHeaderXingzuo);
      }
      // The full package:type/entry name of the failed id is used to build the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
