/*
 * Reason dialog with a fixed list of four reasons that ends with the catch-all option. Cancelling
 * does nothing here, and the default title is the qingxuanzeyuanyin string.
 */
package rejection;

import android.content.Context;

import com.ixsavex.agent.R;

import java.util.Arrays;
import java.util.List;

import app.chat.dialog.ReasonDialog;

/**
 * Reasons the landlord's side (not the contract's user) can give for declining to sign a contract.
 */
public abstract class PeerRejectReasonDialog extends ReasonDialog {

    public PeerRejectReasonDialog(Context context) {
        super(context, null);
    }

    @Override
    public List<String> getReasons() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove reasons.
        return Arrays.asList("租客信息有误", "租金或押金与约定不符", "租期与约定不符", "其他原因");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void showDefaultTitle() {
        showTitle(getContext().getString(R.string.qingxuanzeyuanyin));
    }
}
