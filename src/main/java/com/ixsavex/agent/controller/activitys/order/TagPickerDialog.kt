/*
 * Links tag choice to OrderCreateAct: confirming stores the chosen ids on its flow layout and
 * redraws its chips, and managing tags starts the tag management screen.
 */
package com.ixsavex.agent.controller.activitys.order

import com.ixsavex.agent.controller.activitys.order.TagSelectDialog

class TagPickerDialog(
    private val owner: OrderCreateAct,
    values: ArrayList<String>,
    ids: ArrayList<String>
) : TagSelectDialog(owner, values, ids) {
    override fun onConfirm(names: String?, ids: String?) {
        owner.binding.tagFlowLayout.tag = ids
        // 刷新标签显示
        owner.applyTags(names)
    }

    override fun onManageTags() {
        owner.tagManageLauncher.launch(OrderTagManageAct.createIntent(owner))
    }
}
