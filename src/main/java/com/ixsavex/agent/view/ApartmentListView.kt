/*
 * Hosts a list of ApartmentBean rows. The adapter is created once when the view is built, and
 * setData then replaces its items. Each row is an ApartmentItemView made by the nested
 * ApartmentItemAdapter.
 */
package com.ixsavex.agent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.adapter.ItemBlockAdapter
import app.binding.ApartmentListBinding
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.imkit.view.BaseItemBlockView

/**
 * Title:
 * 公寓列表页面中显示的（主要是一个ListView）
 */
class ApartmentListView : LinearLayout {
    lateinit var inflate: ApartmentListBinding
    lateinit var adapter: ItemBlockAdapter<ApartmentBean>

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * The adapter is created and attached once, so later setData calls only swap its items and do
     * not rebuild the list.
     */
    fun initView(context: Context?) {
        inflate = ApartmentListBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = ApartmentItemAdapter(context)
        inflate.listView.setAdapter(adapter)
    }

    /**
     * A null list leaves the current rows in place, while an empty list clears them.
     */
    fun setData(list: List<ApartmentBean>?) {
        list?.let { adapter.replaceItems(it) }
    }

    /**
     * Creates a new ApartmentItemView for each row, using the context the adapter was built with.
     */
    class ApartmentItemAdapter(private val itemContext: Context?) :
        ItemBlockAdapter<ApartmentBean>(itemContext) {
        override fun createItemBlockView(): BaseItemBlockView<ApartmentBean> {
            return ApartmentItemView(itemContext)
        }
    }
}
