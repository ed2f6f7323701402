/*
 * Maps the activity_identity_auth layout, rooted at a RelativeLayout, onto final fields for three
 * buttons, three LinearLayouts, four text views, an image upload view and a title bar. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up all eleven children
 * by id in a fixed order and calls the constructor only when every lookup succeeds. The
 * constructor does no checking of its own and simply stores what it is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.common.uploader.ImageUploadView;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class IdentityAuthBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final Button aboutUsBtn;

	@NonNull
	public final Button btnCancel;

	@NonNull
	public final Button btnEnter;

	@NonNull
	public final LinearLayout identityAuthBottomButtonLayout;

	@NonNull
	public final LinearLayout identityAuthBtnIdentity;

	@NonNull
	public final TextView identityAuthHint;

	@NonNull
	public final TextView identityAuthHintReason;

	@NonNull
	public final LinearLayout identityAuthRejectLayout;

	@NonNull
	public final TextView identityAuthRejectTime;

	@NonNull
	public final ImageUploadView imageUploadView;

	@NonNull
	public final TitleBar titleBar;

	public IdentityAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button aboutUsBtn,
			@NonNull Button btnCancel, @NonNull Button btnEnter,
			@NonNull LinearLayout identityAuthBottomButtonLayout,
			@NonNull LinearLayout identityAuthBtnIdentity, @NonNull TextView identityAuthHint,
			@NonNull TextView identityAuthHintReason,
			@NonNull LinearLayout identityAuthRejectLayout,
			@NonNull TextView identityAuthRejectTime,
			@NonNull ImageUploadView imageUploadView, @NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.aboutUsBtn = aboutUsBtn;
		this.btnCancel = btnCancel;
		this.btnEnter = btnEnter;
		this.identityAuthBottomButtonLayout = identityAuthBottomButtonLayout;
		this.identityAuthBtnIdentity = identityAuthBtnIdentity;
		this.identityAuthHint = identityAuthHint;
		this.identityAuthHintReason = identityAuthHintReason;
		this.identityAuthRejectLayout = identityAuthRejectLayout;
		this.identityAuthRejectTime = identityAuthRejectTime;
		this.imageUploadView = imageUploadView;
		this.titleBar = titleBar;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static IdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root's XML layout attributes have no container to be resolved
		// against, and the view stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false and attaching by hand means the returned root is
		// always the layout's own root, never the parent, and that root is what bind needs.
		View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
		if (attachToParent) {
			// This branch needs a non-null parent; it is reached only when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IdentityAuthBinding bind(@NonNull View rootView) {
		// Look up each required child; the first missing one is reported by its resource name.
		int id;
		// Each break leaves id set to the view that was not found, and the code after the block
		// uses that id. The order of the lookups below decides which name is reported when several
		// views are missing.
		missingId: {
			id = R.id.about_us_btn;
			Button aboutUsBtn = ViewBindings.findChildViewById(rootView, id);
			if (aboutUsBtn == null) {
				break missingId;
			}

			id = R.id.btn_cancel;
			Button btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_enter;
			Button btnEnter = ViewBindings.findChildViewById(rootView, id);
			if (btnEnter == null) {
				break missingId;
			}

			id = R.id.identity_auth_bottom_button_layout;
			LinearLayout identityAuthBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthBottomButtonLayout == null) {
				break missingId;
			}

			id = R.id.identity_auth_btn_identity;
			LinearLayout identityAuthBtnIdentity = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthBtnIdentity == null) {
				break missingId;
			}

			id = R.id.identity_auth_hint;
			TextView identityAuthHint = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthHint == null) {
				break missingId;
			}

			id = R.id.identity_auth_hint_reason;
			TextView identityAuthHintReason = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthHintReason == null) {
				break missingId;
			}

			id = R.id.identity_auth_reject_layout;
			LinearLayout identityAuthRejectLayout = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthRejectLayout == null) {
				break missingId;
			}

			id = R.id.identity_auth_reject_time;
			TextView identityAuthRejectTime = ViewBindings.findChildViewById(rootView, id);
			if (identityAuthRejectTime == null) {
				break missingId;
			}

			id = R.id.image_upload_view;
			ImageUploadView imageUploadView = ViewBindings.findChildViewById(rootView, id);
			if (imageUploadView == null) {
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			// The cast requires the root to be a RelativeLayout; any other root type throws
			// ClassCastException here, after all eleven lookups have succeeded.
			return new IdentityAuthBinding((RelativeLayout) rootView, aboutUsBtn, btnCancel,
					btnEnter, identityAuthBottomButtonLayout, identityAuthBtnIdentity,
					identityAuthHint, identityAuthHintReason, identityAuthRejectLayout,
					identityAuthRejectTime, imageUploadView, titleBar);
		}
		// Example: if btn_enter is absent, the block exits with id equal to R.id.btn_enter.
		// getResourceName turns that into its full package:type/entry name, and the message ends
		// with it. identity_auth_bottom_button_layout and every id after it are never looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
