/*
 * Holds typed references to the views of the activity_apartment layout, so callers can reach them
 * without doing their own id lookups. Callers either call an inflate overload, which builds the
 * layout and passes its root to bind, or call bind directly on a root that already exists. bind
 * looks up six child ids in a fixed order. It returns a binding only when all six are found;
 * otherwise it throws with the name of the first missing id. Once built, every field is final and
 * points into the single view tree whose root getRoot returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.views.stickylayout.StickyLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityApartmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout apartmentHead;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final StickyLayout stickyLayout;
    @NonNull
    public final AppViewPager stickyViewPager;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RelativeLayout userHomeTitleLayout;

    /**
     * Stores the views as given, with no checks of its own; bind is the path that ensures each one
     * was actually found before calling this.
     */
    public ActivityApartmentBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout apartmentHead,
        @NonNull LoadingLayout loadingLayout,
        @NonNull StickyLayout stickyLayout,
        @NonNull AppViewPager stickyViewPager,
        @NonNull TitleBar titleBar,
        @NonNull RelativeLayout userHomeTitleLayout
    ) {
        this.rootView = rootView;
        this.apartmentHead = apartmentHead;
        this.loadingLayout = loadingLayout;
        this.stickyLayout = stickyLayout;
        this.stickyViewPager = stickyViewPager;
        this.titleBar = titleBar;
        this.userHomeTitleLayout = userHomeTitleLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no layout params from a parent
        // and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout root itself; the
        // parent, when given, only supplies layout params. Attaching is done by hand below, which
        // needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apartment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApartmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, reported if that view is missing.
        int id;
        // Lookups run in this order and stop at the first miss, so one call reports only one
        // missing id. For example, if title_bar is absent, id has just been set to R.id.title_bar
        // and the exception names that resource.
        id = R.id.activity_apartment_head;
        LinearLayout apartmentHead = ViewBindings.findChildViewById(rootView, R.id.activity_apartment_head);
        if (apartmentHead != null) {
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
            if (loadingLayout != null) {
                id = R.id.sticky_layout;
                StickyLayout stickyLayout = ViewBindings.findChildViewById(rootView, R.id.sticky_layout);
                if (stickyLayout != null) {
                    id = R.id.stickylayout_viewpager;
                    AppViewPager stickyViewPager = ViewBindings.findChildViewById(rootView, R.id.stickylayout_viewpager);
                    if (stickyViewPager != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                        if (titleBar != null) {
                            id = R.id.user_home_title_ll;
                            RelativeLayout userHomeTitleLayout = ViewBindings.findChildViewById(rootView, R.id.user_home_title_ll);
                            if (userHomeTitleLayout != null) {
                                // The root must be a LinearLayout for this cast to succeed;
                                // otherwise a ClassCastException is thrown instead of the
                                // missing-view error.
                                return new ActivityApartmentBinding(
                                    (LinearLayout) rootView,
                                    apartmentHead, loadingLayout, stickyLayout, stickyViewPager,
                                    titleBar, userHomeTitleLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
