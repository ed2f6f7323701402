package com.ixsavex.agent.controller.activitys.order

import picker.TagSelectDialog

class TagPickerDialog(
    private val owner: OrderCreateAct,
    values: ArrayList<String>,
    ids: ArrayList<String>
) : TagSelectDialog(owner, values, ids) {
    /**
     * The ids go into the tag that submitOrder reads, and the names go to applyTags; the two comma
     * lists are expected to follow the same order.
     */
    override fun onSelected(names: String?, ids: String?) {
        owner.binding.tagFlowLayout.tag = ids
        // 刷新标签显示
        owner.applyTags(names)
    }

    override fun onManageClick() {
        owner.tagManageLauncher.launch(OrderTagManageAct.createIntent(owner))
    }
}
