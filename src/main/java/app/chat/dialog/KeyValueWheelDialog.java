/*
 * Shows a bottom-up wheel of the value fields of a list of KeyValueBean items and passes the
 * confirmed pair to the subclass. The constructor maps each bean's value to its key. onCreate
 * shows that map's keys in insertion order, and confirm looks the picked entry back up. Beans that
 * share a value collapse into one row, which carries the key of the last such bean.
 */
package app.chat.dialog;

import android.content.Context;
import android.os.Bundle;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;
import com.ixsavex.common.widget.titlebar.DialogConfirmTitleBar;

import dialog.BottomUpDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class KeyValueWheelDialog extends BottomUpDialog {

    /**
     * LinkedHashMap keeps the beans' order on the wheel; it maps a bean's value to its key, so the
     * map is keyed the other way round from the bean.
     */
    public HashMap<String, String> valueMap = new LinkedHashMap<>();
    public List<KeyValueBean> items;
    public String selectedValue;
    public WheelPicker wheelPicker;

    public KeyValueWheelDialog(Context context, String selectedValue, List<KeyValueBean> items) {
        super(context);
        this.selectedValue = selectedValue;
        this.items = items;
        for (KeyValueBean keyValueBean : items) {
            valueMap.put(keyValueBean.value, keyValueBean.key);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_identifytpye_select);
        wheelPicker = findViewById(R.id.time_select_wheel_view);

        final List<String> keys = new ArrayList<>(valueMap.keySet());

        wheelPicker.setData(keys);
        ((DialogConfirmTitleBar) findViewById(R.id.dialog_confirm_title_bar)).setOnConfirmClickListener(new DialogConfirmTitleBar.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                String keyStr = keys.get(wheelPicker.getCurrentItemPosition());
                String valueStr = valueMap.get(keyStr);
                // The first argument is the displayed bean value and the second is that bean's
                // key, e.g. a bean with key "01" and value "A" gives ("A", "01").
                onItemSelected(keyStr, valueStr);
                dismiss();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        // selectedValue is matched against the displayed bean values, not the bean keys.
        int index = keys.indexOf(selectedValue);
        wheelPicker.setSelectedItemPosition(index, false);
    }

    public abstract void onItemSelected(String key, String value);
}
