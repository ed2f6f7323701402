/*
 * Shows a form for recording a finished rental deal, fills it from one source picked by intent
 * extras, and sends it as a new deal, an edited deal or a draft. onCreate reads the extras and
 * starts exactly one loader (draft, viewing record, existing deal or bed). Each loader writes into
 * the binding through fillFromDeal, updateUser, applyBed or applyAddress. The submit and draft
 * listeners then read the views back into a RoomDealFinish and pass it to saveDealItem or
 * sendDraft after a confirmation dialog. The user, dates and pay/deposit numbers are also kept in
 * fields so that pickers and both listeners share them.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct
import com.ixsavex.agent.controller.activitys.customer.UserCustomerUpdateActivity
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorItem
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorView
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import com.ixsavex.android.api.params.seekroom.RoomSee
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.Customer
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.util.DateTime
import app.util.KeyboardUtils
import app.util.TextHelper
import app.util.ToastUtils
import app.chat.dialog.PayMethodPickerDialog
import api.observer.DialogDataObserver
import datepicker.DatePickerDialog
import app.navigation.ActivityNavigator
import events.EventBus
import events.EventMessage
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import app.binding2.SeekRoomFinishedCreateBinding
import api.client.ApiClient
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class NordeFenFinishCreateV2Activity : ZuberActivity() {

    /**
     * Created in onCreate before any other member touches a view; every other method reads and
     * writes the form only through this binding.
     */
    lateinit var inflate: SeekRoomFinishedCreateBinding
    /**
     * Comes from the "id" extra. When it is set, the screen is in edit mode: submit calls the edit
     * endpoint with this id, the draft button is hidden and the user row is not clickable.
     */
    private var dealId: String? = null
    /**
     * Comes from the "seeId" extra. It selects loadSee at start-up and is copied into houseSeeId
     * by both the submit and draft listeners.
     */
    private var seeId: String? = null
    /**
     * Comes from the "draftId" extra. It takes priority over all other sources at start-up, is
     * sent as draftId on submit, and becomes the body id when sendDraft edits the draft.
     */
    private var draftId: String? = null
    /**
     * Used only to bound and preselect the date pickers. submit and draft send the text of
     * tvStartDate/tvEndDate, not these fields; fillFromDeal refills both from the loaded strings.
     */
    var startDate = DateTime.now()
    var endDate: DateTime? = null
    /**
     * Deposit months copied into the request body. It changes only through the pay-method picker
     * or fillFromDeal, and both of those also set payType.
     */
    var depositType = 1.0F

    /**
     * Pay months copied into the request body, paired with depositType. The picker is preselected
     * with these two values.
     */
    var payType = 3.0F

    /**
     * Tenant for the deal. submit refuses to proceed while it is null. Its isCustom flag decides
     * whether username/phone or uid is sent and changes the submit button label.
     */
    var selectedUser: User? = null

    /**
     * Fetches the viewing record and takes only its user from it; the viewing itself is linked
     * later through seeId. A null id does nothing.
     */
    private fun loadSee(id: String?) {
        id ?: return
        ApiClient.getInstance().agentTagApi.getHouseSee(id)
            .compose(lifecycleTransformer()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomSee>(LoadingDialog(this)) {
                override fun onData(result: RoomSee) {
                    applyRoomSee(result)
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity, msg)
                }
            })
    }

    /**
     * Fetches an existing deal for editing and fills the whole form through fillFromDeal. On
     * failure the message is shown as a long toast after the base observer's handling.
     */
    private fun loadDeal(id: String?) {
        id ?: return
        ApiClient.getInstance().iSeeDealService.getNewDealItem(id)
            .compose(lifecycleTransformer())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(LoadingDialog(this)) {
                override fun onData(result: RoomDealFinish) {
                    fillFromDeal(result)
                }


                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity, msg)
                }
            })
    }

    /**
     * Fetches the room by bed id and fills only the address and rent type. The tenant in this path
     * comes from the "user" extra read in onCreate.
     */
    private fun loadBedById(bedId: String?) {
        bedId ?: return
        ApiClient.getInstance()
            .getAgentCommentApi()
            .getViewUserRoom(bedId)
            .compose(lifecycleTransformer())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserRoom>(LoadingDialog(this)) {
                override fun onData(result: ViewUserRoom) {
                    applyBed(result.house)
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity, msg)
                }
            })
    }

    /**
     * Same flow as loadDeal, but against the draft service. A draft is shaped like a deal, so it
     * reuses fillFromDeal.
     */
    private fun loadDraft(draftId: String?) {
        draftId ?: return
        ApiClient.getInstance()
            .iNewDealDraftService
            .getDealDraftItem(draftId)
            .compose(lifecycleTransformer())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish?>(LoadingDialog(this)) {
                override fun onData(result: RoomDealFinish?) {
                    fillFromDeal(result!!)
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity, msg)
                }
            })
    }

    /**
     * Copies every field of a saved deal or draft into the views and into the state fields. Money,
     * earnest and fees are only written when present, so empty drafts leave their inputs blank.
     */
    private fun fillFromDeal(dealFinish: RoomDealFinish) {
        updateUser(dealFinish.user.also { selectedUser = it })
        selectedUser?.let {
            if (it.isCustom) {
                inflate.btnSubmit.text = "确定"
            }
        }
        inflate.dealUsernameInput.setEditTextValue(dealFinish.dealUsername)

        if (dealFinish.house != null) {
            applyBed(dealFinish.house)
        } else {
            applyAddress(dealFinish.address)
        }
        // Runs after applyBed, which also sets the rent type from the bed. The saved houseType
        // therefore overrides the bed's own type.
        inflate.rentTypeView.setRentType(dealFinish.houseType)
        inflate.tvStartDate.text = dealFinish.startDate
        inflate.tvEndDate.text = dealFinish.endDate
        startDate = DateTime.parse2(dealFinish.startDate)
        endDate = DateTime.parse2(dealFinish.endDate)
        // A money value of 0 or less is treated as unset and leaves the rent input empty.
        if (dealFinish.money > 0) {
            inflate.moneyInput.setEditTextValue(dealFinish.getMoney())
        }
        val df = TextHelper.flexDecimalFormat
        // A stored value of 0 falls back to one month
        payType = if (dealFinish.payType == 0F) 1.0F else dealFinish.payType
        depositType =
            if (dealFinish.depositType == 0F) 1.0F else dealFinish.depositType
        // The label uses the raw stored numbers, while the fields above use the fallback values.
        // With payType 0 the field becomes 1.0 but the label stays unset, so submit will stop with
        // the pay-method toast until the picker is used. With payType 3 and depositType 1, both
        // numbers go through flexDecimalFormat into the "付%s押%s" pattern.
        if (dealFinish.payType > 0) {
            inflate.payTypeAttr.setTextValue(
                String.format(
                    "付%s押%s",
                    df.format(dealFinish.payType.toDouble()),
                    df.format(dealFinish.depositType.toDouble())
                )
            )
        }
        inflate.remarkAttr.setTextValue(dealFinish.remark)

        // The radio value is the flag as text, e.g. "1". Only 1 shows the amount row. The explicit
        // visibility change keeps the row in step with the saved flag; submit and draft check that
        // row's visibility.
        inflate.earnestAttr.setRadioValue(dealFinish.hasEarnest.toString())
        if (dealFinish.hasEarnest == 1) {
            inflate.earnestLayout.visibility = View.VISIBLE
            inflate.earnestInput.setEditTextValue(dealFinish.getEarnestMoney())
        } else {
            inflate.earnestLayout.visibility = View.GONE
        }
        inflate.tenantFeeAttr.setRadioValue(dealFinish.hasFee.toString())
        if (dealFinish.hasFee == 1) {
            inflate.tenantFeeLayout.visibility = View.VISIBLE
            inflate.tenantFeeInput.setEditTextValue(dealFinish.getFee())
        } else {
            inflate.tenantFeeLayout.visibility = View.GONE
        }
        inflate.ownerFeeAttr.setRadioValue(dealFinish.hasOwnerFee.toString())
        if (dealFinish.hasOwnerFee == 1) {
            inflate.ownerFeeLayout.visibility = View.VISIBLE
            inflate.ownerFeeInput.setEditTextValue(dealFinish.getOwnerFee())
        } else {
            inflate.ownerFeeLayout.visibility = View.GONE
        }
    }

    /**
     * Sets the field inside also and again inside updateUser; both assignments store the same
     * value.
     */
    private fun applyRoomSee(result: RoomSee) {
        updateUser(result.user.also { selectedUser = it })
    }

    /**
     * Shows the user row and fills avatar, gender and name. A null user hides the avatar's parent
     * row but keeps the user layout visible, so it can still be tapped to pick a tenant.
     */
    private fun updateUser(result: User?) {
        selectedUser = result
        inflate.userLayout.visibility = View.VISIBLE
        result?.let {
            (inflate.avatarView.parent as View).visibility = View.VISIBLE
            inflate.avatarView.setAvatar(it.avatar?.avatarUrl)
            inflate.genderView.setGender(it.gender)
            // With username "A" and customerNickname "B" this shows "A (B)"; an empty nickname
            // shows just "A".
            inflate.tvUserName.text =
                if (TextUtils.isEmpty(it.customerNickname)) it.username else it.username + " (${it.customerNickname})"
        }?:{
            (inflate.avatarView.parent as View).visibility = View.GONE
        }()

        // For a custom tenant the name set above is replaced by userNameAndNickName, and the
        // submit button gets the custom label.
        result?.let {
            if (it.isCustom) {
                inflate.btnSubmit.text = "确定"
                inflate.tvUserName.text = it.userNameAndNickName
            }
        }
    }

    companion object {
        /**
         * Opens a blank create form. With no extras, onCreate starts no loader and the tenant is
         * picked through the user row.
         */
        fun newIntent(context: Context?): Intent {
            return Intent(context, NordeFenFinishCreateV2Activity::class.java)
        }

        fun newIntentWithDealId(context: Context?, id: String?): Intent {
            val intent = Intent(context, NordeFenFinishCreateV2Activity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * The only builder that passes "user". onCreate reads it before any loader runs, so the
         * tenant shows at once while the bed loads.
         */
        fun newIntentForBed(context: Context?, bedId: String?, user: User?): Intent {
            val intent = Intent(context, NordeFenFinishCreateV2Activity::class.java)
            intent.putExtra("bedId", bedId)
            intent.putExtra("user", user)
            return intent
        }

        fun newDraftIntent(context: Context?, draftId: String?): Intent? {
            val intent = Intent(context, NordeFenFinishCreateV2Activity::class.java)
            intent.putExtra("draftId", draftId)
            return intent
        }

        fun newSeeIntent(context: Context?, seeId: String?): Intent {
            val intent = Intent(context, NordeFenFinishCreateV2Activity::class.java)
            intent.putExtra("seeId", seeId)
            return intent
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast, so no request is
     * sent. The order is: tenant, address, rent type, dates, rent, pay method, earnest, landlord
     * fee, tenant fee. Only when every check passes does it build the body and ask for
     * confirmation.
     */
    private val submitListener = View.OnClickListener { view ->
        val bean = RoomDealFinish()
        if (selectedUser == null) {
            ToastUtils.showLongToast(mContext, "请选择租客")
            return@OnClickListener
        }
        val roomList = inflate.roomSelector.items
        if (roomList.isEmpty()) {
            ToastUtils.showLongToast(mContext, "请填写房源地址")
            return@OnClickListener
        }
        // Only the first selector item is sent. An item with an empty address is rejected the same
        // way as an empty list.
        val item = roomList[0]
        if (item != null && !TextUtils.isEmpty(item.address)) {
            bean.address = item.address
            item.houseId?.let { bean.houseId = it }
        } else {
            ToastUtils.showToast(mContext, "请填写房源地址")
            return@OnClickListener
        }

        if (!inflate.rentTypeView.hasRentTypeSelected()) {
            ToastUtils.showToast(mContext, "请选择租赁方式")
            return@OnClickListener
        } else {
            // Any rent type other than 1 is sent as 3. For example, a selected type of 2 goes out
            // as 3.
            bean.houseType = if (inflate.rentTypeView.getRentType() == 1) 1 else 3
        }
        bean.dealUsername = inflate.dealUsernameInput.getEditTextValue()
        // Dates are taken from the text views, which the pickers fill with toDateString and
        // fillFromDeal fills with the stored strings.
        var value: String? = inflate.tvStartDate.text.toString()
        if (!TextUtils.isEmpty(value)) {
            bean.startDate = value
        } else {
            ToastUtils.showToast(mContext, "请填写租期开始时间")
            return@OnClickListener
        }
        value = inflate.tvEndDate.text.toString()
        if (!TextUtils.isEmpty(value)) {
            bean.endDate = value
        } else {
            ToastUtils.showToast(mContext, "请填写租期结束时间")
            return@OnClickListener
        }
        value = inflate.moneyInput.getEditTextValue()
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(mContext, "请填写租金")
            return@OnClickListener
        }
        bean.money = value!!.toDouble()
        value = inflate.payTypeAttr.textValue.toString()
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(mContext, "请填写付款方式")
            return@OnClickListener
        }
        // The label only proves a choice was made. The numbers sent come from the
        // payType/depositType fields, not from parsing the label.
        bean.payType = payType
        bean.depositType = depositType
        value = inflate.earnestAttr.selectValue
        if (value == null) {
            ToastUtils.showToast(mContext, "请选择定金")
            return@OnClickListener
        }
        // A select value of "1" means yes and is sent as 1; any other non-null value is sent as 2.
        bean.hasEarnest = if (value == "1") 1 else 2
        // The amount is required only while its row is shown, which the earnest attr listener ties
        // to the value "1". A value of exactly 0 is rejected.
        if (inflate.earnestLayout.visibility == View.VISIBLE) {
            value = inflate.earnestInput.editText.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val price = value!!.toDouble()
                if (price != 0.0) {
                    bean.earnestMoney = price
                } else {
                    ToastUtils.showToast(mContext, "请填写正确的定金")
                    return@OnClickListener
                }
            } else {
                ToastUtils.showToast(mContext, "请填写定金")
                return@OnClickListener
            }
        }
        value = inflate.ownerFeeAttr.selectValue
        if (value == null) {
            ToastUtils.showToast(mContext, "请选择房东佣金")
            return@OnClickListener
        }
        // Row visibility, not the select value, decides between 1 (amount required, non-zero) and
        // 2 (no fee).
        if (inflate.ownerFeeLayout.visibility == View.VISIBLE) {
            bean.hasOwnerFee = 1
            if (!TextUtils.isEmpty(inflate.ownerFeeInput.getEditTextValue().also { value = it })) {
                val price = value!!.toFloat()
                if (price != 0.0f) {
                    bean.ownerFee = price
                    bean.hasOwnerFee = 1
                } else {
                    ToastUtils.showToast(mContext, "请填写正确的房东佣金")
                    return@OnClickListener
                }
            } else {
                ToastUtils.showToast(mContext, "请填写房东佣金")
                return@OnClickListener
            }
        } else {
            bean.hasOwnerFee = 2
        }
        value = inflate.tenantFeeAttr.selectValue
        if (value == null) {
            ToastUtils.showToast(mContext, "请选择租客佣金")
            return@OnClickListener
        }
        // Same rule as the landlord fee. hasFee is set to 1 only after a non-zero amount is
        // parsed.
        if (inflate.tenantFeeLayout.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(inflate.tenantFeeInput.getEditTextValue().also { value = it })) {
                val fee = value!!.toFloat()
                if (fee != 0.0F) {
                    bean.fee = fee
                    bean.hasFee = 1
                } else {
                    ToastUtils.showToast(mContext, "请填写正确的租客佣金")
                    return@OnClickListener
                }
            } else {
                ToastUtils.showToast(mContext, "请填写租客佣金")
                return@OnClickListener
            }
        } else {
            bean.hasFee = 2
        }
        // Links the deal to its viewing record and to the draft it was finished from, when the
        // screen was opened that way.
        seeId?.let {
            bean.houseSeeId = it
        }
        draftId?.let {
            bean.draftId = it
        }
        // A custom tenant has no account id, so name and phone are sent instead; registered
        // tenants are sent by uid only.
        selectedUser?.let {
            if (it.isCustom) {
                bean.username = it.username
                bean.phone = it.phone
            } else {
                bean.uid = it.id
            }
        }
        bean.remark = inflate.remarkAttr.textValue.toString()

        // The prompt text depends on whether the selected tenant is a custom entry; selectedUser
        // was already checked non-null above.
        val msg = selectedUser?.let { if (it.isCustom) "确定提交？" else "确定并发送成交确认卡给租客" } ?: if (dealId != null) {
            "确定保存？"
        } else {
            "确定并发送成交确认卡给租客？"
        }
        // The body is built before the dialog, so later edits to the form do not reach this
        // request. saveDealItem runs only from the positive button.
        CommonConfirmDialog.Builder(this@NordeFenFinishCreateV2Activity)
            .setMessage(msg).setPositiveButton(
                R.string.enter
            ) { saveDealItem(bean, it) }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Builds a partial body with no required fields. Each value is copied only when present, and
     * earnest and fee amounts only when greater than 0, so any half-filled form can be saved.
     */
    private val draftListener = View.OnClickListener { view ->
        val bean = RoomDealFinish()
        val roomList = inflate.roomSelector.items
        if (roomList.isNotEmpty()) {
            roomList[0].let {
                if (!TextUtils.isEmpty(it.address)) {
                    bean.address = it.address
                }
                it.houseId?.let { bean.houseId = it }
            }
        }
        if (inflate.rentTypeView.hasRentTypeSelected()) {
            bean.houseType = if (inflate.rentTypeView.getRentType() == 1) 1 else 3
        }
        bean.dealUsername = inflate.dealUsernameInput.getEditTextValue()
        var value: String? = inflate.tvStartDate.text.toString()
        if (!TextUtils.isEmpty(value)) {
            bean.startDate = value
        }
        value = inflate.tvEndDate.text.toString()
        if (!TextUtils.isEmpty(value)) {
            bean.endDate = value
        }
        value = inflate.moneyInput.getEditTextValue()
        if (!TextUtils.isEmpty(value)) {
            bean.money = value!!.toDouble()
        }
        value = inflate.payTypeAttr.textValue.toString()
        if (!TextUtils.isEmpty(value)) {
            bean.payType = payType
            bean.depositType = depositType
        }
        value = inflate.earnestAttr.selectValue
        if (value != null) {
            bean.hasEarnest = if (value == "1") 1 else 2
        }
        // Only positive amounts are kept. An empty or zero earnest still saves, leaving
        // earnestMoney unset on the body.
        if (inflate.earnestLayout.visibility == View.VISIBLE) {
            value = inflate.earnestInput.editText.text.toString()
            if (!TextUtils.isEmpty(value)) {
                val price = value!!.toDouble()
                if (price > 0) {
                    bean.earnestMoney = price
                }
            }
        }

        // hasFee follows row visibility even when no amount is entered. For example, a visible row
        // with empty input sends hasFee 1 and no fee.
        if (inflate.tenantFeeLayout.visibility == View.VISIBLE) {
            bean.hasFee = 1
            if (!TextUtils.isEmpty(inflate.tenantFeeInput.getEditTextValue().also { value = it })) {
                val fee = value!!.toFloat()
                if (fee > 0) {
                    bean.fee = fee
                }
            }
        } else {
            bean.hasFee = 2
        }

        if (inflate.ownerFeeLayout.visibility == View.VISIBLE) {
            bean.hasOwnerFee = 1
            if (!TextUtils.isEmpty(inflate.ownerFeeInput.getEditTextValue().also {
                    value = it
                })) {
                val fee = value!!.toFloat()
                if (fee > 0) {
                    bean.ownerFee = fee
                }
            }
        } else {
            bean.hasOwnerFee = 2
        }
        seeId?.let {
            bean.houseSeeId = it
        }

        // Same tenant rule as submit, but a missing tenant is allowed here.
        selectedUser?.let {
            if (it.isCustom) {
                bean.username = it.username
                bean.phone = it.phone
            } else {
                bean.uid = it.id
            }
        }
        bean.remark = inflate.remarkAttr.textValue.toString()

        // Unlike submit, this does not set draftId on the body; sendDraft puts the draft id into
        // body.id instead.
        CommonConfirmDialog.Builder(this@NordeFenFinishCreateV2Activity)
            .setMessage("存草稿？")
            .setPositiveButton(R.string.enter) {
                sendDraft(bean, it)
            }
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * With dealId set, the id is written into the body and the edit endpoint is used; otherwise
     * the create endpoint is used. The success toast reads "已保存" for an edit and "已发送" for a
     * create.
     */
    private fun saveDealItem(body: RoomDealFinish, view: View) {
        val request = dealId?.let {
            body.id = it
            ApiClient.getInstance().iSeeDealService.editNewDealItem(body)
        } ?: ApiClient.getInstance().iSeeDealService.createNewDealItem(body)

        val dialog = LoadingDialog(mContext)
        request.compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(dialog) {
                override fun onData(result: RoomDealFinish) {
                    ToastUtils.showLongToast(
                        this@NordeFenFinishCreateV2Activity.mContext,
                        if (dealId != null) "已保存" else "已发送"
                    )
                    // Posts 4167 after an edit and 4170 after a create so listeners can tell the
                    // two apart. closePage then runs on success only.
                    EventBus.getInstance().postCode(if (dealId != null) 4167 else 4170)
                    this@NordeFenFinishCreateV2Activity.closePage()
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity.mContext, msg)
                }
            })
    }

    /**
     * Opens the remark editor prefilled with the current text. Request code 4170 is handled in
     * onActivityResult, which writes the returned text back.
     */
    private val remarkListener = View.OnClickListener {
        startActivityForResult(
            PublishRemarkActivity.createIntent(
                mContext,
                "备注",
                inflate.remarkAttr.textValue.toString()
            ), 4170
        )
    }
    /**
     * Opens the pay-method picker. A pick updates the label and both numeric fields together, so
     * the label and the sent values stay in step.
     */
    private val payTypeListener = View.OnClickListener {
        object : PayMethodPickerDialog(mContext) {
            override fun onPicked(payType: Float, payStr: String, depositType: Float, depositStr: String) {
                inflate.payTypeAttr.setTextValue(
                    String.format("付%s押%s",
                        TextHelper.flexDecimalFormat.format(payType.toDouble()),
                        TextHelper.flexDecimalFormat.format(depositType.toDouble())
                    ))
                this@NordeFenFinishCreateV2Activity.payType = payType
                this@NordeFenFinishCreateV2Activity.depositType = depositType
            }
        }.apply {
            // Preselects the picker with the current numbers. depositType is passed as a Double
            // while payType is passed as a Float.
            restoreSelection(
                this@NordeFenFinishCreateV2Activity.mContext,
                this@NordeFenFinishCreateV2Activity.payType,
                this@NordeFenFinishCreateV2Activity.depositType.toDouble()
            )
        }.show()
    }

    /**
     * Edits the draft when draftId is set, otherwise creates one. Success closes the page just as
     * saveDealItem does.
     */
    private fun sendDraft(body: RoomDealFinish, view: View) {
        val request = draftId?.let {
            body.id = it
            ApiClient.getInstance().iNewDealDraftService.editDealDraftItem(body)
        } ?: ApiClient.getInstance().iNewDealDraftService.createDealDraftItem(body)

        val dialog = LoadingDialog(mContext)
        request.compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(dialog) {
                override fun onData(result: RoomDealFinish) {
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity.mContext, "已保存")
                    // The event code is chosen by dealId, not draftId, so saving a new or existing
                    // draft posts 4170 unless a deal id is also present.
                    EventBus.getInstance().postCode(if (dealId != null) 4167 else 4170)
                    this@NordeFenFinishCreateV2Activity.closePage()
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity.mContext, msg)
                }
            })
    }

    /**
     * Every result other than RESULT_OK is ignored before any request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // 4106: room picker, 4105: customer picker, 4205: custom customer edit, 4170: remark
        if (requestCode == 4106) {
            if (resultCode == RESULT_OK) {
                // The bed may be null, in which case applyBed does nothing.
                val bed = data?.getParcelableExtra<BedItem>("RESULT_DATA")
                applyBed(bed)
            }
        } else if (requestCode == 4105) {
            if (resultCode == RESULT_OK) {
                val customer = data!!.getParcelableExtra<Customer>("RESULT_DATA")!!
                updateUser(customer.user)
            }
        } else if (requestCode == 4205) {
            if (resultCode == RESULT_OK) {
                val customer = data!!.getParcelableExtra<Customer>("RESULT_DATA")!!
                updateUser(customer.user)
            }
        } else if (4170 == requestCode) {
            // A null Intent leaves the remark unchanged; a missing extra sets the text to null.
            data?.let {
                val remark = data.getStringExtra("RESULT_DATA")
                inflate.remarkAttr.textValue = remark
            }
        }
    }

    /**
     * Wires listeners and reads extras before loading. The order matters: the binding must exist
     * before any listener or loader touches it, and the extras must be read before the load choice
     * and the user-row wiring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = SeekRoomFinishedCreateBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.roomSelector.setMode(1)
        inflate.roomSelector.setData(object : RoomSelectorView.RoomSelectorListener {
            // Tapping a selected room opens its bed detail page by bed id.
            override fun onHouseSelected(bedId: String) {
                ActivityNavigator.from(mContext).startBedDetail(bedId)
            }

            // History rooms are listed per tenant, so a tenant must be chosen first. The IMUser
            // passed on carries only uid, name and avatar.
            override fun onHistorySelected() {
                if (selectedUser == null) {
                    ToastUtils.showToast(mContext, "请先选择租客")
                    return
                }
                selectedUser?.let {
                    startActivityForResult(
                        RoomsSelectAct.buildIntentWithUserAndType(
                            this@NordeFenFinishCreateV2Activity, IMUser().apply {
                                uid = it.id
                                userName = it.username
                                avatar = it.avatar?.avatarUrl
                            }, "deal"
                        ), 4106
                    )
                }
            }
        }, ArrayList())
        inflate.tvStartDate.setOnClickListener(startDateListener)
        inflate.tvEndDate.setOnClickListener(endDateListener)
        inflate.payTypeAttr.setOnClickListener(payTypeListener)
        inflate.remarkAttr.setOnClickListener(remarkListener)
        inflate.btnSubmit.setOnClickListener(submitListener)
        inflate.btnDraft.setOnClickListener(draftListener)
        inflate.earnestAttr.setOnRoomAttrValueChangeListener { value: String? ->
            inflate.earnestLayout.visibility =
                if ("1" == value) View.VISIBLE else View.GONE
        }
        inflate.tenantFeeAttr.setOnRoomAttrValueChangeListener { value: String? ->
            inflate.tenantFeeLayout.visibility =
                if ("1" == value) View.VISIBLE else View.GONE
        }

        inflate.ownerFeeAttr.setOnRoomAttrValueChangeListener { value: String? ->
            inflate.ownerFeeLayout.visibility =
                if ("1" == value) View.VISIBLE else View.GONE
        }
        // Hide the bottom button bar while the soft keyboard is showing
        KeyboardUtils.setOnKeyboardVisibilityListener(this) { showing ->
            inflate.btnSubmit.parent.let { (it as View).visibility = if (showing) View.GONE else View.VISIBLE }
        }
        // Only newIntentForBed supplies this extra, so in other paths the tenant arrives later
        // from a loader or the picker.
        selectedUser = intent.getParcelableExtra("user")
        selectedUser?.let { it.isCustom.let { if (it) inflate.btnSubmit.text = "确定" } }
        seeId = intent.getStringExtra("seeId")
        dealId = intent.getStringExtra("id")
        draftId = intent.getStringExtra("draftId")
        // The draft controls are shown by default; only the edit-deal branch below hides them.
        inflate.btnDraft.visibility = View.VISIBLE
        inflate.draftDivider.visibility = View.VISIBLE
        val bedId = intent.getStringExtra("bedId")

        // Exactly one source loads, in priority order: draftId, then seeId, then dealId, then
        // bedId. For example, an intent with both seeId and bedId loads only the viewing record.
        draftId?.let {
            loadDraft(draftId)
        } ?: let {
            seeId?.let {
                loadSee(it)
            } ?: let {
                // Edit mode relabels submit and hides the draft button and divider before the deal
                // arrives.
                if (dealId != null) {
                    inflate.draftDivider.visibility = View.GONE
                    inflate.btnSubmit.text = "保存"
                    inflate.btnDraft.visibility = View.GONE
                    loadDeal(dealId)
                } else if (bedId != null) {
                    loadBedById(bedId)
                }
            }
        }
        // The tenant can be changed only when not editing an existing deal. A custom tenant opens
        // the custom-customer editor (4205); anyone else, or no tenant yet, opens the customer
        // picker (4105).
        if (dealId == null) {
            inflate.userLayout.setOnClickListener {
                selectedUser?.let {
                    if (it.isCustom) {
                        launchForResult(
                            UserCustomerUpdateActivity.createIntent(
                                this@NordeFenFinishCreateV2Activity,
                                selectedUser
                            ), 4205
                        )
                    } else {
                        startActivityForResult(
                            CustomerSelectAct.createIntent(
                                this@NordeFenFinishCreateV2Activity,
                                false,
                                "deal"
                            ), 4105
                        )
                    }
                } ?: startActivityForResult(
                    CustomerSelectAct.createIntent(
                        this@NordeFenFinishCreateV2Activity,
                        false,
                        "deal"
                    ),
                    4105
                )
            }
        }
        // Runs synchronously before any loader returns, so the user row is shown with the extra's
        // tenant or empty. A loader that finishes later calls updateUser again.
        updateUser(selectedUser)
    }

    /**
     * Forwards each event to the base handler unchanged, with delivery on the main thread as the
     * annotation requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        super.onMessageEvent(event)
    }

    /**
     * Used when a saved deal has no house. It adds an address-only item with no houseId, and an
     * empty address adds nothing.
     */
    private fun applyAddress(address: String?) {
        if (!TextUtils.isEmpty(address)) {
            RoomSelectorItem().apply {
                this.address = address
            }.run {
                inflate.roomSelector.addItem(this)
            }
        }
    }

    /**
     * Adds a selector item carrying the bed id and its address string, then sets the rent type
     * from the bed. A null bed changes nothing.
     */
    private fun applyBed(bed: BedItem?) {
        bed?.let {
            RoomSelectorItem().apply {
                houseId = it.id
                this.address = it.cityRegioRoadStreet
            }.run {
                inflate.roomSelector.addItem(this)
            }
            // Bed type 1 maps to rent type 1; every other type maps to 3, the same mapping submit
            // uses.
            inflate.rentTypeView.setRentType(if (it.type == 1) 1 else 3)
        }
    }

    /**
     * The start picker is capped at the chosen end date, so the start cannot be moved past it. A
     * pick updates both the field and the text view.
     */
    private val startDateListener = View.OnClickListener {
        DatePickerDialog(this@NordeFenFinishCreateV2Activity)
            .setSelectedDate(startDate)
            .setHasSelectedDate(startDate != null)
            .setTitleText("请选择起始日期")
            .apply {
                endDate?.let { setMaxDate(it) }
            }
            .setOnDateSelectedListener { date: DateTime ->
                startDate = date
                inflate.tvStartDate.setText(date.toDateString())
            }.show()
    }

    /**
     * The end picker needs a start date. It sets the minimum to a clone of the start and runs in
     * range mode from the start.
     */
    private val endDateListener = View.OnClickListener {
        if (startDate == null) {
            ToastUtils.showLongToast(this@NordeFenFinishCreateV2Activity, "请先选择起始日期")
            return@OnClickListener
        }
        // Preselects the previous end date when there is one; otherwise the picker opens on the
        // start date.
        DatePickerDialog(this@NordeFenFinishCreateV2Activity)
            .setMinDate(startDate!!.clone())
            .setTitleText("请选择结束日期")
            .apply {
                // Preselect the chosen end date, otherwise the start date
                endDate?.let {
                    setHasSelectedDate(true)
                    setSelectedDate(it)
                } ?: setSelectedDate(startDate)
            }
            .setRangeStart(startDate)
            .setRangeMode(true)
            .setOnDateSelectedListener { date: DateTime ->
                endDate = date
                inflate.tvEndDate.setText(date.toDateString())
            }.show()
    }
}
