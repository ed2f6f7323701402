/*
 * Shows one deal's details, fetched by the "id" extra from agentStatApi.getDealDetail. loadFinish
 * stores the result in currentFinish, then bindFinish fills the views and calls bindUser for the
 * counterparty. Buttons open editing, materials, payment, the sign instructions page, chat and
 * customer details. Tapping the remark row opens PublishRemarkActivity with request code 4170.
 * onActivityResult shows the returned text and sends it to updateDealRemark. EventBus messages
 * with three listed codes reload the deal by currentFinish's id. The click handlers read
 * currentFinish at tap time, so they act on the deal loaded most recently.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.binding2.SeekroomFinishedDetailBinding
import app.chat2.InitConfig
import app.im.IMUserConverter
import app.im2.ContactManager
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import ui.dialog.LoadingDialog
import observer.SchedulerTransformers
import events.EventMessage
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.chat.ChatActivity
import com.ixsavex.agent.controller.activitys.commons.WebViewActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.android.api.params.seekroom.RoomAddressItem
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import com.ixsavex.android.api.params.seekroom.RoomRemark
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat

class NordeFenFinishV2DetailActivity : ZuberActivity() {
    lateinit var inflate: SeekroomFinishedDetailBinding

    /**
     * Null until the first load succeeds. The event reload passes its id, so a null value here
     * means loadFinish returns without a request.
     */
    var currentFinish: RoomDealFinish? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = SeekroomFinishedDetailBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // Comes from createIntent. When the extra is missing, no request is made and the screen
        // stays unbound.
        val id = intent.getStringExtra("id")
        loadFinish(id)
    }

    /**
     * A null id is ignored. Otherwise the result replaces currentFinish and is bound, and a
     * failure only shows a toast with the message.
     */
    fun loadFinish(id: String?) {
        if (id == null)
            return
        val loadingDialog = LoadingDialog(this)
        ApiClient.getInstance().agentStatApi.getDealDetail(id)
            .compose(lifecycleTransformer())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(loadingDialog) {
                override fun onData(result: RoomDealFinish) {
                    currentFinish = result
                    bindFinish(result)
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishV2DetailActivity, msg)
                }

            })
    }

    /**
     * A null user hides the whole counterparty block. For a user whose isCustom is true, the
     * message button is hidden and no click listeners are set here. Otherwise the message button
     * opens a chat and tapping the block opens the customer detail screen.
     */
    fun bindUser(user: User?) {
        if (user != null) {
            inflate.targetUserLayout.visibility = View.VISIBLE
            if (user.isCustom) {
                inflate.messageButton.visibility = View.GONE
            } else {
                inflate.messageButton.visibility = View.VISIBLE
                inflate.messageButton.setOnClickListener {
                    val p = currentFinish
                    // With no conversation on the loaded deal, the tap does nothing and no dialog
                    // is shown.
                    if (p?.conversation == null)
                        return@setOnClickListener
                    val loadingDialog = LoadingDialog(mContext)
                    loadingDialog.showDialog()
                    // Builds the contact from the bound user. The conversation type and id are
                    // then read from currentFinish when the chat intent is created.
                    val imUser = IMUserConverter.create(
                        user.id,
                        user.username,
                        user.avatar.avatarUrl,
                        user.identityValidateStatus
                    )
                    // The contact is saved first so the chat screen can find the user; the dialog
                    // is dismissed when the save completes or fails.
                    ContactManager.saveContactObservable(imUser)
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe({ user: IMUser ->
                            ChatActivity.launchChat(mContext, user.uid,
                                ChatActivity.createChatIntent(
                                    mContext,
                                    currentFinish?.conversation?.type, currentFinish?.conversation?.id,
                                    imUser
                                ),
                                true
                            )
                        }, { e: Throwable? ->
                            if (e != null) {
                                e.printStackTrace()
                                ApiClient.getInstance()
                                    .logTrace("RoomDetailBottomView#showAskDemandDialog" + e.message + e)
                            }
                            loadingDialog.dismiss()
                        }) { loadingDialog.dismiss() }
                }
                inflate.targetUserLayout.setOnClickListener {
                    startActivity(
                        CustomerDetailActivity.createIntentWithUid(
                            this,
                            user.id
                        )
                    )
                }
            }
            inflate.avatarView.setAvatar(user.avatar.avatarUrl)
            inflate.userGender.setGender(user.gender)
            inflate.nickname.text = user.userNameAndNickName
        } else {
            inflate.targetUserLayout.visibility = View.GONE
        }
    }

    /**
     * Does nothing for null. It is called only from loadFinish, after currentFinish has been set
     * to the same object.
     */
    private fun bindFinish(data: RoomDealFinish?) {
        if (data == null)
            return
        // When the deal can be edited, the title bar gets an edit button that opens the editor for
        // currentFinish's id. Otherwise the right button is hidden.
        if (data.canModify) {
            inflate.titleBar.setRightButtonTextWithListener("编辑") {
                val p = currentFinish
                this.startActivity(
                    NordeFenFinishCreateV2Activity.newIntentWithDealId(
                        mContext,
                        p?.id
                    )
                )
            }
        } else {
            inflate.titleBar.rightButton.visibility = View.GONE
        }
        bindUser(data.user)
        inflate.seeStatus.text = data.getVerifyStatus()
        // A verifyStatus of 1 uses the primary colour with white text. Every other status uses
        // fixed hex colours for the background and text.
        if (data.verifyStatus == 1) {
            val primary = ContextCompat.getColor(mContext, R.color.colorPrimary)
            inflate.seeStatus.setBackgroundColor(primary)
            inflate.seeInstruction.setBackgroundColor(primary)
            inflate.seeInstruction.setTextColor(Color.parseColor("#ffffff"))
        } else {
            inflate.seeStatus.setBackgroundColor(Color.parseColor("#FFFBE8"))
            inflate.seeInstruction.setBackgroundColor(Color.parseColor("#FFFBE8"))
            inflate.seeInstruction.setTextColor(Color.parseColor("#ED6A0C"))
        }
        inflate.seeStatus.visibility = View.VISIBLE
        inflate.seeInstruction.visibility = View.VISIBLE
        inflate.seeInstruction.setOnClickListener {
            // When the loaded init settings have no webpage, the tap does nothing.
            val page = InitConfig.getOrLoadInitSetting().webpage
            if (page != null) {
                startActivity(
                    WebViewActivity.createIntent(
                        this,
                        "",
                        page.signInstruction
                    )
                )
            }
        }
        inflate.transactionRemarks.setOnClickListener {
            // Passes the current remark text as the starting value. Request code 4170 is matched
            // in onActivityResult.
            this.startActivityForResult(
                PublishRemarkActivity.createIntent(
                    mContext,
                    "",
                    inflate.transactionRemarks.textValue.toString()
                ), 4170
            )
        }
        val item = RoomAddressItem(data.address, data.houseId, data.house)
        inflate.createRoad.showSingleAddressItem(item, false)
        // A houseType of 3 gets the first label. Any other value, including unknown ones, gets the
        // second.
        inflate.rentType.setTextValue(if (data.houseType == 3) "整租" else "分租")
        inflate.transactorUsername.setTextValue(data.dealUsername)
        inflate.leaseStartStopTime.setTextValue(data.getStartEndDate())
        inflate.dealNo.text = "成交编号    " + data.serialNo
        inflate.addTime.text = "新增时间    " + data.createTime
        inflate.sendTime.text = "发送时间    " + data.sendTime
        inflate.confirmTime.text = "确认时间    " + data.responseTime
        // TextUtils.isEmpty is true for both null and "". In either case the confirm-time row is
        // hidden.
        if (TextUtils.isEmpty(data.responseTime)) {
            inflate.confirmTime.visibility = View.GONE
        } else {
            inflate.confirmTime.visibility = View.VISIBLE
        }
        inflate.rentPrice.setTextValue(data.getMoney() + "元/月")

        // Example: with 2 files finished out of 5 needed, the button reads "补充成交材料 (2/5)".
        inflate.materialsButton.text = "补充成交材料 (" + data.finishFileCount.toString() + "/" +  data.needFileCount.toString() + ")"
        inflate.materialsButton.setOnClickListener {
            this.startActivity(
                NordeFenMaterialsActivity.createIntent(this, data.id)
            )
        }
        // A deposit of zero or less is shown as "无" instead of an amount.
        if (data.earnestMoney > 0) {
            inflate.rentDeposit.setTextValue(data.getEarnestMoney() + "元")
        } else {
            inflate.rentDeposit.setTextValue("无")
        }
        inflate.payType.setTextValue(data.getPayTypeAndDepositType())
        // The tenant-side fee block is shown only for a positive fee. A fee of zero or less shows
        // "无" and hides both the paid label and the pay button.
        if (data.fee > 0) {
            inflate.commissionLeaseeCheck.visibility = View.VISIBLE
            inflate.commissionLeaseeTx.text = String.format("%s元", data.getFee())
            inflate.commissionLeaseeCheck.text = data.getPaidForDetail(data.isFeePayed)
            // 可以支付就显示，否则隐藏，不需要保留空间
            inflate.commissionLeaseePay.visibility = if (!data.isFeePayed && data.hasFee == 1) View.VISIBLE else View.GONE
            // Both pay buttons open the same payment screen with only the deal id.
            inflate.commissionLeaseePay.setOnClickListener { v: View? ->
                val s = NordeFenPayActivity.createIntent(this, data.id)
                startActivity(s)
            }
        } else {
            inflate.commissionLeaseeCheck.visibility = View.GONE
            inflate.commissionLeaseeTx.text = "无"
            inflate.commissionLeaseePay.visibility = View.GONE
        }
        if (data.ownerFee > 0) {
            inflate.commissionLeasorCheck.visibility = View.VISIBLE
            inflate.commissionLeasorTx.text = String.format("%s元", data.getOwnerFee())
            inflate.commissionLeasorCheck.text = data.getPaidForDetail(data.isOwnerFeePayed)
            // Same rule as the tenant side. Example: with isOwnerFeePayed false but hasOwnerFee 0,
            // the pay button stays hidden.
            inflate.commissionLeasorPay.visibility = if (!data.isOwnerFeePayed && data.hasOwnerFee == 1) View.VISIBLE else View.GONE
            inflate.commissionLeasorPay.setOnClickListener { v: View? ->
                val s = NordeFenPayActivity.createIntent(this, data.id)
                startActivity(s)
            }
        } else {
            inflate.commissionLeasorCheck.visibility = View.GONE
            inflate.commissionLeasorTx.text = "无"
            inflate.commissionLeasorPay.visibility = View.GONE
        }
        // Reads currentFinish rather than data. The two are the same object when this runs.
        inflate.transactionRemarks.setTextValue(currentFinish?.remark)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(message: EventMessage<*>) {
        when (message.code) {
            // These codes reload the current deal. Before the first successful load, the id is
            // null and nothing happens.
            4168, 4147, 4167 -> {
                loadFinish(currentFinish?.id)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the remark editor started in bindFinish is handled. That
        // listener is set only after currentFinish was assigned, so the !! below has a value to
        // read.
        if (4170 == requestCode && RESULT_OK == resultCode) {
            // No result intent means the remark is shown and sent as null.
            val result = if (data == null) null else data.getStringExtra("RESULT_DATA")
            // The new text is shown before the server answers and is not reverted if the update
            // fails.
            inflate.transactionRemarks.setTextValue(result)
            val observable = ApiClient.getInstance().agentStatApi
                .updateDealRemark(RoomRemark(currentFinish!!.id, result))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            val loadingDialog = LoadingDialog(mContext)
            observable.subscribe(object : DialogDataObserver<RoomDealFinish>(loadingDialog) {
                // Nothing else is updated on success, because the remark view already shows the
                // new text.
                override fun onData(result: RoomDealFinish) {
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, NordeFenFinishV2DetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
