/*
 * Shows a list of key and value pairs as rows of the item_key_value layout, one pair a row, in the
 * order of the list handed to setItems.
 */
package orderadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.KeyValueBean;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * The lines of a payment's details, each a label (key) and its value.
 */
public class PayinfoAdapter extends BaseListAdapter<KeyValueBean> {

    public PayinfoAdapter(Context context) {
        super(context);
    }

    public void setItems(List<KeyValueBean> lines) {
        replaceItems(lines);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both text views are set again on every call, so no
        // text from an earlier pair stays behind.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_key_value, parent, false);
        }
        KeyValueBean line = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_key_value_key)).setText(line.key);
        ((TextView) convertView.findViewById(R.id.item_key_value_value)).setText(line.value);
        return convertView;
    }
}
