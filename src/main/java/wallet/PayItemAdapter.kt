/*
 * Renders payment items as rows of a paged list adapter and reuses row views through a holder kept
 * in the view tag. Unpaid rows show a pay button, and its click passes the row position to
 * onPayRequested, which a subclass supplies; paid rows show the payment time instead.
 */
package wallet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.ListPayItemBinding
import com.ixsavex.android.beans.dto.wallet.PayItem

/**
 * Abstract because onPayRequested has no body here.
 */
abstract class PayItemAdapter(ctx: Context?) : PagedListAdapter<PayItem>(ctx) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView

        var holder: ViewHolder
        // A row is inflated only when no view is offered for reuse; its holder goes into the tag
        // so later reuse skips inflation.
        if (v == null) {
            val binding: ListPayItemBinding = ListPayItemBinding.inflate(inflater, parent, false)
            v = binding.root
            holder = ViewHolder(binding)
            v.setTag(holder)
        } else {
            // A recycled view already carries the holder set in the branch above.
            holder = v.getTag() as ViewHolder
        }
        val item: PayItem? = getItem(position)
        if (item != null) {
            holder.binding.descText.setText(item.title)
            // The amount is shown as the yuan sign followed by the string form of paymentAmount.
            holder.binding.amount.setText("¥" + item.paymentAmount)

            // Both branches set both visibilities because a recycled view may still show the other
            // state from the row it last held.
            if (item.isPaid) {
                holder.binding.payTime.setText(item.paymentTime + "已付款")
                holder.binding.payTime.visibility = View.VISIBLE
                holder.binding.payButton.visibility = View.GONE
            } else {
                holder.binding.payTime.visibility = View.GONE
                holder.binding.payButton.visibility = View.VISIBLE
                // The listener is replaced on each bind, so it reports this row's position and not
                // the one the view showed before.
                holder.binding.payButton.setOnClickListener(View.OnClickListener { v -> onPayRequested(position) })
            }
        }
        return v
    }

    abstract fun onPayRequested(position: Int)

    inner class ViewHolder(var binding: ListPayItemBinding)
}
