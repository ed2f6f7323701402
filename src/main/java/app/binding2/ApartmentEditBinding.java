/*
 * Binds the apartment edit screen layout to typed references for ten child views plus its
 * LinearLayout root. Callers get an instance from either inflate method, both of which end in
 * bind, or by passing a root they already hold to bind. bind looks up each required view by id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. Because the constructor runs only after every lookup succeeds, all fields of a
 * returned object are non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.widget.publish.RoomAttrPhotoView;
import com.ixsavex.agent.controller.widget.publish.RoomAttrTextView;
import com.ixsavex.agent.view.ApartmentContentListView;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * Every view reference is a public final field, so it cannot be reassigned once bind returns.
 */
public final class ApartmentEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ApartmentContentListView contentListView;
    @NonNull
    public final RoomAttrTextView editCityView;
    @NonNull
    public final RoomAttrTextView editDepartmentView;
    @NonNull
    public final RoomAttrTextView editIntroduceView;
    @NonNull
    public final RoomAttrPhotoView editPhotoView;
    @NonNull
    public final RoomAttrTextView editPoiView;
    @NonNull
    public final RoomAttrTextView editTitleView;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the given views as they are, with no checks of its own; bind is the path that makes
     * sure each argument was found under the root.
     */
    public ApartmentEditBinding(@NonNull LinearLayout rootView,
                                @NonNull ApartmentContentListView contentListView,
                                @NonNull RoomAttrTextView editCityView,
                                @NonNull RoomAttrTextView editDepartmentView,
                                @NonNull RoomAttrTextView editIntroduceView,
                                @NonNull RoomAttrPhotoView editPhotoView,
                                @NonNull RoomAttrTextView editPoiView,
                                @NonNull RoomAttrTextView editTitleView,
                                @NonNull TextView submitButton,
                                @NonNull LoadingLayout loadingLayout,
                                @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.contentListView = contentListView;
        this.editCityView = editCityView;
        this.editDepartmentView = editDepartmentView;
        this.editIntroduceView = editIntroduceView;
        this.editPhotoView = editPhotoView;
        this.editPoiView = editPoiView;
        this.editTitleView = editTitleView;
        this.submitButton = submitButton;
        this.loadingLayout = loadingLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ApartmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is used only to resolve the root's layout parameters, and attaching is done
     * separately below. A true attachToParent needs a non-null parent, because addView is then
     * called on it.
     */
    @NonNull
    public static ApartmentEditBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed for attachToRoot, so the inflater returns the layout root itself
        // rather than the parent; bind needs that root.
        View root = inflater.inflate(R.layout.activity_apartment_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApartmentEditBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        // Each step sets id before its lookup and leaves this block on a null result, so later
        // views are never searched. For example, if apartment_edit_city is absent, id keeps
        // R.id.apartment_edit_city, the remaining eight lookups are skipped and the exception
        // names that id.
        missingId: {
            id = R.id.apartment_content_list_view;
            ApartmentContentListView _content_list_view = ViewBindings.findChildViewById(rootView, id);
            if (_content_list_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_city;
            RoomAttrTextView _edit_city_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_city_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_department;
            RoomAttrTextView _edit_department_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_department_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_introduce;
            RoomAttrTextView _edit_introduce_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_introduce_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_photo;
            RoomAttrPhotoView _edit_photo_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_photo_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_poi_info;
            RoomAttrTextView _edit_poi_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_poi_view == null) {
                break missingId;
            }

            id = R.id.apartment_edit_title;
            RoomAttrTextView _edit_title_view = ViewBindings.findChildViewById(rootView, id);
            if (_edit_title_view == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView _submit_button = ViewBindings.findChildViewById(rootView, id);
            if (_submit_button == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout _loading_layout = ViewBindings.findChildViewById(rootView, id);
            if (_loading_layout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar _title_bar = ViewBindings.findChildViewById(rootView, id);
            if (_title_bar == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast requires the bound root to
            // be a LinearLayout; any other root type throws ClassCastException here.
            return new ApartmentEditBinding((LinearLayout) rootView, _content_list_view, _edit_city_view,
                    _edit_department_view, _edit_introduce_view, _edit_photo_view, _edit_poi_view,
                    _edit_title_view, _submit_button, _loading_layout, _title_bar);
        }
        // Turns the failing numeric id into its full resource name, so the message names the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
