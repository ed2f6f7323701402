package im.config;

import android.content.Context;
import android.view.View;

import ui.dialog.CommonConfirmDialog;

/**
 * Asks on first start for agreement to the user agreement and the privacy policy. It can only be
 * left through one of its two buttons.
 */
public class ProtocolDialog {

    public static CommonConfirmDialog show(Context context, View.OnClickListener agreeListener, View.OnClickListener disagreeListener) {
        return new CommonConfirmDialog.Builder(context)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》。同意后即可开始使用；不同意将无法使用本应用。")
                .setPositiveButton("同意", agreeListener)
                .setNegativeButton("不同意", disagreeListener)
                .setCancelable(false)
                .show();
    }
}
