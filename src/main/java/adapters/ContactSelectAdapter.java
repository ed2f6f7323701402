/*
 * Binds each user of a paged contact list to a single text line; paging comes from the base paged
 * adapter, and this class only builds the row from its view binding and fills the name.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavex.android.beans.dto.user.User;

import app.adapter2.PagedRecyclerAdapter;
import app.binding2.ItemUserContactSelectBinding;

/**
 * Pages of landlord contacts, one row each with the name and, when known, the phone number.
 */
public class ContactSelectAdapter extends PagedRecyclerAdapter<ContactSelectAdapter.ContactViewHolder, User> {

    public ContactSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public ContactViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(ItemUserContactSelectBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        User user = getItem(position);
        // With a phone the line reads the name, two spaces, then the phone, e.g. name "A" with
        // phone "123" shows "A  123"; a null or empty phone shows the name alone.
        holder.binding.name.setText(TextUtils.isEmpty(user.phone) ? user.username : user.username + "  " + user.phone);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ItemUserContactSelectBinding binding;

        public ContactViewHolder(ItemUserContactSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
