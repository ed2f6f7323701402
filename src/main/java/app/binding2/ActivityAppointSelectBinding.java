/*
 * Gives typed access to the activity_appoint_select layout: a LinearLayout root plus six required
 * child views, among them a SlidEditText, a BottomButton, an ApointTimeView, a TagFlowLayout, a
 * TitleBar and a ZuberScrollView. The inflate overloads build the view tree and pass it to bind.
 * bind can also wrap a tree inflated elsewhere. bind resolves the children in a fixed order and
 * throws on the first one it cannot find, so an instance only exists when every field has been
 * found. All fields are final and set once by the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.SlidEditText;
import com.ixsavex.android.base.views.ZuberScrollView;
import com.ixsavex.common.views.ApointTimeView;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.views.flowlayout.TagFlowLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class ActivityAppointSelectBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final SlidEditText activityAppointEditext;

    @androidx.annotation.NonNull
    public final BottomButton activityAppointSelectBottombutton;

    @androidx.annotation.NonNull
    public final ApointTimeView apointtimeview;

    @androidx.annotation.NonNull
    public final TagFlowLayout tagflowlayout;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    @androidx.annotation.NonNull
    public final ZuberScrollView zuberTimeSelectScrollview;

    /**
     * Stores the references exactly as passed, with no checks. Only bind makes sure that each one
     * is non-null and was found under the given root.
     */
    public ActivityAppointSelectBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                         @androidx.annotation.NonNull SlidEditText activityAppointEditext,
                                         @androidx.annotation.NonNull BottomButton activityAppointSelectBottombutton,
                                         @androidx.annotation.NonNull ApointTimeView apointtimeview,
                                         @androidx.annotation.NonNull TagFlowLayout tagflowlayout,
                                         @androidx.annotation.NonNull TitleBar titleBar,
                                         @androidx.annotation.NonNull ZuberScrollView zuberTimeSelectScrollview) {
        this.rootView = rootView;
        this.activityAppointEditext = activityAppointEditext;
        this.activityAppointSelectBottombutton = activityAppointSelectBottombutton;
        this.apointtimeview = apointtimeview;
        this.tagflowlayout = tagflowlayout;
        this.titleBar = titleBar;
        this.zuberTimeSelectScrollview = zuberTimeSelectScrollview;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
        // methods without a cast.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityAppointSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityAppointSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the new
        // root rather than the parent, while a non-null parent still supplies layout params. When
        // attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_appoint_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityAppointSelectBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Nothing breaks out of this labeled block. Control leaves it only by falling off the end
        // after a lookup returns null, because full success returns from the innermost branch.
        missingId:
        {
            id = R.id.activity_appoint_editext;
            SlidEditText activityAppointEditext = ViewBindings.findChildViewById(rootView, id);
            if (activityAppointEditext != null) {
                id = R.id.activity_appoint_select_bottombutton;
                BottomButton activityAppointSelectBottombutton = ViewBindings.findChildViewById(rootView, id);
                if (activityAppointSelectBottombutton != null) {
                    id = R.id.apointtimeview;
                    ApointTimeView apointtimeview = ViewBindings.findChildViewById(rootView, id);
                    if (apointtimeview != null) {
                        id = R.id.tagflowlayout;
                        TagFlowLayout tagflowlayout = ViewBindings.findChildViewById(rootView, id);
                        if (tagflowlayout != null) {
                            id = R.id.title_bar;
                            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = R.id.zuber_time_select_scrollview;
                                ZuberScrollView zuberTimeSelectScrollview = ViewBindings.findChildViewById(rootView, id);
                                if (zuberTimeSelectScrollview != null) {
                                    // Assumes the layout root is a LinearLayout; any other root
                                    // class throws ClassCastException here.
                                    return new ActivityAppointSelectBinding((LinearLayout) rootView, activityAppointEditext, activityAppointSelectBottombutton, apointtimeview, tagflowlayout, titleBar, zuberTimeSelectScrollview);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that came back null, because each id is set just before its
        // search and the chain stops there. For example, if the title bar is absent, the first
        // four lookups succeed, id ends as R.id.title_bar, and the message carries that entry's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
