/*
 * Shortcuts that build, show and return a one-button tip dialog from a string resource or from
 * plain text, plus a builder alias.
 */
package ui.dialog;

import android.content.Context;
import android.view.View;

import com.ixsavex.common.R;

/**
 * 对话框辅助工具
 *
 */
public final class DialogUtils {
    /**
     * 显示提示框
     *
     * @param context   环境
     * @param textResId 显示信息资源ID
     */
    public static CommonConfirmDialog showTipWithResId(Context context,
                                                 int textResId,
                                                 View.OnClickListener cl) {
        // The single button is labelled with R.string.i_know and given cl. The dialog is already
        // showing when it is returned, so the caller can keep it and dismiss it later.
        CommonConfirmDialog dialog = new CommonConfirmDialog.Builder(context)
                .setMessageRes(textResId).setNegativeButtonRes(R.string.i_know, cl).create();
        dialog.show();
        return dialog;
    }

    public static CommonConfirmDialog showTipWithText(Context context, String text,
                                                      View.OnClickListener cl) {
        CommonConfirmDialog dialog = new CommonConfirmDialog.Builder(context)
                .setMessage(text).setNegativeButtonRes(R.string.i_know, cl).create();
        dialog.show();
        return dialog;
    }

    /**
     * 确认对话框的构建器：即 CommonConfirmDialog.Builder
     */
    public static class DialogBuilder extends CommonConfirmDialog.Builder {
        /**
         * Adds nothing to CommonConfirmDialog.Builder; it only lets callers reach that builder
         * through DialogUtils.
         */
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
