/*
 * Bottom-up wheel picker whose items and starting index are set before it is shown. onCreate loads
 * the items into the wheel and posts the selection, and confirm reports the item under the wheel
 * through onItemChosen.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;

import dialog.BottomUpDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import java.util.ArrayList;
import java.util.List;

public abstract class WheelListDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {
    public DialogConfirmTitleBar titleBar;

    public List<String> items = new ArrayList<>();
    public WheelPicker wheelPicker;
    public int selectedIndex = 0;

    public WheelListDialog(Context context) {
        super(context);
    }

    public abstract void onItemChosen(String item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheel_list);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_wheel_picker);
        wheelPicker.setData(items);

        wheelPicker.post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly, so it runs on a later pass of the main
                // looper, after onCreate has returned.
                wheelPicker.setSelectedItemPosition(selectedIndex, false);
            }
        });
    }

    /**
     * Only the list present when onCreate runs reaches the wheel; replacing it later changes what
     * onConfirm indexes but not what the wheel shows.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * The loop does not break, so the last match wins: for [a, b, a] and "a" the index becomes 2,
     * and no match keeps the previous index.
     */
    public void updateSelectedIndex(String value) {
        for (int i = 0; i < items.size(); i++) {
            if (value.equals(items.get(i))) {
                this.selectedIndex = i;
            }
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onConfirm() {
        dismiss();
        int position = wheelPicker.getCurrentItemPosition();
        onItemChosen(items.get(position));
    }

    /**
     * Before onCreate, titleBar is null and the title is silently dropped.
     */
    public void setTitleText(String title) {
        if (titleBar != null)
            titleBar.setTitle(title);
    }

}
