/*
 * Builds on ScrollableListDialog. Its onItemChosen hook becomes onItemSelected(position, value)
 * with the wheel's current position, which by default forwards to onItemSelected(value). The three
 * setSelected methods all call selectItem, and setTip adds a note view on first use.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Wheel of text choices under a confirm title bar: the choice on the wheel when confirmed goes to
 * onItemSelected, with or without its position. The setters that select a choice or show a tip
 * work once the dialog is shown.
 */
public abstract class SingleChoiceDialog extends ScrollableListDialog {
    public TextView tipView;

    public SingleChoiceDialog(Context context, List<String> items) {
        super(context, items);
    }

    public SingleChoiceDialog(Context context, String[] items) {
        super(context, items);
    }

    @Override
    public void onItemChosen(String item) {
        // The position is read from the wheel at confirm time rather than looked up from item, so
        // equal texts at different positions are told apart.
        onItemSelected(wheelPicker.getCurrentItemPosition(), item);
    }

    public void onItemSelected(int position, String value) {
        // Overriding this without calling super keeps the one-argument version from running.
        onItemSelected(value);
    }

    public void onItemSelected(String value) {
    }

    public void setSelectedItem(String item) {
        selectItem(item);
    }

    public void setSelectedValue(String value) {
        selectItem(value);
    }

    public void setSelectedText(String text) {
        selectItem(text);
    }

    /**
     * Shows text as a note under the title bar, replacing an earlier one.
     */
    public void setTip(String text) {
        if (tipView == null) {
            tipView = new TextView(getContext());
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tipView.setTextColor(Color.parseColor("#999999"));
            tipView.setGravity(Gravity.CENTER);
            // 8 dp converted to pixels and truncated by the cast, e.g. 16 at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());
            tipView.setPadding(padding, padding, padding, padding);
            ViewGroup content = (ViewGroup) contentView;
            // The tip is inserted right after the title bar. If titleBar is not a direct child,
            // indexOfChild gives -1 and the tip goes first, at index 0.
            content.addView(tipView, content.indexOfChild(titleBar) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        tipView.setText(text);
    }
}
