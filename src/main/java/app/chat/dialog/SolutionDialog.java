/*
 * Dimmed dialog that shows solution text in which the service phone string becomes a colored link
 * handled by the listener given at construction. onCreate links the layout's initial text, while
 * setSolution replaces the text and applies the link again. setSolution looks up the text view
 * itself, so it depends on the content view already being set.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogTitleBar;

import dialog.DimmedDialog;

import androidx.annotation.NonNull;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

public class SolutionDialog extends DimmedDialog {
    public Link.OnClickListener phoneListener;
    public String solution; // 问题解决方案

    public SolutionDialog(@NonNull Context context, Link.OnClickListener phoneListener) {
        super(context);
        this.phoneListener = phoneListener;
    }

    /**
     * A null or empty solution is stored, but the displayed text is left unchanged.
     */
    public SolutionDialog setSolution(String solution) {
        this.solution = solution;
        if (!TextUtils.isEmpty(solution)) {
            TextView solutionText = findViewById(R.id.dialog_solution_text);
            solutionText.setText(this.solution);
            Link builder = new Link(getContext().getResources().getString(R.string.service_phone))
                    .setTextColor(getContext().getResources().getColor(R.color.colorPrimary))
                    .setOnClickListener(phoneListener);
            // The link is added after setText, because it applies to the text the view currently
            // holds.
            LinkBuilder.on(solutionText).addLink(builder).build();
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_solution);

        DialogTitleBar title = findViewById(R.id.dialog_title_bar);
        // The close button and the cancel button both dismiss.
        title.setCloseButtonListener(dismissListener);
        findViewById(R.id.btn_cancel).setOnClickListener(dismissListener);

        TextView solutionText = findViewById(R.id.dialog_solution_text);
        Link builder = new Link(getContext().getResources().getString(R.string.service_phone))
                .setTextColor(getContext().getResources().getColor(R.color.colorPrimary))
                .setOnClickListener(phoneListener);
        LinkBuilder.on(solutionText).addLink(builder).build();
    }
}
