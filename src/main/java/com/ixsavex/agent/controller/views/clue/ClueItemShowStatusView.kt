/*
 * Renders one clue row in a list (type, address title, description, audit time and status label)
 * through BaseItemBlockView's init and bind hooks. The my flag chooses the short description over
 * the full one.
 */
package com.ixsavex.agent.controller.views.clue

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.imkit.view.BaseItemBlockView
import app.binding2.ItemClueListShowStatusBinding

class ClueItemShowStatusView : BaseItemBlockView<ClueParm> {


    lateinit var inflate: ItemClueListShowStatusBinding

    /**
     * Read on every bind, so a change affects only rows bound afterwards. Constructors other than
     * the first leave it false.
     */
    var my: Boolean = false

    constructor(context: Context?, my: Boolean) : super(context) {
        this.my = my
    }

    override fun init(context: Context) {
        inflate =
            ItemClueListShowStatusBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    /**
     * Every field is overwritten on each call, so a reused row shows only the new item's values.
     */
    override fun bind(item: ClueParm) {
        inflate.run {
            itemClueType.setText(item.typeStr)
            inflate.itemClueName.text = item.addressTitle
            itemClueDesc.setText(if (my) item.shortDesc else item.desc)
            auditTime.setText(item.auditTime)
            statusLabel.text = item.statuslabel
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
