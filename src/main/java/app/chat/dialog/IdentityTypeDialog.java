/*
 * Shows a bottom-up wheel picker of four fixed identity-document labels and passes the confirmed
 * label to the subclass through onItemSelected. onCreate builds the list, and the title bar's
 * confirm reads the wheel's current position back into that same list. Cancel only closes the
 * dialog. The starting position comes from matching the constructor's value against the labels by
 * exact string.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class IdentityTypeDialog extends BottomUpDialog {

    public String selectedValue;
    public WheelPicker wheelPicker;

    public IdentityTypeDialog(Context context, String selectedValue) {
        super(context);
        this.selectedValue = selectedValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identifytpye_select);
        wheelPicker = findViewById(R.id.time_select_wheel_view);
        // Final so the confirm listener can read it; the wheel shows these labels, and wheel
        // positions index into this same list.
        final List<String> items = new ArrayList<>();
        items.add("身份证");
        items.add("护照");
        items.add("港澳居民来往内地通行证");
        items.add("台湾居民来往内地通行证");
        wheelPicker.setData(items);
        ((DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar)).setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                String selected = items.get(wheelPicker.getCurrentItemPosition());
                onItemSelected(selected);
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        wheelPicker.setSelectedItemPosition(items.indexOf(selectedValue), false);
    }

    public abstract void onItemSelected(String value);
}
