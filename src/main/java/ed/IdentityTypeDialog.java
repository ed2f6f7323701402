/*
 * Puts the types' values into a wheel when the dialog is created and confirms through the title
 * bar. Confirm reports the type at the wheel's current position if that position is inside the
 * list, then closes; cancel only closes.
 */
package ed;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import java.util.ArrayList;
import java.util.List;

import dialog.BottomUpDialog;

/**
 * Bottom dialog choosing an identity document type from the list the server sends (key sent back,
 * value shown); opens on the type whose value is shown now, and hands the chosen value and key to
 * onSelected.
 */
public abstract class IdentityTypeDialog extends BottomUpDialog {

    public final String selectedValue;
    public final List<KeyValueBean> types;
    public WheelPicker wheelPicker;

    public IdentityTypeDialog(Context context, String selectedValue, List<KeyValueBean> types) {
        super(context);
        this.selectedValue = selectedValue;
        // A null list becomes an empty one, so the wheel is empty and confirm calls nothing.
        this.types = types != null ? types : new ArrayList<KeyValueBean>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identifytpye_select);
        wheelPicker = findViewById(R.id.time_select_wheel_view);
        List<String> values = new ArrayList<>();
        int selected = 0;
        for (KeyValueBean type : types) {
            // Keeps the index of the last type whose value equals selectedValue. With values A, B,
            // A and A selected, the wheel opens on 2; with no match it opens on 0.
            if (type.value != null && type.value.equals(selectedValue)) {
                selected = values.size();
            }
            values.add(type.value);
        }
        wheelPicker.setData(values);
        ((DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar)).setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                int position = wheelPicker.getCurrentItemPosition();
                // Guards the index into types, which the wheel's positions mirror one to one
                // because values was filled in list order.
                if (position >= 0 && position < types.size()) {
                    KeyValueBean type = types.get(position);
                    onSelected(type.value, type.key);
                }
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        // Runs after setData, so the index refers to the list just set.
        wheelPicker.setSelectedItemPosition(selected, false);
    }

    public abstract void onSelected(String text, String key);
}
