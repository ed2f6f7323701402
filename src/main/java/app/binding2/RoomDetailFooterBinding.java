/*
 * Maps the view_roomdetail_footer layout onto fields for a LinearLayout root, four text views and
 * two nested LinearLayouts. inflate creates the view tree and passes it to bind. bind finds the
 * six children in the order they are declared and returns a binding only if none is missing.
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

public final class RoomDetailFooterBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView footerEditTx;

	@NonNull
	public final TextView footerExitTx;

	@NonNull
	public final LinearLayout footerRoomRl;

	@NonNull
	public final TextView footerStateTx;

	@NonNull
	public final LinearLayout footerSubmitRl;

	@NonNull
	public final TextView footerSubmitTx;

	/**
	 * Takes views that were already found; any caller that builds an instance here, and not
	 * through bind, must make sure none of the arguments is null.
	 */
	public RoomDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView footerEditTx,
			@NonNull TextView footerExitTx, @NonNull LinearLayout footerRoomRl,
			@NonNull TextView footerStateTx, @NonNull LinearLayout footerSubmitRl,
			@NonNull TextView footerSubmitTx) {
		this.rootView = rootView;
		this.footerEditTx = footerEditTx;
		this.footerExitTx = footerExitTx;
		this.footerRoomRl = footerRoomRl;
		this.footerStateTx = footerStateTx;
		this.footerSubmitRl = footerSubmitRl;
		this.footerSubmitTx = footerSubmitTx;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RoomDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RoomDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout parameters here; attachment is done by hand below, so
		// the returned root is always this layout's LinearLayout.
		View root = inflater.inflate(R.layout.view_roomdetail_footer, parent, false);
		if (attachToParent) {
			// Runs only when attachToParent is true, and parent must then be non-null.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RoomDetailFooterBinding bind(@NonNull View rootView) {
		// Look up each required child; the first missing one is reported by its resource name.
		int id;
		// A null lookup exits this block, leaving id set to the missing child so the code after
		// the block can name it.
		missingId: {
			id = R.id.footer_edit_tx;
			TextView footerEditTx = ViewBindings.findChildViewById(rootView, id);
			if (footerEditTx == null) {
				break missingId;
			}

			id = R.id.footer_exit_tx;
			TextView footerExitTx = ViewBindings.findChildViewById(rootView, id);
			if (footerExitTx == null) {
				break missingId;
			}

			id = R.id.footer_room_rl;
			LinearLayout footerRoomRl = ViewBindings.findChildViewById(rootView, id);
			if (footerRoomRl == null) {
				break missingId;
			}

			id = R.id.footer_state_tx;
			TextView footerStateTx = ViewBindings.findChildViewById(rootView, id);
			if (footerStateTx == null) {
				break missingId;
			}

			id = R.id.footer_submit_rl;
			LinearLayout footerSubmitRl = ViewBindings.findChildViewById(rootView, id);
			if (footerSubmitRl == null) {
				break missingId;
			}

			id = R.id.footer_submit_tx;
			TextView footerSubmitTx = ViewBindings.findChildViewById(rootView, id);
			if (footerSubmitTx == null) {
				break missingId;
			}

			// The cast requires the root to be a LinearLayout; another type throws
			// ClassCastException after all six lookups succeed.
			return new RoomDetailFooterBinding((LinearLayout) rootView, footerEditTx, footerExitTx,
					footerRoomRl, footerStateTx, footerSubmitRl, footerSubmitTx);
		}
		// Example: with footer_room_rl missing, the block is left after the third lookup. The
		// message ends with footer_room_rl's full resource name, and the last three ids are never
		// checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
