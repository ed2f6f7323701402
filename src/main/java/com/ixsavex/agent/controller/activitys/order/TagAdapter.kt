/*
 * Adapts a list of tag names to the flow layout, inflating one item view per name and setting its
 * text; a null name gives an item with no text.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.FlowLayoutAdapter
import databinding.ItemTagBinding

class TagAdapter(items: List<String?>, private val owner: Context) : FlowLayoutAdapter<String?>(items) {
    override fun getView(parent: FlowLayout, position: Int, item: String?): View {
        val itemBinding = ItemTagBinding.inflate(LayoutInflater.from(owner), parent, false)
        itemBinding.viewTagName.text = item
        return itemBinding.root
    }
}
