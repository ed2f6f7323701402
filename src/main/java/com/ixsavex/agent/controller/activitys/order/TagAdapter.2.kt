package com.ixsavex.agent.controller.activitys.order

import android.view.LayoutInflater
import android.view.View
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.FlowLayoutAdapter
import databinding.ItemTagBinding

class TagAdapter(
    list: List<String?>?,
    private val activity: OrderListSearchActivity
) : FlowLayoutAdapter<String?>(list) {
    /**
     * Each call inflates a new item view with no reuse; the parent is given only for layout params
     * and the view is not attached.
     */
    override fun getView(parent: FlowLayout, position: Int, o: String?): View {
        val inflate = ItemTagBinding.inflate(LayoutInflater.from(activity), parent, false)
        inflate.viewTagName.text = o
        return inflate.root
    }
}
