/*
 * Binds paged Customer items into reused list rows and can swap one customer in place. getView
 * reuses the holder stored in a row's tag or inflates a new binding, then fills the row from the
 * customer and its user. updateCustomer replaces a matching entry by id and redraws the list.
 */
package adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.adapter2.PagedListAdapter
import app.binding2.CustomerListItemBinding
import com.ixsavex.android.beans.dto.room.Customer

class CustomerAdapter(context: Context?) : PagedListAdapter<Customer>(
    context
) {
    /**
     * Every field is assigned on each call, because a recycled row still shows the previous
     * customer's values.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // 复用或创建列表项视图
        val (holder, root) = convertView?.run{
            Pair(convertView.tag as ViewHolder, convertView)
        } ?: run{
            val fb = CustomerListItemBinding.inflate(inflater, parent, false)
            val root = fb.root
            val holder = ViewHolder(fb)
            root.tag = holder
            holder to root
        }


        /**
         * 获得当前customerItem对应的客户对象
         */
        val customer = getItem(position)

        /**
         * 获得当前的客户对象关联的用户对象
         */
        val user = customer?.user

        /**
         * 给用户头像赋值
         */
        holder.binding.avatarView?.setAvatar(user?.avatar?.avatarUrl) //加载用户头像view，设置customer 用户头像。

        // 性别那个view 赋值
        holder.binding.userGender?.setGender(user?.gender)

        // 名字那个view 赋值
        holder.binding.itemCustomerListUsername?.text = user?.userNameAndNickName

        // TextUtils.isEmpty counts both null and "" as empty, so a customer without contact text
        // gets the phone view removed rather than shown blank.
        if (!TextUtils.isEmpty(customer?.phoneAndWechat)) {
            holder.binding.itemCustomerListPhone?.text = customer?.phoneAndWechat
            holder.binding.itemCustomerListPhone?.visibility = View.VISIBLE
        } else {
            holder.binding.itemCustomerListPhone?.visibility = View.GONE
        }

        // 带看和成交数赋值
        holder.binding.itemCustomerListSeeDeal?.text = customer?.seeAndDealCount
        return root
    }

    /**
     * 更新遍历当前的列表，看是否有当前的对象，如果有刷新当前的列表
     *
     * @param customer 客户对象
     */
    fun updateCustomer(customer: Customer?) {
        // Only the first entry with a non-null id equal to the given customer's id is replaced. A
        // null customer, or one with a null id, matches nothing, so the list is neither changed
        // nor redrawn.
        for (i in 0 until items.size) {
            val c = items?.get(i)
            if (c != null && c.id != null && c.id == customer?.id) {
                items[i] = customer
                notifyDataSetChanged()
                break
            }
        }
    }

    inner class ViewHolder(customerViewBinding: CustomerListItemBinding) {
        var binding = customerViewBinding
    }

}
