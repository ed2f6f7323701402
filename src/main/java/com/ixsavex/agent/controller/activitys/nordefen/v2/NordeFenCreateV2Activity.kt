/*
 * Android screen that builds or edits a viewing record (`RoomSee`) from a chosen customer, a list
 * of room addresses, a time, a taker username and a remark, then sends it to `iSeeService`. The
 * "id" extra picks the mode: with it, the existing record is loaded and the form is filled in;
 * without it, the user picks a customer on a separate screen. Customer, room and remark pickers
 * return through `onActivityResult` with request codes 4105, 4106 and 4170. The `customer` field
 * is shared by all of them: room picking and submission need it. On success the screen posts an
 * event code and closes.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.client.ApiClient
import app.binding2.SeekroomCreateBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct
import com.ixsavex.agent.controller.activitys.publish.PublishRemarkActivity
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorItem
import com.ixsavex.agent.controller.widget.selector.room.RoomSelectorView
import com.ixsavex.android.api.params.seekroom.RoomAddressItem
import com.ixsavex.android.api.params.seekroom.RoomSee
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.room.Customer
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import events.EventBus
import app.navigation.ActivityNavigator
import api.observer.DialogDataObserver
import app.chat.dialog.SubscribeTimeDialog
import observer.SchedulerTransformers
import app.util.KeyboardUtils
import app.util.ToastUtils

class NordeFenCreateV2Activity : ZuberActivity() {
    companion object {
        /**
         * Create mode: with no extras, the customer is chosen by tapping `targetUserLayout`.
         */
        fun newIntent(context: Context?): Intent {
            val intent = Intent(context, NordeFenCreateV2Activity::class.java)
            return intent
        }

        /**
         * The "id" extra puts `onCreate` into edit mode. A null id leaves the extra unread as
         * null, so the screen behaves like `newIntent`.
         */
        fun newEditIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, NordeFenCreateV2Activity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * Preloads one bed as a selector row and preselects the customer. Both extras are read in
         * `onCreate` in either mode.
         */
        fun newBedIntent(context: Context?, bedId: String?, user: User?): Intent {
            val intent = Intent(context, NordeFenCreateV2Activity::class.java)
            intent.putExtra("bedId", bedId)
            intent.putExtra("user", user)
            return intent
        }
    }

    lateinit var binding: SeekroomCreateBinding
    /**
     * Read only in `onCreate` and passed straight to `loadBedInfo`.
     */
    private var bedId: String? = null
    /**
     * Non-null means edit mode everywhere. That mode hides the checkbox, labels the button as
     * save, calls `editNewSeeItem` and posts event 4166 instead of 4169.
     */
    private var seekId: String? = null
    /**
     * Required before a room can be picked or the form can be submitted. Only `setCustomer` and
     * the "user" extra write it.
     */
    private var customer: User? = null
    /**
     * Created on the first tap of the time field and reused on later taps.
     */
    var timePicker: SubscribeTimeDialog? = null

    /**
     * Fetches the bed's `ViewUserRoom` behind a loading dialog. On success it appends `data.house`
     * as one selector row through `addBed`. On error it shows the message as a toast. A null id
     * returns before any request.
     */
    fun loadBedInfo(bedId: String?) {
        if (bedId == null) return
        ApiClient.getInstance().getAgentCommentApi()
            .getViewUserRoom(bedId)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserRoom>(LoadingDialog(this@NordeFenCreateV2Activity)) {
                override fun onData(data: ViewUserRoom) {
                    addBed(data.house)
                }

                override fun logError(code: Int, errMsg: String) {
                    super.logError(code, errMsg)
                    ToastUtils.showLongToast(this@NordeFenCreateV2Activity, errMsg)
                }
            })
    }

    /**
     * Fetches the stored record behind a loading dialog and hands it to `bindSee` to fill the
     * form. Errors are shown as a toast.
     */
    fun loadSee(seekId: String?) {
        if (seekId == null) return
        ApiClient.getInstance().iSeeService
            .getSeeItem(seekId)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomSee>(LoadingDialog(this@NordeFenCreateV2Activity)) {
                override fun onData(data: RoomSee) {
                    bindSee(data)
                }

                override fun logError(code: Int, errMsg: String) {
                    super.logError(code, errMsg)
                    ToastUtils.showLongToast(this@NordeFenCreateV2Activity, errMsg)
                }
            })
    }

    /**
     * Replaces the selector rows only when the record has an address list, making one row per
     * address. It reuses the same listener logic that `onCreate` installs. Customer, time, taker
     * username and remark are then overwritten unconditionally.
     */
    private fun bindSee(see: RoomSee) {
        if (see.addressList != null) {
            binding.roomSelectorView.setData(object : RoomSelectorView.RoomSelectorListener {
                override fun onHouseSelected(bedId: String) {
                    val intent = ActivityNavigator.from(context)
                    intent.startBedDetail(bedId)
                }

                override fun onHistorySelected() {
                    // Room history is tied to a customer, so without one the user is told to
                    // choose the tenant first.
                    if (customer == null) {
                        ToastUtils.showToast(context, "请先选择租客")
                        return
                    }
                    customer?.let { customer ->
                        val imUser = IMUser()
                        imUser.setUid(customer.id)
                        imUser.setUserName(customer.username)
                        imUser.setAvatar(customer.avatar.avatarUrl)
                        startActivityForResult(
                            RoomsSelectAct.buildIntentWithUserAndType(this@NordeFenCreateV2Activity, imUser, "see"),
                            4106
                        )
                    }
                }
            }, see.addressList.map {
                val item = RoomSelectorItem()
                item.address = it.address
                item.houseId = it.houseId
                item
            })
        }
        setCustomer(see.user)
        binding.seekerTimeView.textValue = see.formatSeeTime
        // The view's text shows `formatSeeTime`, but submit sends the tag. So the tag must hold
        // the raw `seeTime`.
        binding.seekerTimeView.tag = see.seeTime
        binding.takerUsernameView.editTextValue = see.takerUsername
        binding.remarkView.textValue = see.remark
    }

    /**
     * Always makes the target-user block visible. A null customer hides the avatar row and
     * disables the taker username field. A non-null customer fills the avatar, gender and name and
     * enables that field.
     */
    fun setCustomer(customer: User?) {
        this.customer = customer
        binding.targetUserLayout.visibility = View.VISIBLE
        if (customer != null) {
            (binding.avatarView.parent as View).visibility = View.VISIBLE
            binding.avatarView.setAvatar(customer.avatar.avatarUrl)
            binding.userGenderView.setGender(customer.gender)
            // A non-empty nickname is appended in brackets. For example, username "li" with
            // nickname "A" shows "li (A)"; an empty nickname shows just "li".
            binding.nicknameText.text = if (TextUtils.isEmpty(customer.customerNickname)) {
                customer?.username
            } else {
                customer?.username + " (" + customer?.customerNickname + ")"
            }
            binding.takerUsernameView.isEnabled = true
        } else {
            (binding.avatarView.parent as View).visibility = View.GONE
            binding.takerUsernameView.isEnabled = false
        }
    }

    /**
     * Maps a bed to a selector row, using `cityRegioRoadStreet` as the address and the bed id as
     * `houseId`. Rows are appended, and no check for an existing `houseId` is made here.
     */
    private fun addBed(bedItem: BedItem) {
        val item = RoomSelectorItem()
        item.address = bedItem.cityRegioRoadStreet
        item.houseId = bedItem.id
        binding.roomSelectorView.addItem(item)
    }

    /**
     * Handles three request codes: 4105 for the customer picker, 4106 for the room picker and 4170
     * for the remark editor. For 4105 and 4106, an OK result must carry "RESULT_DATA", because
     * both are unwrapped with `!!`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4105 -> {
                if (resultCode == RESULT_OK) {
                    // The picker returns a `Customer`; only its `user` is kept.
                    setCustomer(data!!.getParcelableExtra<Customer>("RESULT_DATA")!!.user)
                }
            }
            4106 -> {
                if (resultCode == RESULT_OK) {
                    addBed(data!!.getParcelableExtra<BedItem>("RESULT_DATA")!!)
                }
            }
            4170 -> {
                // Unlike the other two cases, a missing intent is tolerated here and the remark is
                // left unchanged.
                if (RESULT_OK == resultCode && data != null) {
                    //设置备注
                    val remark = data.getStringExtra("RESULT_DATA")
                    binding.remarkView.textValue = remark
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeekroomCreateBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // In edit mode the customer cannot be changed, because the picker click is never attached;
        // the customer comes from the loaded record.
        seekId = intent.getStringExtra("id")
        if (seekId != null) {
            binding.checkedTextView.visibility = View.GONE
            loadSee(seekId)
            binding.nicknameEditIcon.visibility = View.GONE
            binding.enterButton.text = "保存"
        } else {
            binding.nicknameEditIcon.visibility = View.VISIBLE
            binding.targetUserLayout.setOnClickListener {
                val intent = CustomerSelectAct.createIntent(this@NordeFenCreateV2Activity, false, "see")
                startActivityForResult(intent, 4105)
            }
        }

        // The bed preload runs in both modes, after `loadSee` has been started.
        bedId = intent.getStringExtra("bedId")
        if (bedId != null) {
            loadBedInfo(bedId)
        }

        // A missing "user" extra gives null, which hides the avatar row. In edit mode, `bindSee`
        // later overwrites this when the record arrives.
        customer = intent.getParcelableExtra<User>("user")
        setCustomer(customer)

        // Starts with an empty row list. In edit mode, `bindSee` replaces it once the record
        // loads.
        binding.roomSelectorView.setData(object : RoomSelectorView.RoomSelectorListener {
            override fun onHouseSelected(bedId: String) {
                val intent = ActivityNavigator.from(context)
                intent.startBedDetail(bedId)
            }

            override fun onHistorySelected() {
                if (customer == null) {
                    ToastUtils.showToast(context, "请先选择租客")
                    return
                }
                customer?.let { customer ->
                    val imUser = IMUser()
                    imUser.setUid(customer.id)
                    imUser.setUserName(customer.username)
                    imUser.setAvatar(customer.avatar.avatarUrl)
                    startActivityForResult(
                        RoomsSelectAct.buildIntentWithUserAndType(
                            this@NordeFenCreateV2Activity,
                            imUser,
                            "see"
                        ), 4106
                    )
                }
            }
        }, ArrayList<RoomSelectorItem>())

        // The add button follows the same rule as history selection: no customer, no room picker.
        binding.roomSelectorView.addButton.setOnClickListener { v ->
            if (customer == null) {
                ToastUtils.showToast(context, "请先选择租客")
                return@setOnClickListener
            }
            customer?.let { customer ->
                val imUser = IMUser()
                imUser.setUid(customer.id)
                imUser.setUserName(customer.username)
                imUser.setAvatar(customer.avatar.avatarUrl)
                val intent = RoomsSelectAct.buildIntentWithUserAndType(this, imUser, "see")
                startActivityForResult(intent, 4106)
            }
        }

        binding.seekerTimeView.setOnClickListener { view ->
            if (timePicker == null) {
                timePicker = object : SubscribeTimeDialog(this@NordeFenCreateV2Activity) {
                    // The picker returns one string, used both for display and as the submitted
                    // tag.
                    override fun onTimeSelected(time: String) {
                        binding.seekerTimeView.textValue = time
                        binding.seekerTimeView.tag = time
                    }
                }
            }
            timePicker!!.show()
        }

        // Opens the remark editor with the current remark. The edited text returns on request
        // 4170.
        binding.remarkView.setOnClickListener { v: View? ->
            startActivityForResult(
                PublishRemarkActivity.createIntent(
                    context,
                    "", binding.remarkView.textValue.toString()
                ), 4170
            )
        }

        binding.enterButton.setOnClickListener(submitListener)

        // Hide the bottom button bar while the soft keyboard is shown
        val bottomLayout = binding.enterButton.parent as View
        KeyboardUtils.observeKeyboard(this) { isKeyboardShow ->
            bottomLayout.visibility = if (isKeyboardShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Property initialisers run when the activity is constructed, so this listener already exists
     * when `onCreate` attaches it. Validation runs in this order: customer, at least one address,
     * time, and then the checkbox. The first failure shows a toast and stops. The record is sent
     * only after the confirm dialog.
     */
    var submitListener: View.OnClickListener = View.OnClickListener {
        val see = RoomSee()

        if (customer == null) {
            ToastUtils.showLongToast(context, "请选择租客")
            return@OnClickListener
        }

        see.addressList = ArrayList()
        val itemList = binding.roomSelectorView.items
        for (item in itemList) {
            // Rows with a blank address are dropped. For example, three rows with one blank
            // address send two addresses.
            if (TextUtils.isEmpty(item.address)) {
                continue
            }
            see.addressList.add(
                RoomAddressItem(item.address, item.houseId)
            )
        }

        // If every row was blank or there were no rows, submission stops here.
        if (see.addressList.isEmpty()) {
            ToastUtils.showLongToast(context, "请填写房源地址")
            return@OnClickListener
        }

        if (customer != null) {
            see.uid = customer!!.id
        }

        see.takerUsername = binding.takerUsernameView.editTextValue

        // The time check reads the displayed text, but the value sent is the tag.
        if (TextUtils.isEmpty(binding.seekerTimeView.textValue.toString())) {
            ToastUtils.showLongToast(context, "请选择看房时间")
            return@OnClickListener
        }
        see.seeTime = binding.seekerTimeView.tag.toString()
        see.remark = binding.remarkView.textValue.toString()

        // The checkbox is enforced only while visible, and `onCreate` hides it in edit mode.
        if (!binding.checkedTextView.isChecked && binding.checkedTextView.visibility == View.VISIBLE) {
            ToastUtils.showLongToast(context, "请先勾选")
            return@OnClickListener
        }

        CommonConfirmDialog.Builder(this@NordeFenCreateV2Activity)
            .setMessage(if (seekId != null) "确定保存？" else "确定并发送带看服务卡给租客？")
            .setNegativeButtonRes(R.string.enter) { view: View? ->
                val observable = if (seekId != null) {
                    // Editing sends the existing id so the stored record is updated.
                    see.id = seekId
                    ApiClient.getInstance().iSeeService.editNewSeeItem(see)
                } else {
                    ApiClient.getInstance().iSeeService.createNewSeeItem(see)
                }
                observable.compose((SchedulerTransformers.subscribeMainObserveIoTransformer()))
                    .subscribe(object : DialogDataObserver<RoomSee>(LoadingDialog(context)) {
                        override fun logError(code: Int, errMsg: String) {
                            super.logError(code, errMsg)
                            ToastUtils.showLongToast(this@NordeFenCreateV2Activity.context, errMsg)
                        }

                        override fun onData(data: RoomSee) {
                            ToastUtils.showLongToast(
                                this@NordeFenCreateV2Activity.context, if (seekId != null) "已保存" else "已发送"
                            )
                            // Posts 4166 after a save and 4169 after a create, then closes the
                            // screen.
                            EventBus.getInstance()
                                .postCode(if (seekId != null) 4166 else 4169)
                            closePage()
                        }
                    })
            }
            .setPositiveButtonRes(R.string.cancel, null)
            .create()
            .show()
    }
}
