/*
 * Shows the detail page for one clue, fetched by the "id" extra, and lets the viewer act on it
 * according to account role and clue state. onCreate wires the back, reject and accept buttons,
 * then loadClue fetches the clue. On success it stores the clue and its house and calls bindClue,
 * which fills the views and asks updateActionVisibility whether to show the row holding btnAccept
 * or the row holding btnEnter. Accepting opens a ClueCheckDialog whose choice goes through
 * submitAudit to AuditResultCallback. Rejecting starts ClueRefuseActivity with request 4116, and a
 * RESULT_OK reply closes this page.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import api.client.ApiClient
import events.EventBus
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.chat.ChatActivity
import com.ixsavex.agent.controller.activitys.publish.PublishBizBedActivity
import com.ixsavex.android.api.params.ClueAuditParamBuilder
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.android.imlib.database.pojo.IMUser
import app.im2.ContactManager
import app.binding2.ClueDetailForRoomBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import app.im.IMUserConverter
import app.navigation.ActivityNavigator
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.chat2.UserManager
import app.util.ToastUtils
import app.chat.dialog.ClueCheckDialog

class ClueRoomActivity : ZuberActivity() {
    /**
     * View binding created in onCreate; every method that touches views assumes onCreate has
     * already run.
     */
    lateinit var inflate: ClueDetailForRoomBinding
    lateinit var clipboardManager: ClipboardManager
    /**
     * Assigned only in onAuditClick, so reading it before the accept button is pressed throws, as
     * with any unset lateinit.
     */
    lateinit var commonItemListDialog: ClueCheckDialog
    private var house: BedItem? = null
    /**
     * Null until loadClue succeeds; submitAudit and onDiscardReviewClick read it, so an accept or
     * back press before loading sends a null id or just closes the page.
     */
    var clue: ClueParm? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4116 is the request code onRefuseClick uses, so a successful refusal closes this detail
        // page too.
        if (4116 == requestCode && resultCode == RESULT_OK) {
            closePage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        inflate = ClueDetailForRoomBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.titleBar.setBackButtonListener { view: View? ->
            onDiscardReviewClick(
                this,
                view
            )
        }
        // A missing extra gives null here, and loadClue then sends no request, leaving the loading
        // state on screen.
        val id = intent.getStringExtra("id")
        inflate.loadingLayout.showLoading()
        loadClue(id)
        // Refusal uses the intent id directly, so it works even before the clue has loaded.
        inflate.btnReject.setOnClickListener { view: View? ->
            onRefuseClick(
                this,
                id,
                view
            )
        }
        inflate.btnAccept.setOnClickListener { view: View? -> onAuditClick(this, view) }
    }

    /**
     * Fetches the clue detail, with the subscription bound to the activity lifecycle; a null id
     * does nothing.
     */
    fun loadClue(id: String?) {
        if (id != null) {
            ApiClient.getInstance().agentFeedbackApi.loadClueDetail(id)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>() {
                    override fun onData(data: ClueParm) {
                        // Both fields are stored before bindClue so that click handlers created
                        // during binding can read the loaded clue.
                        this@ClueRoomActivity.clue = data
                        this@ClueRoomActivity.house = data.house
                        bindClue(data)
                        inflate.loadingLayout.showContent()
                    }

                    // On failure the message is toasted and the loading layout switches to its
                    // error view; nothing retries.
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(this@ClueRoomActivity, msg)
                        inflate.loadingLayout.showError()
                    }
                })
        }
    }

    /**
     * Chooses the bottom action row: network operators see the accept row only for clues awaiting
     * review, and otherwise see the enter row. Every other account gets the enter row. With a null
     * account nothing changes, and for an operator a null clue also changes nothing.
     */
    fun updateActionVisibility(clueParm: ClueParm?) {
        val account = UserManager.getInstance().cachedUserInfo.account
        if (account != null) {
            if (account.isNetworkOperator) {
                if (clueParm != null) {
                    if (clueParm.isForReviewed) {
                        (inflate.btnAccept.parent as View).setVisibility(View.VISIBLE)
                        (inflate.btnEnter.parent as View).setVisibility(View.GONE)
                    } else {
                        (inflate.btnAccept.parent as View).setVisibility(View.GONE)
                        (inflate.btnEnter.parent as View).setVisibility(View.VISIBLE)
                        // Both enter handlers only close the page; they differ in name only.
                        inflate.btnEnter.setOnClickListener { view: View? ->
                            onFinishClick(
                                view
                            )
                        }
                    }
                }
            } else {
                (inflate.btnAccept.parent as View).setVisibility(View.GONE)
                (inflate.btnEnter.parent as View).setVisibility(View.VISIBLE)
                inflate.btnEnter.setOnClickListener { view: View? ->
                    onCloseClick(
                        view
                    )
                }
            }
        }
    }

    /**
     * Renders a loaded clue into the views; with a null clue only updateActionVisibility runs.
     * Views are shown or hidden on each call, but some branches set nothing when their condition
     * is false and keep the layout default.
     */
    private fun bindClue(clueParm: ClueParm?) {
        updateActionVisibility(clueParm)
        if (clueParm != null) {
            inflate.clueDetailHintTx.setVisibility(View.VISIBLE)
            // The "查看房源" title button appears only for a non-zero networkHouseId and is never
            // removed once set.
            if (clueParm.networkHouseId != 0) {
                inflate.titleBar.setRightButtonTextWithListener("查看房源") { view: View ->
                    onCopyNetworkHouseIdClick(
                        clueParm,
                        view
                    )
                }
            }
            // A missing or non-zero id shows the link; an unparsable one hides it
            try {
                if (clueParm.oldHouseId?.toInt() != 0) {
                    inflate.clueDetailOldHouseTx.setVisibility(View.VISIBLE)
                    inflate.clueDetailOldHouseTx.setOnClickListener { view: View ->
                        onCopyOldHouseIdClick(
                            clueParm,
                            view
                        )
                    }
                } else {
                    inflate.clueDetailOldHouseTx.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                inflate.clueDetailOldHouseTx.setVisibility(View.GONE)
            }
            try {
                // Same rule as the old house link: null shows the link, "0" hides it, and text
                // that toInt cannot parse reaches the catch and hides it.
                if (clueParm.oldClueId?.toInt() != 0) {
                    inflate.clueDetailOldClueTx.setVisibility(View.VISIBLE)
                    inflate.clueDetailOldClueTx.setOnClickListener { view: View ->
                        onOldClueClick(
                            clueParm,
                            view
                        )
                    }
                } else {
                    inflate.clueDetailOldClueTx.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                inflate.clueDetailOldClueTx.setVisibility(View.GONE)
            }
            // Only a network operator viewing a clue under review gets the review title with the
            // house type, and the status hint is hidden for them. Everyone else gets the plain
            // detail title.
            if (clueParm.isForReviewed) {
                if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator) {
                    inflate.titleBar.setTitleName("审核新房源：" + clueParm.house?.typeStr)
                    inflate.clueDetailHintTx.setVisibility(View.GONE)
                } else {
                    inflate.titleBar.setTitleName("线索详情")
                }
            } else {
                inflate.titleBar.setTitleName("线索详情")
            }
            // The status checks run in order and each overwrites the hint text, so if several
            // flags are true the last matching one wins, for example isReject over isPassed.
            if (clueParm.isForReviewed) {
                inflate.clueDetailHintTx.setText("待审核")
                inflate.clueDetailHintTx.setTextColor(Color.parseColor("#ED6A0C"))
                inflate.clueDetailHintTx.setBackgroundColor(Color.parseColor("#FFFBE8"))
            }
            // Only the pending state sets a background colour; the passed, unavailable and
            // rejected states change text and colour only.
            if (clueParm.isPassed) {
                inflate.clueDetailHintTx.setText(clueParm.getAuditTime() + "采用")
                inflate.clueDetailHintTx.setTextColor(Color.parseColor("#08979C"))
            }
            if (clueParm.isUnAvaliable) {
                inflate.clueDetailHintTx.setText(clueParm.getAuditTime() + "失效")
                inflate.clueDetailHintTx.setTextColor(Color.parseColor("#969799"))
            }
            if (clueParm.isReject) {
                inflate.clueDetailHintTx.setText(clueParm.getAuditTime() + "驳回：" + clueParm.auditRemark)
                inflate.clueDetailHintTx.setTextColor(Color.parseColor("#969799"))
                // The resubmit button exists only for rejected clues, and only website ordinary
                // accounts see it; for clues that are not rejected its visibility is left as laid
                // out.
                if (UserManager.getInstance().cachedUserInfo.account.isWebsiteOrdinaryAccount) {
                    inflate.clueDetailRecreatebtn.setVisibility(View.VISIBLE)
                    inflate.clueDetailRecreatebtn.setOnClickListener { view: View ->
                        onResubmitClick(
                            clueParm,
                            view
                        )
                    }
                } else {
                    inflate.clueDetailRecreatebtn.setVisibility(View.GONE)
                }
            }
            val b = inflate
            // Without a contact user, the reporter row and its chat button are hidden.
            val user = clueParm.contactUser
            if (user != null) {
                b.viewClueHouseReporter.setTextValue(user.username)
                val avatar: String? = user.avatar?.avatarUrl
                val finalAvatar: String? = avatar
                // The chat button saves the contact locally first, then opens the chat.
                b.chatButton.setOnClickListener { view: View -> onContactClick(
                    user,
                    finalAvatar,
                    this,
                    view
                ) }
                b.viewClueHouseReporterLl.setVisibility(View.VISIBLE)
            } else {
                b.viewClueHouseReporterLl.setVisibility(View.GONE)
            }
            b.viewClueDetailCertremark.setTextValue(clueParm.getCertificateRemark())
            b.viewClueDetailCertphoto.setPhotos(clueParm.certificatePhotos)
            b.viewClueDetailCertphoto.setNumColumns(3)
            val house = clueParm.house
            if (house != null) {
                // Type 3 shows the complete bed section instead of the bed section; a null type
                // counts as not 3.
                if (house.type != null && house.type == 3) {
                    b.viewClueHouseBedcompleteLl.setVisibility(View.VISIBLE)
                    b.viewClueHouseBedLl.setVisibility(View.GONE)
                } else {
                    b.viewClueHouseBedcompleteLl.setVisibility(View.GONE)
                    b.viewClueHouseBedLl.setVisibility(View.VISIBLE)
                }
                b.viewClueDetailPhoto.setPhotosWithFace(house.photos, house.photoId)
                b.viewClueDetailPhoto.setNumColumns(3)
                b.viewClueDetailVideo.setVideos(house.videos)
                b.viewClueDetailVideo.setNumColumns(3)
                b.viewClueHouseAddress.setText(house.formatAddressTitle)
                b.viewClueHouseType.setTextValue(house.roomType)
                b.viewClueHouseRenttype.setTextValue(house.typeStr)
                b.viewClueHouseSubtype.setTextValue(house.subType)
                b.viewClueHouseFeature.setTextValue(house.featureDefault)
                b.viewClueHouseBathroom.setTextValue(house.getPrivateBathroom())
                b.viewClueHouseArea.setTextValue(house.squareMeter)
                b.viewClueHouseFloor.setTextValue(house.getFloor())
                b.viewClueHouseElevator.setTextValue(house.getElevator())
                b.viewClueDetailVr.setTextValue(house.linksLabelDefault)
                b.viewClueDetailRoomdesc.setTextValue(house.contentWithDefault)
                b.viewClueDetailPrice.setTextValue(house.getMoneyStr1(this))
                b.viewClueDetailPaytype.setTextValue(house.depositPayTypeStr)
                b.viewClueDetailState.setTextValue(house.stateStr)
                b.viewClueDetailCertremark.setTextValue(clueParm.getCertificateRemark())
                b.viewClueDetailRemark.setTextValue(house.remark)
                // Only online houses show the availability line. When the house is expired, a
                // 5-character suffix "(已过期)" is appended. The span then runs from length-5 to
                // length, so only the suffix turns red. When it is not expired the suffix is empty
                // and start equals end, so nothing is coloured.
                if (house.online()) {
                    val suffix = if (house.isExpire()) "(已过期)" else ""
                    val formatDateDetail = SpannableString(house.dateDetail2 + suffix)
                    val length = formatDateDetail.length
                    formatDateDetail.setSpan(
                        ForegroundColorSpan(Color.parseColor("#EE0A24")),
                        length - suffix.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    b.viewClueDetailFree.setSpanTextValue(formatDateDetail)
                    b.viewClueDetailFree.setVisibility(View.VISIBLE)
                } else {
                    b.viewClueDetailFree.setVisibility(View.GONE)
                }
                // Only the value 1 means shared; any other value, including 0, hides the landlord
                // name and phone block.
                if (house.isOpenContact == 1) {
                    b.viewClueDetailOpencontact.setTextValue("共享")
                    b.viewClueDetailUsername.setTextValue(house.contactUsername)
                    b.viewClueDetailPhone.setTextValue(house.contactPhone)
                    b.viewClueDetailLandlordLl.setVisibility(View.VISIBLE)
                } else {
                    b.viewClueDetailOpencontact.setTextValue("不共享")
                    b.viewClueDetailLandlordLl.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Sends the audit for the loaded clue. Both dialog options pass reject 0 and the dialog's type
     * as the award type. The option text is not sent; it goes to the callback only to decide
     * whether house editing opens afterwards.
     */
    private fun submitAudit(reject: Int, content: String?, awardType: String?) {
        val paramBuilder = ClueAuditParamBuilder()
        paramBuilder.setId(clue?.id)
        paramBuilder.setReject(reject)
        paramBuilder.setAwardType(awardType)
        val callback =
            ApiClient.getInstance().agentFeedbackApi.auditClue(paramBuilder)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
        // The LoadingDialog is handed to the observer, which shows it while the request is in
        // flight.
        callback.subscribe(AuditResultCallback(content, this, LoadingDialog(context)))
    }

    /**
     * Handles the audit reply. It keeps a reference to the activity so it can post event 4172 on
     * the shared EventBus, start house editing when requested and close the page.
     */
    class AuditResultCallback(
        private val content: String?,
        private val activity: ClueRoomActivity,
        dialog: LoadingDialog
    ) : DialogDataObserver<ClueParm>(dialog) {
        override fun onData(data: ClueParm) {
            EventBus.getInstance().postCode(4172)
            // This string must stay identical to the second option in onAuditClick, or editing
            // will never open.
            if ("确定采用，并进入房源编辑" == content) {
                // The edit screen gets networkHouseId from the audit response, not from the clue
                // loaded earlier.
                activity.startActivity(
                    PublishBizBedActivity.newEditIntent(
                        activity,
                        data.networkHouseId.toString()
                    )
                )
            }
            activity.closePage()
        }

        override fun logError(code: Int, msg: String) {
            super.logError(code, msg)
            // A failed audit only shows a toast, so the page stays open and the user can try
            // again.
            ToastUtils.showLongToast(activity.context, msg)
        }
    }

    fun onFinishClick(view: View?) {
        closePage()
    }

    fun onCloseClick(view: View?) {
        closePage()
    }

    /**
     * Opens the bed detail screen for networkHouseId; this handler is attached only when that id
     * is non-zero.
     */
    fun onCopyNetworkHouseIdClick(clue: ClueParm, view: View?) {
        ActivityNavigator.from(context).startBedDetail(clue.networkHouseId.toString())
    }

    fun onCopyOldHouseIdClick(clue: ClueParm, view: View?) {
        ActivityNavigator.from(context).startBedDetail(clue.oldHouseId.toString())
    }

    fun onOldClueClick(clue: ClueParm, view: View?) {
        // Opens another instance of this activity for the earlier clue, which then loads by its
        // own id.
        startActivity(createIntent(this@ClueRoomActivity, clue.oldClueId))
    }

    fun onResubmitClick(clueParm: ClueParm, view: View?) {
        // Opens clue editing for the current clue id, so the rejected clue can be resubmitted.
        startActivity(
            PublishCreateClue2Activity.newEditClueIntent(this@ClueRoomActivity, clueParm.id)
        )
    }

    /**
     * Builds a local IMUser from the contact and saves it with ContactManager. On success openChat
     * receives both the local object and the saved one. Errors are only printed, and completion
     * does nothing.
     */
    fun onContactClick(user: User, avatar: String?, activity: ClueRoomActivity, view: View?) {
        val localUser = IMUserConverter.create(
            user.id, user.username, avatar, user.identityValidateStatus
        )
        ContactManager.saveContactObservable(localUser)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer<IMUser>())
            .subscribe({ savedUser ->
                openChat(activity, localUser, savedUser)
            }

                , { throwable: Throwable? ->
                    logError(
                        throwable
                    )
                }
            ) {
                doNothing()
            }
    }

    fun onDiscardReviewClick(activity: ClueRoomActivity, view: View?) {
        // Operators reviewing a clue confirm before leaving; without a clue the page just closes
        activity.clue?.let {
            if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator
                && it.isForReviewed
            ) {
                // The positive button closes the page; the negative button has no listener and
                // only dismisses the dialog.
                CommonConfirmDialog.Builder(activity.context)
                    .setMessage("确定放弃审核？")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(
                        R.string.enter_sure,
                        { view -> onDiscardConfirmClick(activity, view) })
                    .show()
            } else {
                activity.closePage()
            }
        } ?: activity.closePage()
    }

    fun onDiscardConfirmClick(activity: ClueRoomActivity, view: View?) {
        activity.closePage()
    }

    /**
     * The request code must match the one checked in onActivityResult, or a completed refusal will
     * not close this page.
     */
    fun onRefuseClick(activity: ClueRoomActivity, clueId: String?, view: View?) {
        activity.startActivityForResult(ClueRefuseActivity.createIntent(activity, clueId), 4116)
    }

    /**
     * Builds a fresh dialog on each press that offers two accept options. Both submit the audit
     * the same way and differ only in whether house editing follows.
     */
    fun onAuditClick(activity: ClueRoomActivity, view: View?) {
        activity.commonItemListDialog = object : ClueCheckDialog(activity) {
            override fun getOptions(): MutableList<SpannableString>
                {
                    val datas: MutableList<SpannableString> =
                        ArrayList<SpannableString>()
                    datas.add(SpannableString("确定采用"))
                    datas.add(SpannableString("确定采用，并进入房源编辑"))
                    return datas
                }

            // The option strings must match getOptions exactly; any other string is ignored
            // without a request.
            override fun onOptionSelected(option: String, type: String) {
                if ("确定采用" == option) {
                    activity.submitAudit(0, option, type)
                } else if ("确定采用，并进入房源编辑" == option) {
                    activity.submitAudit(0, option, type)
                }
            }

            override fun onCancelClick() {
            }
        }
        activity.commonItemListDialog.show()
        // The title is set after show, on the dialog that is already showing.
        activity.commonItemListDialog.setTitle("请选择奖励方式:")
    }

    /**
     * Serves as the completion handler for the contact save stream.
     */
    fun doNothing() {
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, ClueRoomActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * Prints the stack trace; a null throwable is ignored.
         */
        fun logError(throwable: Throwable?) {
            throwable?.printStackTrace()
        }

        /**
         * user is the contact as returned by the save and supplies the launch uid. localUser is the
         * locally built contact embedded in the chat intent.
         */
        fun openChat(activity: ClueRoomActivity, localUser: IMUser, user: IMUser) {
            ChatActivity.launchChat(
                activity,
                user.uid,
                ChatActivity.createChatIntent(
                    activity,
                    "PRIVATE",
                    localUser.uid,
                    localUser
                ),
                true
            )
        }
    }
}
