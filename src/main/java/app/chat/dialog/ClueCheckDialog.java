/*
 * Bottom sheet that lists caller-supplied text options under a two-choice radio selector and
 * reports the tapped option with the chosen state. Subclasses supply the options, the selection
 * callback and the cancel callback. onCreate inflates the layout, wires the cancel button, builds
 * one clickable row per option and shows the default title. A row tap is accepted only when one of
 * the two radio buttons is checked, sending "1" for the first and "2" for the second; otherwise a
 * toast is shown and the dialog stays open.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixsavex.agent.R;

import dialog.BottomUpDialog;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//弹窗状态选择对话框
public abstract class ClueCheckDialog extends BottomUpDialog {
    public LinearLayout contentLayout;
    public TextView titleView;
    public RadioButton state1Button;
    public RadioButton state2Button;

    /**
     * Replaced by the list passed to populateOptions.
     */
    public List<SpannableString> options = new ArrayList<>();

    public abstract void onOptionSelected(String option, String state);

    public abstract void onCancelClick();

    public abstract List<SpannableString> getOptions();

    public ClueCheckDialog(Context context) {
        super(context);
    }

    public void showDefaultTitle() {
        setTitle(getContext().getResources().getString(R.string.yaoxiajiamaqingxuanzeyuanyin));
    }

    /**
     * titleView is assigned only in onCreate, so this and the other title setters work only after
     * the dialog has been created.
     */
    public ClueCheckDialog setTitle(String title) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
        return this;
    }

    public ClueCheckDialog setTitleWithColor(String title, int color) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title);
        this.titleView.setTextColor(color);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_checkclue_itemlist);
        titleView = findViewById(R.id.dialog_title);
        contentLayout = findViewById(R.id.dialog_content);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
                dismiss();
            }
        });
        // Rows are built before the default title is set, so title calls made after creation
        // override the default.
        populateOptions(getOptions());
        setCancelable(true);
        showDefaultTitle();
    }

    public ClueCheckDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Adds rows to whatever the content layout already holds, so a second call appends more rows.
     * A null list adds none. The radio buttons are looked up here because every row reads them
     * when clicked.
     */
    public final void populateOptions(List<SpannableString> options) {
        contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        state1Button = (RadioButton) this.findViewById(R.id.dialog_state1);
        state2Button = (RadioButton) this.findViewById(R.id.dialog_state2);
        this.options = options;
        if (this.options != null) {
            for (int i = 0, count = options.size(); i < count; ++i) {
                SpannableString option = this.options.get(i);

                // The ContextThemeWrapper applies the row style to each new TextView.
                TextView row = new TextView(new ContextThemeWrapper(getContext(), R.style.RowMin));
                row.setGravity(Gravity.CENTER);
                row.setText(option);

                row.setBackgroundResource(R.drawable.row_selector);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (state1Button.isChecked() || state2Button.isChecked()) {
                            TextView view = (TextView) v;
                            // The reported option is the row's own text.
                            onOptionSelected(view.getText().toString(), state1Button.isChecked() ? "1" : "2");
                            dismiss();
                        } else {
                            ToastUtils.showLongToast(getContext(), "请选择奖励方式");
                        }
                    }
                });

                contentLayout.addView(row);
            }
        }
    }
}
