/*
 * Shows a clue's own house beside similar houses fetched by clue id, and lets the reviewer reject
 * the clue or continue the audit. onCreate builds the list with a header and an audit-button
 * footer, then shows the loading state and requests the duplicate data. The observer fills the
 * reference view and adapter, then switches the layout to content, or to error on failure. Reject
 * opens a refuse screen for request 4116; accept opens the clue room screen and closes this one.
 */
package com.ixsavex.agent.controller.activitys.clue

import adapter.RoomRelationAdapter2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import api.client.ApiClient
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.publish.PublishAuditButton
import com.ixsavex.android.api.params.clue.ClueDup
import app.binding2.PublishRelationRoomsBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import events.EventMessage
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import api.observer.DialogDataObserver
import app.chat2.UserManager
import app.util.ToastUtils

class RelationRoomsForClueActivity : ZuberActivity() {
    lateinit var binding: PublishRelationRoomsBinding
    lateinit var adapter: RoomRelationAdapter2

    /**
     * Returning true consumes the key, so the page closes only when the user taps the confirm
     * button. Unlike the title-bar back button, this asks for confirmation from every account.
     */
    override fun onKeyDown(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(mContext)
            .setMessage("确定放弃审核？")
            .setNegativeButtonRes(R.string.queding) { finishPage() }
            .setPositiveButtonRes(R.string.cancel, null)
            .show()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful 4182 result is passed up through finishWithResult, and a successful 4116
        // result from the refuse screen closes the page. Cancelled results leave the page open.
        if (4182 == requestCode && resultCode == Activity.RESULT_OK) {
            finishWithResult(data)
        }
        if (4116 == requestCode && resultCode == Activity.RESULT_OK) {
            finishPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PublishRelationRoomsBinding.inflate(layoutInflater)
        binding.roomsHinntText.visibility = View.GONE
        setContentView(binding.root)
        binding.titleBar.setTitleName("公盘")
        binding.titleBar.setBackButtonListener {
            // Only network-operator accounts get a confirmation here; all other accounts leave at
            // once.
            if (UserManager.getInstance().getCachedUserInfo().account.isNetworkOperator) {
                CommonConfirmDialog.Builder(mContext)
                    .setMessage("确定放弃审核？")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButtonRes(R.string.enter_sure) { finishPage() }
                    .show()
            } else {
                finishPage()
            }
        }
        // clueId can be null if the extra is missing. It is passed unchanged to the request and to
        // both follow-up screens.
        val clueId = intent.getStringExtra("EXTRA_DATA")
        // apply stores the adapter in the field, so onData and the event handler can reach it
        // later.
        binding.listView.setAdapter(RoomRelationAdapter2(mContext).apply {  adapter = this })
        // The header has a height of zero, so it takes no visible space.
        val headView = TextView(this).apply { height = 0 }
        binding.listView.addHeaderView(headView)

        val publishAuditButton = PublishAuditButton(mContext).apply {
            rejectButton.setOnClickListener {
                // 拒绝审核
                // 跳转拒绝页面
                startActivityForResult(
                    ClueRefuseActivity.createIntent(this@RelationRoomsForClueActivity, clueId),
                    4116
                )
            }
            acceptButton.setOnClickListener {
                CommonConfirmDialog.Builder(this@RelationRoomsForClueActivity.mContext)
                    .setMessage("确定继续审核？")
                    .setPositiveButtonRes(R.string.cancel, null)
                    .setNegativeButtonRes(R.string.enter) {
                        startActivity(
                            ClueRoomActivity.createIntent(
                                this@RelationRoomsForClueActivity,
                                clueId
                            )
                        )
                        // Closing right after starting the room screen keeps this page off the
                        // back stack.
                        finishPage()
                    }
                    .show()
            }
        }
        binding.listView.addFooterView(publishAuditButton)

        binding.loadingLayout.showLoading()

        val observable = ApiClient.getInstance().clueApi().getClueDup(clueId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())

        val dialog = LoadingDialog(mContext)
        // The loading dialog is handed to DialogDataObserver, while the loading layout is switched
        // here by hand.
        observable.subscribe(object : DialogDataObserver<ClueDup>(dialog) {

            override fun logError(code: Int, message: String) {
                super.logError(code, message)
                ToastUtils.showLongToast(this@RelationRoomsForClueActivity.mContext, message)
                binding.loadingLayout.showError()
            }

            override fun onData(clueDup: ClueDup) {
                // A null or empty list leaves the adapter as it was, but the content is still
                // shown.
                val rooms = clueDup.getSimilarHouse()

                // 房源初始化
                binding.referenceRoomView.bind(clueDup.getClueHouse(), true)

                // 相关房源初始化
                if (rooms != null && !rooms.isEmpty()) {
                    adapter.replaceItems(rooms)
                }
                binding.loadingLayout.showContent()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        // Event 4150 switches to the error state only when the adapter holds no rooms; with rooms
        // loaded, nothing changes.
        if (event.code == 4150) {
            if (adapter.count == 0) {
                binding.loadingLayout.showError()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, RelationRoomsForClueActivity::class.java)
            intent.putExtra("EXTRA_DATA", id)
            return intent
        }
    }
}
