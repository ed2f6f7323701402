/*
 * Binds TaskBedItem rows to task cards, reading everything from the nested house: address title,
 * feature title, an optional remark and a rounded thumbnail loaded with Glide. Rows reuse their
 * binding through a ViewHolder stored in the view's tag.
 */
package adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.ItemTasklistBinding
import app.glide.CornerTransformations
import com.bumptech.glide.Glide
import com.ixsavex.agent.R
import com.ixsavex.android.beans.dto.room.TaskBedItem

class TaskBedAdapter(context: Context?) : PagedListAdapter<TaskBedItem?>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var holder: ViewHolder? = null
        if (convertView == null) {
            val binding = ItemTasklistBinding.inflate(getInflater(), parent, false)
            convertView = binding.root
            holder = ViewHolder(binding)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        // The task is force-unwrapped on the next line, so a null item at this position throws a
        // NullPointerException.
        val task = getItem(position)
        holder.binding.name.setText(task!!.house.formatAddressTitle)
        holder.binding.subname.setText(task.house.formatFeatureTitle)
        holder.binding.remark.setText(task.house.remark)
        // The remark is shown only when it is non-empty, so a row without one leaves no blank
        // line.
        holder.binding.remark.visibility = if (!TextUtils.isEmpty(task.house.remark)) View.VISIBLE else View.GONE
        // Loads the medium-size house photo when one exists and the default drawable otherwise.
        // Both paths apply the same corner transform, so every thumbnail has the same shape. The
        // context is force-unwrapped, so a cleared context reference throws here.
        if (task.house.photo != null) Glide.with(contextRef.get()!!).load(task.house.photo.medium)
                .transforms(CornerTransformations.createDialogTransform(contextRef.get()))
                .into(holder.binding.img) else Glide.with(contextRef.get()!!).load(R.drawable.bg_image_default)
                .transforms(CornerTransformations.createDialogTransform(contextRef.get()))
                .into(holder.binding.img)
        return convertView!!
    }

    class ViewHolder(var binding: ItemTasklistBinding)
}
