/*
 * Shows the listings found as duplicates of one room so the agent can review them before finishing
 * the check. onCreate reads a RoomCheckParamBuilder from the intent and shows its street. It then
 * loads the related rooms by its id: the first result is bound to saleItemView as the current
 * listing, and the rest fill the list. A footer button confirms and finishes the page. The
 * title-bar back button and the back key share one dialog flow, and event 4151 switches to the
 * empty state once the list has no rows left.
 */
package com.ixsavex.agent.controller.activitys.sale

import adapters.SaleRelationHouseAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserSale
import dh.ActivitySaleRelationRoomsForEditBinding
import org.greenrobot.eventbus.Subscribe
import api.Api
import api.observer.DialogDataObserver
import events.EventMessage
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.ToastUtils

class SaleRelationRoomsForEditActivity : ZuberActivity() {
    lateinit var inflate: ActivitySaleRelationRoomsForEditBinding
    private var roomParams: RoomCheckParamBuilder? = null
    var adapter: SaleRelationHouseAdapter? = null

    /**
     * Always returns true, so the back key is consumed here rather than closing the page. When the
     * "isDownload" extra is true, the dialog only informs the user and offers no way out.
     * Otherwise confirming calls finishPage. The title bar passes a null event.
     */
    override fun onBackKey(event: KeyEvent?): Boolean {
        val isDownload = intent.getBooleanExtra("isDownload", false)
        if(isDownload){
            CommonConfirmDialog.Builder(context).setMessage("请完成重复房源检查").setPositiveButton(R.string.i_know, null).show()
        }else{
            CommonConfirmDialog.Builder(context).setMessage("放弃检查重复房源?").setPositiveButton(R.string.queding) {
                finishPage()
            }.setNegativeButton(R.string.cancel, null).show()
        }
        return true
    }

    /**
     * Only request code 4183 with RESULT_OK reaches onResultReceived. Any other result is left to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (4183 == requestCode && resultCode == Activity.RESULT_OK) {
            onResultReceived(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivitySaleRelationRoomsForEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.titleBar.setBackButtonListener {
            onBackKey(null)
        }

        // The builder is required: the !! on the next line throws if "EXTRA_DATA" was not
        // supplied, and the id is read the same way for the request.
        roomParams = intent.getParcelableExtra("EXTRA_DATA")
        inflate.roadStreetText.text = String.format("%s", roomParams!!.roadStreet)
        adapter = SaleRelationHouseAdapter(context)

        inflate.listView.adapter = adapter
        val addButton = PublishAddButton(context)
        addButton.enterButton.text = "完成重复房源检查"
        addButton.setOnClickListener {
            CommonConfirmDialog.Builder(context).setMessage("确定完成检查？").setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.enter) {
                    finishPage()
                }.show()
        }
        inflate.listView.addFooterView(addButton)
        inflate.loadingLayout.showLoading()
        Api.getInstance().bedApi()
            .relationRooms(roomParams!!.id)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomResultItems<ViewUserSale>>(LoadingDialog(context)) {
                override fun onData(resultItems: RoomResultItems<ViewUserSale>) {
                    val items: List<ViewUserSale>? = resultItems.items
                    // 第一项是当前房源，其余为重复房源
                    if (!items.isNullOrEmpty()) {
                        // Drops the current listing from the list. For example, three items give
                        // the adapter items 1 and 2, and a single item gives it an empty list.
                        adapter!!.setItems(items.subList(1, items.size))
                    }
                    inflate.loadingLayout.showContent()
                    // A null or empty result shows the empty state; otherwise the first element
                    // is taken as the current listing, shown above the duplicates.
                    if (items.isNullOrEmpty()) {
                        inflate.loadingLayout.showEmpty()
                        return
                    }
                    val old = items[0].sale
                    inflate.titleBar.setTitleName("买卖房源")
                    inflate.saleItemView.bind(old, false)
                }

                // A failed load shows the server message as a toast and leaves the empty state
                // instead of the loading view.
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    ToastUtils.showToast(context, msg)
                    inflate.loadingLayout.showEmpty()
                }
            })

    }

    /**
     * Every event is forwarded to super.onMessageEvent first. Only code 4151 is handled here,
     * switching to the empty state when the adapter has no rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        if (event.code == 4151) {
            if (adapter!!.getCount() == 0) {
                inflate.loadingLayout.showEmpty()
            }
        }
    }
    companion object SaleRelationRoomsForEditLauncher {
        /**
         * Stores the builder under "EXTRA_DATA", the key onCreate reads with getParcelableExtra.
         */
        fun createIntent(context: Context?, paramBuilder: RoomCheckParamBuilder?): Intent {
            val intent = Intent(context, SaleRelationRoomsForEditActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }
    }
}
