/*
 * Lists address strings in a ListView, building each row from PublishAddressItemBinding.
 */
package dg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.PublishAddressItemBinding;

/**
 * The address names a search returned, one row each.
 */
public class AddressAdapter extends BaseListAdapter<String> {

    public AddressAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> data) {
        replaceItems(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again, so convertView must be a row this
        // adapter created earlier.
        PublishAddressItemBinding binding = convertView != null
                ? PublishAddressItemBinding.bind(convertView)
                : PublishAddressItemBinding.inflate(getInflater(), parent, false);
        binding.address.setText(getItem(position));
        return binding.getRoot();
    }
}
