/*
 * Gives typed access to the two children of the activity_publish_referer_photos layout, a
 * GridPhotoView and the title bar, under a LinearLayout root. inflate creates the views and calls
 * bind, which finds both children and builds the object, or throws an exception naming the first
 * missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.bed.GridPhotoView;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPublishRefererPhotosBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final GridPhotoView gridPhotoView;

   @NonNull
   public final TitleBar titleBar;

   /**
    * Stores the views as given; bind is the path that checks that each exists.
    */
   public ActivityPublishRefererPhotosBinding(@NonNull LinearLayout root,
                                              @NonNull GridPhotoView gridPhotoView,
                                              @NonNull TitleBar titleBar) {
      this.root = root;
      this.gridPhotoView = gridPhotoView;
      this.titleBar = titleBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return root;
   }

   @NonNull
   public static ActivityPublishRefererPhotosBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching; the caller adds the root itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPublishRefererPhotosBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that the layout root comes back for bind; attaching, if asked
      // for, follows with addView on a parent that must then be non-null.
      View root = inflater.inflate(R.layout.activity_publish_referer_photos, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityPublishRefererPhotosBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // Every break skips the return and reaches the throw, with id set to the failed lookup.
      missingId: {
         id = R.id.grid_photo_view;
         GridPhotoView gridPhotoView = ViewBindings.findChildViewById(rootView, id);
         if (gridPhotoView == null) {
            break missingId;
         }

         // Looked up only after grid_photo_view was found. If both are absent, only
         // grid_photo_view is named.
         id = R.id.title_bar;
         TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
         if (titleBar == null) {
            break missingId;
         }

         // The root must be a LinearLayout, or this cast throws even though both children were
         // found.
         return new ActivityPublishRefererPhotosBinding((LinearLayout) rootView, gridPhotoView,
             titleBar);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
