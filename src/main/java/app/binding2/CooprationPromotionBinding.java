/*
 * Exposes the views of a screen layout whose LinearLayout root holds a title bar, a refresh
 * container, a web view and a bottom button. Callers inflate through either inflate method, which
 * routes the new tree into bind. bind resolves the four children by ID in a fixed order and only
 * then builds the binding, so a binding never exists with an unresolved field. getRoot hands back
 * the same root the binding was built on.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsavex.agent.R;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.ZuberWebview;
import com.ixsavex.common.widget.titlebar.TitleBar;

/**
 * ViewBinding for {@code activity_coopration_promotion.xml}.
 */
public final class CooprationPromotionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomButton bottomButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ZuberWebview zuberWebview;

    public CooprationPromotionBinding(@NonNull LinearLayout rootView,
            @NonNull BottomButton bottomButton, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar, @NonNull ZuberWebview zuberWebview) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.zuberWebview = zuberWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CooprationPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are not turned into params until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CooprationPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coopration_promotion, parent, false);
        // A true attachToParent requires a non-null parent; the view is added only after inflation
        // has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CooprationPromotionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view: if title_bar is absent, bottom_button and
        // refresh_layout are found, the break leaves id as R.id.title_bar and the web view ID is
        // never searched.
        missingId: {
            id = R.id.bottom_button;
            BottomButton bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.zuber_webview;
            ZuberWebview zuberWebview = ViewBindings.findChildViewById(rootView, id);
            if (zuberWebview == null) {
                break missingId;
            }

            return new CooprationPromotionBinding((LinearLayout) rootView, bottomButton,
                    refreshLayout, titleBar, zuberWebview);
        }
        // getResourceName turns the numeric ID into text of the form package:id/entry, so the
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
