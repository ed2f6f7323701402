/*
 * Bottom-up list dialog whose rows come from the subclass. onCreate inflates the layout, turns
 * each SpannableString from loadItems into a centred, clickable TextView and shows a default
 * title. Tapping a row hands its text to onItemSelected and dismisses; the cancel button calls
 * onCancelled and then dismisses. The title methods touch titleView directly, so they need
 * onCreate to have run.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.BottomUpDialog;

import com.ixsavex.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据展示Dialog
 *
 */
public abstract class ItemListDialog extends BottomUpDialog {
    public TextView titleView;
    public LinearLayout contentLayout;
    public List<SpannableString> items = new ArrayList<SpannableString>();

    public ItemListDialog(Context context) {
        super(context);
    }

    public abstract List<SpannableString> loadItems();

    public abstract void onItemSelected(String item);

    public abstract void onCancelled();

    /**
     * Runs at the end of onCreate; to show another title or none, call setTitleText or hideTitle
     * after the dialog is shown.
     */
    public void showDefaultReason(){
        setTitleText(this.getContext().getResources().getString(R.string.yaoxiajiamaqingxuanzeyuanyin));
    }

    /**
     * titleView is assigned in onCreate, so this works only after the dialog has been created.
     */
    public ItemListDialog setTitleText(String msg) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(msg);
        return this;
    }

    public ItemListDialog setTitleTextWithColor(String msg, int color) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(msg);
        titleView.setTextColor(color);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_itemlist);
        titleView = (TextView) findViewById(R.id.dialog_title);
        contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancelled is wired only to this button; a dismissal by the back key, which
                // setCancelable allows, does not reach it.
                onCancelled();
                dismiss();
            }
        });
        populateItems(loadItems());
        setCancelable(true);
        showDefaultReason();
    }


    public ItemListDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Appends one row per item without removing existing children, so a second call adds a second
     * set of rows; a null list adds nothing but still replaces items.
     */
    public final void populateItems(List<SpannableString> items) {
        contentLayout = (LinearLayout) findViewById(R.id.dialog_content);
        this.items = items;
        if (items != null) {
            int count = items.size();
            for (int x = 0; x < count; x++) {
                SpannableString spanableInfo = items.get(x);
                // The ContextThemeWrapper applies the RowMin style as the row's theme.
                TextView itemTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.RowMin));
                itemTextView.setGravity(Gravity.CENTER);
                itemTextView.setText(spanableInfo);
                itemTextView.setBackgroundResource(R.drawable.row_selector);
                itemTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = (TextView) v;
                        // Only plain text reaches onItemSelected, because toString drops the span
                        // styling.
                        onItemSelected(tv.getText().toString());
                        dismiss();
                    }
                });

                contentLayout.addView(itemTextView);
            }
        }
    }

}
