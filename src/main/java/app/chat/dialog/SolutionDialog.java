package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogTitleBar;

import dialog.DimmedDialog;

import h.m0_2;

import linkbuilder.c_2;
import linkbuilder.d_2;

/**
 * Shows a problem's solution text with the service phone number turned into a tappable link.
 */
public class SolutionDialog extends DimmedDialog {
    public c_2.b_2 phoneListener;
    public String solution; // 问题解决方案

    public SolutionDialog(@m0_2 Context context, c_2.b_2 phoneListener) {
        super(context);
        this.phoneListener = phoneListener;
    }

    /**
     * Empty or null text leaves the view unchanged. The link is added again after setText because
     * setting the text drops the earlier span. This needs the content view, so it must be called
     * after onCreate.
     */
    public SolutionDialog setSolution(String solution) {
        this.solution = solution;
        if (!TextUtils.isEmpty(solution)) {
            TextView solutionText = findViewById(R.id.dialog_solution_text);
            solutionText.setText(this.solution);
            c_2 builder = new c_2(getContext().getResources().getString(R.string.service_phone))
                    .l(getContext().getResources().getColor(R.color.colorPrimary))
                    .f(phoneListener);
            d_2.k(solutionText).a(builder).i();
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_solution);

        DialogTitleBar title = findViewById(R.id.dialog_title_bar);
        title.setCloseButtonListener(dismissListener);
        findViewById(R.id.btn_cancel).setOnClickListener(dismissListener);

        // The link is applied once here as well, so the phone number is clickable even if
        // setSolution is never called.
        TextView solutionText = findViewById(R.id.dialog_solution_text);
        c_2 builder = new c_2(getContext().getResources().getString(R.string.service_phone))
                .l(getContext().getResources().getColor(R.color.colorPrimary))
                .f(phoneListener);
        d_2.k(solutionText).a(builder).i();
    }
}
