/*
 * Binds HouseSplitRoomProperty items as single-choice checkbox rows: each row shows its roomInfo
 * text and is checked only when its index equals selectedPosition.
 */
package adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.ItemSubletAreaBinding
import com.ixsavex.android.beans.dto.HouseSplitRoomProperty

class SplitRoomAdapter(context: Context?) : PagedListAdapter<HouseSplitRoomProperty?>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var itemData: HouseSplitRoomProperty? = null
        var holder: ViewHolder? = null
        // Both branches end with a holder, and the view returned is always that holder's binding
        // root, so the view that is bound is the one handed back.
        if (convertView == null) {
            val binding = ItemSubletAreaBinding.inflate(getInflater(), parent, false)
            holder = ViewHolder(binding)
            binding.root.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        itemData = getItem(position)
        Log.d("SubletAreaListAdapter", position.toString() + "==>" + (position == selectedPosition))
        // The checked state is set on every bind, so a recycled row cannot keep the previous row's
        // check mark.
        holder!!.binding.checkBox.setChecked(position == selectedPosition)
        holder.binding.checkBox.setText(itemData!!.roomInfo)
        return holder.binding.root
    }

    class ViewHolder(var binding: ItemSubletAreaBinding)
}
