/*
 * Bottom-up dialog with report, block and cancel buttons. Report and block both close the dialog
 * and then notify the listener set through setListener, if there is one; cancel only closes it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixsavex.agent.R;

import dialog.BottomUpDialog;

public class ReportDialog extends BottomUpDialog {

    /**
     * May be null; then the report and block buttons just close the dialog.
     */
    public ReportListener listener;

    public ReportDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_user);
        findViewById(R.id.dialog_chat_user_btn_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser();
            }
        });
        findViewById(R.id.dialog_chat_user_btn_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blockUser();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    // 加入黑名单
    public void blockUser() {
        // Dismisses before the null check, so the dialog closes even when no listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        listener.onBlock();
    }

    // 举报
    public void reportUser() {
        // Same order as blockUser: the dialog closes first, then the listener, if any, is told to
        // report.
        dismiss();
        if (listener == null) {
            return;
        }
        listener.onReport();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public ReportDialog setListener(ReportListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ReportListener {
        // 加入黑名单
        void onBlock();

        // 举报
        void onReport();
    }
}
