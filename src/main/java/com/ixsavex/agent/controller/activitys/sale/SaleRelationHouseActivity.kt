/*
 * Before a new sale listing is created, lists existing sales near the address held in the
 * RoomCheckParamBuilder from the intent, with a footer button to go on publishing. Confirming
 * calls checkAddress with the same address parts and coordinates, and a delivered result starts
 * CreateSaleHouse2Activity with request code 4183. A RESULT_OK from that screen finishes this one,
 * passing its data back to the caller. The back key and the title-bar back button both ask for
 * confirmation before leaving.
 */
package com.ixsavex.agent.controller.activitys.sale

import adapters.SaleRelationHouseAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import api.Api
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.publish.PublishAddButton
import com.ixsavex.android.api.params.room.RoomCheckParamBuilder
import com.ixsavex.android.beans.RoomResultItems
import com.ixsavex.android.beans.dto.room.ViewUserSale
import databinding.SaleRelationHouseBinding
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog

class SaleRelationHouseActivity : ZuberActivity() {

    /**
     * Read once from the "EXTRA_DATA" extra in onCreate and dereferenced with !! by every request
     * and by the next screen, so the launcher must supply it.
     */
    private var roomParams: RoomCheckParamBuilder? = null
    var adapter: SaleRelationHouseAdapter? = null
    lateinit var inflate: SaleRelationHouseBinding

    companion object Launcher {
        @JvmStatic
        fun createIntent(
            ctx: Context?,
            paramBuilder: RoomCheckParamBuilder?
        ): Intent {
            val intent = Intent(ctx, SaleRelationHouseActivity::class.java)
            intent.putExtra("EXTRA_DATA", paramBuilder)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = SaleRelationHouseBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.titleBar.setBackButtonListener { view -> onBackClick(view) }

        roomParams = intent.getParcelableExtra("EXTRA_DATA")
        inflate.tvRoadStreet.text = String.format("%s", roomParams!!.roadStreet)
        adapter = SaleRelationHouseAdapter(mContext)
        inflate.listView.adapter = adapter
        val addButton = PublishAddButton(mContext)
        addButton.setOnClickListener { view ->
            showPublishConfirm(view)
        }
        // The footer goes in after the adapter is set, so the publish button sits below the
        // related list and stays reachable when that list is empty.
        inflate.listView.addFooterView(addButton)
        // onData switches to content; logError only shows a toast and does not change the layout
        // state.
        inflate.loadingLayout.showLoading()
        Api.getInstance().getSaleService()
            .getRelatedSales(
                roomParams!!.city,
                roomParams!!.region,
                roomParams!!.department,
                roomParams!!.road,
                roomParams!!.street,
                roomParams!!.poiResult.longitude,
                roomParams!!.poiResult.latitude
            )
            .compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object :
                DialogDataObserver<RoomResultItems<ViewUserSale>>(
                    LoadingDialog(
                        mContext
                    )
                ) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(
                        mContext,
                        msg
                    )
                }

                override fun onData(result: RoomResultItems<ViewUserSale>) {
                    val items = result.items
                    // A null or empty list leaves the adapter untouched but still shows content,
                    // so the footer button remains usable.
                    if (items != null && !items.isEmpty()) {
                        adapter!!.setItems(items)
                    }
                    inflate.loadingLayout.showContent()
                }
            })
    }

    private fun showPublishConfirm(view: View) {
        DialogUtils.DialogBuilder(mContext)
            .setMessage("确定继续发布？")
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.enter) { v -> publishHouse(v) }
            .show()
    }

    private fun publishHouse(view: View?) {
        Api.getInstance().getSaleService()
            .checkAddress(
                roomParams!!.city,
                roomParams!!.region,
                roomParams!!.department,
                roomParams!!.road,
                roomParams!!.street,
                roomParams!!.poiResult.longitude,
                roomParams!!.poiResult.latitude
            )
            .compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object :
                DialogDataObserver<Boolean>(
                    LoadingDialog(mContext)
                ) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(
                        mContext,
                        msg
                    )
                }

                // Any delivered result moves on, whatever the Boolean is, and the next screen gets
                // the same roomParams.
                override fun onData(result: Boolean) {
                    startActivityForResult(
                        CreateSaleHouse2Activity.createIntent(
                            mContext,
                            roomParams
                        ), 4183
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the 4183 request passes its data back; a cancel leaves this
        // screen open on the related list.
        if (4183 == requestCode && resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        }
    }

    /**
     * Shows the discard prompt instead of closing, and returns true to report the key as handled;
     * the event is not read, which is why onBackClick can pass null.
     */
    override fun onKeyDown(event: KeyEvent?): Boolean {
        DialogUtils.DialogBuilder(mContext)
            .setMessage("确定要放弃新建房源吗？")
            .setPositiveButton(R.string.queding) { view -> onConfirmDiscard(view) }
            .setNegativeButton(R.string.cancel, null)
            .show()
        return true
    }

    private fun onConfirmDiscard(view: View?) {
        // Closes without setting a result, so the caller sees no created listing.
        finishPage()
    }

    private fun onBackClick(view: View?) {
        onKeyDown(null)
    }
}
