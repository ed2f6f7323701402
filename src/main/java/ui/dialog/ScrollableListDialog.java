/*
 * Bottom-up wheel picker over a list of strings given at construction. onCreate binds the title
 * bar's confirm and cancel to this dialog, loads the list into the wheel and preselects the first
 * entry. Confirm dismisses and passes the string at the wheel's current position to onItemChosen.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import dialog.BottomUpDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.common.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import java.util.Arrays;
import java.util.List;

public abstract class ScrollableListDialog extends BottomUpDialog implements DialogConfirmTitleBar.OnConfirmClickListener {

    public ScrollableListDialog(Context context, List<String> items) {
        super(context);
        this.items = items;
    }

    public ScrollableListDialog(Context context, String[] items) {
        super(context);
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show up in items.
        this.items = Arrays.asList(items);
    }

    public DialogConfirmTitleBar titleBar;

    public List<String> items;
    public WheelPicker wheelPicker;

    public abstract void onItemChosen(String item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_itemlist_scrollable);
        titleBar = findViewById(R.id.dialog_confirm_title_bar);
        titleBar.setOnConfirmClickListener(this);
        wheelPicker = findViewById(R.id.dialog_itemlist_scrollable_wheel);

        // A null or empty list leaves the wheel without data and skips the preselection.
        if (items != null && items.size() > 0) {
            wheelPicker.setData(items);
            selectItem(items.get(0));
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onConfirm() {
        dismiss();
        // The item is looked up by the wheel's position, so items must still match the data handed
        // to the wheel.
        onItemChosen(items.get(wheelPicker.getCurrentItemPosition()));
    }

    /**
     * Needs titleBar from onCreate; null or empty titles are ignored.
     */
    public void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        titleBar.setTitle(title);
    }

    /**
     * 设置默认选中项
     */
    public void selectItem(String item) {
        // indexOf matches the first equal entry, so for example "b" in [a, b, b] selects position
        // 1; unknown or empty values leave the wheel where it is. Requires wheelPicker, which
        // onCreate sets.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        if (items != null && items.size() > 0) {
            int index = items.indexOf(item);
            if (index > -1) {
                wheelPicker.setSelectedItemPosition(index, false);
            }
        }
    }
}
