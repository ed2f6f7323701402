/*
 * Gives typed access to the fragment_my layout, whose root is a ScrollView, through thirteen final
 * fields: the root and twelve required children made up of text views, layouts, an image view and
 * two custom views. Either inflate overload creates the tree and hands it to bind, and bind can
 * also wrap a tree the caller inflated. bind searches for the twelve children in declaration order
 * and builds the holder only when all are found; otherwise it throws, naming the first absent id.
 * Nothing is kept between calls, so every bind walks the tree again.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.user.UserNameWithAuthView;
import com.ixsavex.common.views.AvatarView;

public final class FragmentMyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ScrollView rootView;

    @androidx.annotation.NonNull
    public final AvatarView avatarView;

    @androidx.annotation.NonNull
    public final TextView fragmentMyBtnDebug;

    @androidx.annotation.NonNull
    public final LinearLayout fragmentMyBtnIdentityAuth;

    @androidx.annotation.NonNull
    public final TextView fragmentMyBtnIdentityAuthText;

    @androidx.annotation.NonNull
    public final TextView fragmentMyBtnSetting;

    @androidx.annotation.NonNull
    public final RelativeLayout fragmentMyInfoLayout;

    @androidx.annotation.NonNull
    public final ImageView fragmentMyMeIconRight;

    @androidx.annotation.NonNull
    public final TextView fragmentMyPayItems;

    @androidx.annotation.NonNull
    public final TextView fragmentMyWallet;

    @androidx.annotation.NonNull
    public final TextView installBtn;

    @androidx.annotation.NonNull
    public final RelativeLayout installRl;

    /**
     * This view is looked up last, so it is reached only after the other eleven succeed. If it
     * alone is missing, the error names text_user_name even though every other view was present.
     */
    @androidx.annotation.NonNull
    public final UserNameWithAuthView textUserName;

    /**
     * Takes every reference in field order and stores them unchecked. bind is the path that makes
     * sure none of them is null.
     */
    public FragmentMyBinding(@androidx.annotation.NonNull ScrollView rootView,
                              @androidx.annotation.NonNull AvatarView avatarView,
                              @androidx.annotation.NonNull TextView fragmentMyBtnDebug,
                              @androidx.annotation.NonNull LinearLayout fragmentMyBtnIdentityAuth,
                              @androidx.annotation.NonNull TextView fragmentMyBtnIdentityAuthText,
                              @androidx.annotation.NonNull TextView fragmentMyBtnSetting,
                              @androidx.annotation.NonNull RelativeLayout fragmentMyInfoLayout,
                              @androidx.annotation.NonNull ImageView fragmentMyMeIconRight,
                              @androidx.annotation.NonNull TextView fragmentMyPayItems,
                              @androidx.annotation.NonNull TextView fragmentMyWallet,
                              @androidx.annotation.NonNull TextView installBtn,
                              @androidx.annotation.NonNull RelativeLayout installRl,
                              @androidx.annotation.NonNull UserNameWithAuthView textUserName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.fragmentMyBtnDebug = fragmentMyBtnDebug;
        this.fragmentMyBtnIdentityAuth = fragmentMyBtnIdentityAuth;
        this.fragmentMyBtnIdentityAuthText = fragmentMyBtnIdentityAuthText;
        this.fragmentMyBtnSetting = fragmentMyBtnSetting;
        this.fragmentMyInfoLayout = fragmentMyInfoLayout;
        this.fragmentMyMeIconRight = fragmentMyMeIconRight;
        this.fragmentMyPayItems = fragmentMyPayItems;
        this.fragmentMyWallet = fragmentMyWallet;
        this.installBtn = installBtn;
        this.installRl = installRl;
        this.textUserName = textUserName;
    }

    @androidx.annotation.NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView root, narrowed from View by the covariant override.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentMyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the inflated root and not the
        // parent. Attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentMyBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each find is nested inside the previous success, so the search stops at the first null
        // and later views are never looked up. A view with the right id but the wrong class is not
        // reported as missing; the generic result is cast at the assignment and throws
        // ClassCastException instead.
        missingId:
        {
            id = R.id.avatar_view;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.fragment_my_btn_debug;
                TextView fragmentMyBtnDebug = ViewBindings.findChildViewById(rootView, id);
                if (fragmentMyBtnDebug != null) {
                    id = R.id.fragment_my_btn_identity_auth;
                    LinearLayout fragmentMyBtnIdentityAuth = ViewBindings.findChildViewById(rootView, id);
                    if (fragmentMyBtnIdentityAuth != null) {
                        id = R.id.fragment_my_btn_identity_auth_text;
                        TextView fragmentMyBtnIdentityAuthText = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentMyBtnIdentityAuthText != null) {
                            id = R.id.fragment_my_btn_setting;
                            TextView fragmentMyBtnSetting = ViewBindings.findChildViewById(rootView, id);
                            if (fragmentMyBtnSetting != null) {
                                id = R.id.fragment_my_info_layout;
                                RelativeLayout fragmentMyInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                if (fragmentMyInfoLayout != null) {
                                    id = R.id.fragment_my_me_icon_right;
                                    ImageView fragmentMyMeIconRight = ViewBindings.findChildViewById(rootView, id);
                                    if (fragmentMyMeIconRight != null) {
                                        id = R.id.fragment_my_pay_items;
                                        TextView fragmentMyPayItems = ViewBindings.findChildViewById(rootView, id);
                                        if (fragmentMyPayItems != null) {
                                            id = R.id.fragment_my_wallet;
                                            TextView fragmentMyWallet = ViewBindings.findChildViewById(rootView, id);
                                            if (fragmentMyWallet != null) {
                                                id = R.id.install_btn;
                                                TextView installBtn = ViewBindings.findChildViewById(rootView, id);
                                                if (installBtn != null) {
                                                    id = R.id.install_rl;
                                                    RelativeLayout installRl = ViewBindings.findChildViewById(rootView, id);
                                                    if (installRl != null) {
                                                        id = R.id.text_user_name;
                                                        UserNameWithAuthView textUserName = ViewBindings.findChildViewById(rootView, id);
                                                        if (textUserName != null) {
                                                            // Builds the holder only after all twelve lookups
                                                            // succeed. The root must be a ScrollView, or the
                                                            // cast throws.
                                                            return new FragmentMyBinding((ScrollView) rootView, avatarView, fragmentMyBtnDebug, fragmentMyBtnIdentityAuth, fragmentMyBtnIdentityAuthText, fragmentMyBtnSetting, fragmentMyInfoLayout, fragmentMyMeIconRight, fragmentMyPayItems, fragmentMyWallet, installBtn, installRl, textUserName);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null, with id still set to that lookup. For
        // example, if install_rl is absent, the ten lookups before it succeed, id stays
        // R.id.install_rl, text_user_name is never searched, and getResourceName turns the id into
        // its package:id/install_rl form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is raised as NullPointerException, so callers that want to handle the
        // missing-view case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
