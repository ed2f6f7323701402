/*
 * Shows sale-house tasks in a paged list; each row takes its sale's address title, feature title,
 * remark and cover photo. Paging state lives in the base adapter: resetPage starts it over, and
 * hasMore tells the loader whether to ask again.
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
import com.ixsavex.android.beans.dto.room.TaskSaleBedItem

/**
 * List adapter for sale-house tasks (address, features, remark, cover), paged like the task list:
 * currentPage() is the page to ask for, setTotalPage records a loaded page and the reported total.
 */
class SaleTaskAdapter(context: Context?) : PagedListAdapter<TaskSaleBedItem?>(context) {

    fun resetPage() = reset()

    fun currentPage(): Int = getNextPage()

    fun setData(items: List<TaskSaleBedItem?>?) = replaceItems(items)

    fun addData(items: List<TaskSaleBedItem?>?) = addItems(items)

    fun setTotalPage(totalPage: Int) = advancePage(totalPage)

    fun hasMore(): Boolean = hasNextPage()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View
        // The binding is kept in the row's tag so a recycled row is rebound without a fresh
        // inflate.
        if (convertView == null) {
            holder = ViewHolder(ItemTasklistBinding.inflate(getInflater(), parent, false))
            view = holder.binding.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // Items are typed nullable but asserted non-null here, so a null item throws.
        val sale = getItem(position)!!.sale
        holder.binding.name.text = sale.formatAddressTitle
        holder.binding.subname.text = sale.formatFeatureTitle
        holder.binding.remark.text = sale.remark
        // The remark view is hidden when empty and shown again otherwise, since a recycled row may
        // come in hidden.
        holder.binding.remark.visibility = if (!TextUtils.isEmpty(sale.remark)) View.VISIBLE else View.GONE
        // The context reference must still hold a context; the assertion throws once it is gone.
        val context = contextRef.get()!!
        // Without a photo, the default image goes through the same rounded-corner transform, so
        // every cover has the same shape.
        if (sale.photo != null) {
            Glide.with(context).load(sale.photo.medium)
                .transforms(CornerTransformations.createDialogTransform(context)).into(holder.binding.img)
        } else {
            Glide.with(context).load(R.drawable.bg_image_default)
                .transforms(CornerTransformations.createDialogTransform(context)).into(holder.binding.img)
        }
        return view
    }

    class ViewHolder(val binding: ItemTasklistBinding)
}
