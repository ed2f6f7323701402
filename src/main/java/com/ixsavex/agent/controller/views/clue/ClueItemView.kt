/*
 * Renders one clue row with its type, address title and full description through
 * BaseItemBlockView's init and bind hooks.
 */
package com.ixsavex.agent.controller.views.clue

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.imkit.view.BaseItemBlockView
import app.binding2.ItemClueListBinding

class ClueItemView : BaseItemBlockView<ClueParm> {

    lateinit var inflate : ItemClueListBinding

    constructor(context: Context?) : super(context)

    /**
     * Attaches the inflated layout to this view; bind depends on inflate having been set here.
     */
    override fun init(context: Context) {
        inflate =
            ItemClueListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Overwrites all three fields on each call, so a reused row never keeps the previous clue's
     * text.
     */
    override fun bind(item: ClueParm) {
        inflate.run {
            itemClueType.setText(item.typeStr)
            itemClueName.text=item.addressTitle
            itemClueDesc.setText(item.desc)
        }
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

}
