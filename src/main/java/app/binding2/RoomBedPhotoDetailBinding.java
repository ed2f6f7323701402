/*
 * Binds the activity_room_and_bed_photodetail layout, rooted in a RelativeLayout, to typed fields
 * for its seven named children, among them a MagicIndicator, an AppViewPager and a ProgressBar.
 * inflate builds the tree and passes its root to bind; bind can also take a tree built elsewhere.
 * Either way, a binding exists only after bind has found every child by ID, so the fields need no
 * null checks. This class only stores the views and does not link the indicator to the pager.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RoomBedPhotoDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout closeBtn;
    @NonNull
    public final RelativeLayout photoLayoutHeader;
    @NonNull
    public final FrameLayout placeholder;
    @NonNull
    public final ProgressBar progress;
    /**
     * Despite its name this field is a MagicIndicator, not a TabLayout, so TabLayout methods do
     * not apply to it.
     */
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final RelativeLayout tabLayoutRl;
    /**
     * Typed as AppViewPager; a plain ViewPager at view_pager in the layout would make bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppViewPager viewPager;

    /**
     * Assigns the arguments without any checks; bind is the path that guarantees they are
     * non-null.
     */
    public RoomBedPhotoDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout closeBtn, @NonNull RelativeLayout photoLayoutHeader, @NonNull FrameLayout placeholder, @NonNull ProgressBar progress, @NonNull MagicIndicator tabLayout, @NonNull RelativeLayout tabLayoutRl, @NonNull AppViewPager viewPager) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.photoLayoutHeader = photoLayoutHeader;
        this.placeholder = placeholder;
        this.progress = progress;
        this.tabLayout = tabLayout;
        this.tabLayoutRl = tabLayoutRl;
        this.viewPager = viewPager;
    }

    /**
     * Searches in this order: close_btn, photo_layout_header, placeholder, progress, tab_layout,
     * tab_layout_rl, view_pager. If progress is absent, for example, id holds R.id.progress when
     * the block breaks, so the message names progress and the last three views are never looked
     * up.
     */
    @NonNull
    public static RoomBedPhotoDetailBinding bind(@NonNull final View view) {
        int id;
missingId: {
            id = R.id.close_btn;
            LinearLayout closeBtn = ViewBindings.findChildViewById(view, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.photo_layout_header;
            RelativeLayout photoLayoutHeader = ViewBindings.findChildViewById(view, id);
            if (photoLayoutHeader == null) {
                break missingId;
            }
            id = R.id.placeholder;
            FrameLayout placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(view, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            MagicIndicator tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tab_layout_rl;
            RelativeLayout tabLayoutRl = ViewBindings.findChildViewById(view, id);
            if (tabLayoutRl == null) {
                break missingId;
            }
            id = R.id.view_pager;
            AppViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the root must be a RelativeLayout for
            // this cast.
            return new RoomBedPhotoDetailBinding((RelativeLayout) view, closeBtn, photoLayoutHeader, placeholder, progress, tabLayout, tabLayoutRl, viewPager);
        }
        // Converts the failing numeric ID into its full resource name so the exception message
        // says which view was absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomBedPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation, and the root is attached afterwards
     * with addView, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static RoomBedPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_room_and_bed_photodetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the RelativeLayout type itself, so callers can use RelativeLayout methods on the
     * root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
