/*
 * Shows strings as grid buttons, of which one position at a time is selected.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.adapter2.BaseListAdapter
import app.binding2.CommonGridItemBinding

class DialogGridAdapter(context: Context) :
    BaseListAdapter<String>(context) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder = convertView?.run { this.tag as ViewHolder }
            ?: CommonGridItemBinding.inflate(inflater, parent, false).let {
                it.root.tag = ViewHolder(it)
                it.root.tag as ViewHolder
            }

        holder.itemView.commonTagItemBtn.text = getItem(position)
        // A tap stores the position and redraws every cell. Each bind recomputes isSelected, so
        // the previously selected cell is cleared on the next draw.
        holder.itemView.commonTagItemBtn.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
        }
        holder.itemView.commonTagItemBtn.isSelected = selectedPosition == position
        return holder.itemView.root
    }

    internal class ViewHolder(itemView: CommonGridItemBinding) {
        var itemView = itemView
    }
}
