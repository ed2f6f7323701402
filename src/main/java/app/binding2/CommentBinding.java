/*
 * Maps the activity_comment layout onto typed fields for its LinearLayout root, a pager, a tab
 * indicator and a title bar. Both inflate overloads end in bind, which finds every required child
 * before it calls the constructor, so any instance bind returns has all four fields set to views
 * found under the root.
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

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.AppViewPager;
import com.ixsavex.common.widget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommentBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final AppViewPager fragmentViewpager;

	@NonNull
	public final MagicIndicator tabLayout;

	@NonNull
	public final TitleBar titleBar;

	public CommentBinding(@NonNull LinearLayout rootView,
			@NonNull AppViewPager fragmentViewpager, @NonNull MagicIndicator tabLayout,
			@NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.fragmentViewpager = fragmentViewpager;
		this.tabLayout = tabLayout;
		this.titleBar = titleBar;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CommentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent lets the inflater resolve the root's layout attributes against it, while
		// false keeps the view detached; attaching happens once, below, and only when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.activity_comment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CommentBinding bind(@NonNull View rootView) {
		// Look up each required child; the first missing one is reported by its resource name.
		int id;
		// A failed lookup breaks out of this block with id still holding the missing view's id,
		// and later views are not searched; reaching the return means all three were found.
		missingId: {
			id = R.id.fragment_viewpager;
			AppViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
			if (fragmentViewpager == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			return new CommentBinding((LinearLayout) rootView, fragmentViewpager, tabLayout,
					titleBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
