/*
 * Maps the activity_qrscanpay layout onto fields for a LinearLayout root and twelve children:
 * eight text views, one ImageView, one LinearLayout, a LoadingLayout and a title bar. The inflate
 * overloads create the view tree and delegate to bind. bind resolves the twelve children one by
 * one and constructs the binding only after the last lookup succeeds. If any lookup fails, bind
 * throws at once, naming the first missing view, and returns no binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.common.widget.titlebar.TitleBar;

public final class QrScanPayBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView activityQrEffectiveTime;

	@NonNull
	public final TextView activityQrscanpayAmount;

	@NonNull
	public final TextView activityQrscanpayCheck;

	@NonNull
	public final TextView activityQrscanpayHint;

	@NonNull
	public final LinearLayout activityQrscanpayLl;

	@NonNull
	public final TextView activityQrscanpayOpen;

	@NonNull
	public final ImageView activityQrscanpayQr;

	@NonNull
	public final TextView activityQrscanpayQrTitle;

	@NonNull
	public final TextView activityQrscanpayTime;

	@NonNull
	public final LoadingLayout loadingLayout;

	@NonNull
	public final TextView refrshQrTx;

	@NonNull
	public final TitleBar titleBar;

	public QrScanPayBinding(@NonNull LinearLayout rootView,
			@NonNull TextView activityQrEffectiveTime,
			@NonNull TextView activityQrscanpayAmount,
			@NonNull TextView activityQrscanpayCheck,
			@NonNull TextView activityQrscanpayHint,
			@NonNull LinearLayout activityQrscanpayLl,
			@NonNull TextView activityQrscanpayOpen, @NonNull ImageView activityQrscanpayQr,
			@NonNull TextView activityQrscanpayQrTitle,
			@NonNull TextView activityQrscanpayTime, @NonNull LoadingLayout loadingLayout,
			@NonNull TextView refrshQrTx, @NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.activityQrEffectiveTime = activityQrEffectiveTime;
		this.activityQrscanpayAmount = activityQrscanpayAmount;
		this.activityQrscanpayCheck = activityQrscanpayCheck;
		this.activityQrscanpayHint = activityQrscanpayHint;
		this.activityQrscanpayLl = activityQrscanpayLl;
		this.activityQrscanpayOpen = activityQrscanpayOpen;
		this.activityQrscanpayQr = activityQrscanpayQr;
		this.activityQrscanpayQrTitle = activityQrscanpayQrTitle;
		this.activityQrscanpayTime = activityQrscanpayTime;
		this.loadingLayout = loadingLayout;
		this.refrshQrTx = refrshQrTx;
		this.titleBar = titleBar;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static QrScanPayBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as calling the three-argument form with a null parent and false, so the view is
		// returned detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static QrScanPayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false the inflater returns the layout's own root. That is what bind
		// must receive, because bind casts it to LinearLayout and searches under it.
		View root = inflater.inflate(R.layout.activity_qrscanpay, parent, false);
		if (attachToParent) {
			// The caller must supply a non-null parent when attachToParent is true; the view is
			// added here only once, after inflation.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QrScanPayBinding bind(@NonNull View rootView) {
		// Look up each required child; the first missing one is reported by its resource name.
		int id;
		// Every null result breaks here with id holding the id of the missing view. A view missing
		// early in the list is reported even if later ones are missing too.
		missingId: {
			id = R.id.activity_qr_effective_time;
			TextView activityQrEffectiveTime = ViewBindings.findChildViewById(rootView, id);
			if (activityQrEffectiveTime == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_amount;
			TextView activityQrscanpayAmount = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayAmount == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_check;
			TextView activityQrscanpayCheck = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayCheck == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_hint;
			TextView activityQrscanpayHint = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayHint == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_ll;
			LinearLayout activityQrscanpayLl = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayLl == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_open;
			TextView activityQrscanpayOpen = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayOpen == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_qr;
			// findChildViewById is generic, so the declared local type sets the cast. A view of
			// another class under this id throws ClassCastException here instead of returning
			// null.
			ImageView activityQrscanpayQr = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayQr == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_qr_title;
			TextView activityQrscanpayQrTitle = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayQrTitle == null) {
				break missingId;
			}

			id = R.id.activity_qrscanpay_time;
			TextView activityQrscanpayTime = ViewBindings.findChildViewById(rootView, id);
			if (activityQrscanpayTime == null) {
				break missingId;
			}

			id = R.id.loading_layout;
			LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
			if (loadingLayout == null) {
				break missingId;
			}

			id = R.id.refrsh_qr_tx;
			TextView refrshQrTx = ViewBindings.findChildViewById(rootView, id);
			if (refrshQrTx == null) {
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			// All twelve children were found; the cast requires rootView to be a LinearLayout, or
			// it throws ClassCastException.
			return new QrScanPayBinding((LinearLayout) rootView, activityQrEffectiveTime,
					activityQrscanpayAmount, activityQrscanpayCheck, activityQrscanpayHint,
					activityQrscanpayLl, activityQrscanpayOpen, activityQrscanpayQr,
					activityQrscanpayQrTitle, activityQrscanpayTime, loadingLayout, refrshQrTx,
					titleBar);
		}
		// Example: if loading_layout is absent but the nine views before it exist, id is
		// R.id.loading_layout at the break. The message ends with that id's package:type/entry
		// name, and refrsh_qr_tx and title_bar are never looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
