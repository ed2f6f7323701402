/*
 * Shows one clue, loaded by the id in the launching intent, and lets the user accept it, reject it
 * or leave. onCreate wires the buttons and calls loadClue. loadClue stores the server result in
 * clue and house, then passes it to bindClue, which sets the title, the status hint, the links to
 * the old clue and house, and which action area shows. Accepting opens a ClueCheckDialog; the
 * chosen option goes to sendAudit, and its AuditCallback posts an event and closes the page.
 * Rejecting starts ClueRefuseActivity for a result, and an OK result under request code 4116
 * closes this page too.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import api.client.ApiClient
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishBizBedActivity
import com.ixsavex.android.api.params.ClueAuditParamBuilder
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.dto.room.BedItem
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import events.EventBus
import app.chat.dialog.ClueCheckDialog
import app.navigation.ActivityNavigator
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.chat2.UserManager
import app.util.ToastUtils
import app.binding2.ClueDetailBinding

class ClueDetailActivity : ZuberActivity() {
        /**
         * Assigned only in showAwardDialog, so reading it before the accept button is tapped
         * throws UninitializedPropertyAccessException.
         */
        lateinit var commonItemListDialog: ClueCheckDialog  //公共项列表对话框

    lateinit var binding: ClueDetailBinding
    /**
     * Null until loadClue receives data. onDiscardClick and openHouseClues treat null as nothing
     * loaded, and sendAudit then sends a null id.
     */
    var clue: ClueParm? = null
    /**
     * Copied from result.house in loadClue's onData; nothing else in this class reads it.
     */
    private var house: BedItem? = null
    lateinit var clipboardManager: ClipboardManager   //粘贴板

    /**
     * Toggles the parent views of the two buttons, so the whole area around each button shows or
     * hides. When account is null nothing changes and the layout defaults stay. A network operator
     * with a null clue also gets no change.
     */
    private fun updateActionButtons(clue: ClueParm?) {
        val userAccount = UserManager.getInstance().cachedUserInfo.account
        if (userAccount != null) {
            if (userAccount.isNetworkOperator) {
                // 网点账号且线索待审核时显示采用按钮所在区域, 否则显示进入按钮所在区域
                if (clue != null) {
                    if (clue.isForReviewed) {
                        (binding.acceptButton.parent as View).visibility = View.VISIBLE
                        (binding.enterButton.parent as View).visibility = View.GONE
                    } else {
                        (binding.acceptButton.parent as View).visibility = View.GONE
                        (binding.enterButton.parent as View).visibility = View.VISIBLE
                        binding.enterButton.setOnClickListener(View.OnClickListener { closePage() })
                    }
                }
            } else {
                (binding.acceptButton.parent as View).visibility = View.GONE
                (binding.enterButton.parent as View).visibility = View.VISIBLE
                // Any account that is not a network operator always gets the enter area, whatever
                // the clue status.
                binding.enterButton.setOnClickListener(View.OnClickListener { closePage() })
            }
        }
    }

    /**
     * auditView is bound even when clue is null. Everything else needs both clue and clue.house to
     * be non-null; otherwise the title, hint and old links keep their layout defaults.
     */
    private fun bindClue(clue: ClueParm?) {
        binding.auditView.bind(clue)
        updateActionButtons(clue)
        if (clue != null) {
            if (clue.house != null) {
                if (clue.isForReviewed) {
                    // The review title is used only when the clue awaits review and the user is a
                    // network operator; every other case gets the detail title.
                    if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator) {
                        binding.titleBar.setTitleName("审核线索")
                    } else {
                        binding.titleBar.setTitleName("线索详情")
                    }
                } else {
                    binding.titleBar.setTitleName("线索详情")
                }
                            // The old clue id string is parsed as an int. Null or 0 hides the
                            // link, and a non-numeric value makes parseInt throw and is caught as
                            // hidden. Example: "123" shows the link; "abc" hides it.
                            try {
                                val oldClueId = clue.getOldClueId()?.let { Integer.parseInt(it) }
                                if (null != oldClueId && 0 != oldClueId) {
                                    binding.oldClueText.setVisibility(View.VISIBLE)
                                    // The tap opens another ClueDetailActivity for the old id, on
                                    // top of this one.
                                    binding.oldClueText.setOnClickListener(View.OnClickListener({ v -> startActivity(newIntent(this, clue.getOldClueId())) }))
                                } else {
                                    binding.oldClueText.setVisibility(View.GONE)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                binding.oldClueText.setVisibility(View.GONE)
                            }



                            // Uses the same parse rule as the old clue link. A tap opens bed
                            // detail with the raw oldHouseId string, not the parsed number.
                            try {
                    val oldHouseId = clue.oldHouseId?.let { Integer.parseInt(it) }
                    if (null != oldHouseId && 0 != oldHouseId) {
                        binding.oldHouseText.setVisibility(View.VISIBLE)
                        binding.oldHouseText.setOnClickListener { //点击查看原房源详情
                            ActivityNavigator.from(context).startBedDetail(clue.oldHouseId.toString())
                        }
                    } else {
                        binding.oldHouseText.setVisibility(View.GONE)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    binding.oldHouseText.setVisibility(View.GONE)
                }

                // For a clue awaiting review, network operators see the accept area instead of the
                // hint, so the hint is hidden for them and shown for everyone else. The background
                // color is set only in this branch.
                if (clue.isForReviewed) {
                    if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator) {
                        binding.hintText.setVisibility(View.GONE)
                    } else {
                        binding.hintText.setVisibility(View.VISIBLE)
                    }
                    binding.hintText.setText("待审核")
                    binding.hintText.setTextColor(Color.parseColor("#ED6A0C"))
                    binding.hintText.setBackgroundColor(Color.parseColor("#FFFBE8"))
                }
                // The right title button is added only for a non-zero network house id, and opens
                // that house's bed detail.
                if (clue.getNetworkHouseId() != 0) {
                    binding.titleBar.setRightButtonTextWithListener("查看房源", {
                        ActivityNavigator.from(context).startBedDetail(java.lang.String.valueOf(clue.getNetworkHouseId()))
                    })
                }
                // The status checks run in order, and each one overwrites the hint text and color,
                // so if several flags were true the last one wins. None of them changes the hint's
                // visibility.
                if (clue.isPassed()) {
                    binding.hintText.setText(clue.getAuditTime() + "采用")
                    binding.hintText.setTextColor(Color.parseColor("#08979C"))
                }
                if (clue.isUnAvaliable()) {
                    binding.hintText.setText(clue.getAuditTime() + "失效")
                    binding.hintText.setTextColor(Color.parseColor("#969799"))
                }
                // For website ordinary accounts, recreateText routes through onRejectedClick by
                // clue type; other accounts have it hidden.
                if (clue.isReject()) {
                    binding.hintText.setText(clue.getAuditTime() + "驳回：" + clue.getAuditRemark())
                    binding.hintText.setTextColor(Color.parseColor("#969799"))
                    //驳回后普通网站账号可重新编辑线索
                    if (UserManager.getInstance().cachedUserInfo.account.isWebsiteOrdinaryAccount()) {
                        binding.recreateText.setVisibility(View.VISIBLE)
                        binding.recreateText.setOnClickListener(View.OnClickListener({ v: View? -> onRejectedClick(clue, this, v) }))
                    } else {
                        binding.recreateText.setVisibility(View.GONE)
                    }
                }
                //绑定被推荐的房源信息
                binding.refereceRoomView.bind(clue)
            }
        }
    }

    /**
     * The binding is inflated and set before loadClue because the callbacks and listeners write to
     * it. The back button goes through onDiscardClick rather than finishing directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding = ClueDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setBackButtonListener(View.OnClickListener { v: View? -> onDiscardClick(this, v) })
        // The key matches the one newIntent writes. The reject listener captures this id, so the
        // refuse screen gets it even if the clue never loads.
        val id = intent.getStringExtra("id")
        // onData switches to content and logError switches to the error state. If id is null,
        // loadClue does nothing and the loading state stays.
        binding.loadingLayout.showLoading()
        loadClue(id)
        binding.rejectButton.setOnClickListener(View.OnClickListener { v: View? -> openRefuse(this, id, v) })
        binding.clueListButton.setOnClickListener(View.OnClickListener { v: View? -> openHouseClues(this, v) })
        binding.acceptButton.setOnClickListener(View.OnClickListener { v: View? -> showAwardDialog(this, v) })
    }

    /**
     * bindToLifecycle ties the request to this activity's lifecycle, so results do not arrive
     * after it ends.
     */
    private fun loadClue(id: String?) {
        if (null != id) {
            ApiClient.getInstance().getAgentClueApi().getClue(id)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<ClueParm>() {
                    override fun onData(result: ClueParm) {
                        // The result is stored before binding so the companion handlers that read
                        // activity.clue see the loaded value.
                        this@ClueDetailActivity.clue = result
                        this@ClueDetailActivity.house = result.house
                        bindClue(result)
                        binding.loadingLayout.showContent()
                    }

                    // Shows the server message as a long toast and switches to the error layout;
                    // clue stays null.
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(this@ClueDetailActivity, msg)
                        binding.loadingLayout.showError()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4116 is the request code openRefuse uses. Any other code, or a result other than OK,
        // leaves the page open.
        if (4116 == requestCode && Activity.RESULT_OK == resultCode) {
            closePage()
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, ClueDetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * Routes by clue.type to an edit screen for the clue id. Type 1 goes to
         * PublishCreateClue2Activity, and types 2 and 7 go to PublishClueStateActivity. Types 3 to
         * 6 go to the Money, Materials, Landlord and FeedBack publish screens. A null or other
         * type shows a toast.
         */
        private fun onRejectedClick(clue: ClueParm, activity: ClueDetailActivity, v: View?) {
                if (null != clue.type && (1 == clue.type.toInt())) {
                val intent: Intent = PublishCreateClue2Activity.newEditClueIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (2 == clue.type.toInt())) {
                val intent: Intent = PublishClueStateActivity.buildEditClueIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (3 == clue.type)) {
                var intent: Intent = PublishClueMoneyActivity.createEditIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (4 == clue.type)) {
                val intent: Intent = PublishClueMaterialsActivity.createEditIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (5 == clue.type)) {
                val intent: Intent = PublishClueLandlordActivity.newEditIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (6 == clue.type)) {
                val intent: Intent = PublishClueFeedBackActivity.createClueEditIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else if (null != clue.type && (7 == clue.type)) {
                val intent: Intent = PublishClueStateActivity.buildEditClueIntent(activity, clue.getId())
                activity.startActivity(intent)
            } else {
                ToastUtils.showToast(activity, "未知类型线索")
            }
        }

        /**
         * re is null at least when clue is null, so pressing back before the clue loads simply
         * closes the page. A network operator leaving a clue that awaits review gets a confirm
         * dialog. Every other case closes the page at once.
         */
        private fun onDiscardClick(activity: ClueDetailActivity, view: View?) {
            val re: Any? = activity.clue?.let {
                if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator && it.isForReviewed) {
                    CommonConfirmDialog.Builder(activity.context)
                        .setMessage("确定放弃审核？")
                        .setPositiveButtonRes(R.string.cancel, null)
                        .setNegativeButtonRes(R.string.enter_sure)
                        { view ->
                            onDiscardConfirmClick(
                                activity,
                                view
                            )
                        }
                        .show()
                } else {
                    activity.closePage()
                }
            }
            if (null == re) {
                activity.closePage()
            }
        }

        private fun onDiscardConfirmClick(activity: ClueDetailActivity, view: View) {
            activity.closePage()
        }

        private fun openRefuse(activity: ClueDetailActivity, id: String?, v: View?) {
            // Uses the intent's id, not the loaded clue. The result comes back to onActivityResult
            // under 4116.
            activity.startActivityForResult(ClueRefuseActivity.createIntent(activity, id), 4116)
        }

        private fun openHouseClues(activity: ClueDetailActivity, v: View?) {
            // Does nothing until both clue and its house are loaded; passes the house id as
            // houseId.
            activity.clue?.house?.let {
                val intent: Intent = ClueListActivity.createIntent(activity, houseId = it.id)
                activity.startActivity(intent)
            }
        }

        /**
         * Each tap builds a new dialog and replaces the field. Both options make the same audit
         * call with reject 0 and the chosen type. Only the content text differs, and AuditCallback
         * checks it to decide whether to open house editing. The title is set after show.
         */
        private fun showAwardDialog(k: ClueDetailActivity, v: View?) {
            k.commonItemListDialog = object : ClueCheckDialog(k){
                override fun getOptions(): MutableList<SpannableString> {
                    val options: MutableList<SpannableString> = java.util.ArrayList()
                    options.add(SpannableString("确定采用"))
                    options.add(SpannableString("确定采用，并进入房源编辑"))
                    return options
                }

                override fun onOptionSelected(content: String, type: String) {
                    when (content) {
                        "确定采用" -> {
                            k.sendAudit(0, content, type)
                        }
                        "确定采用，并进入房源编辑" -> {
                            k.sendAudit(0, content, type)
                        }
                    }
                }

                // Cancelling sends no audit.
                override fun onCancelClick() {

                }
            }
            k.commonItemListDialog.show()
            k.commonItemListDialog.setTitle("请选择奖励方式:")
        }
    }

    /**
     * Keeps the chosen option text so onData can branch on it. The LoadingDialog goes to the
     * DialogDataObserver base.
     */
    class AuditCallback(
        private val content: String?,
        private val activity: ClueDetailActivity,
        loadingDialog: LoadingDialog?
    ) : DialogDataObserver<ClueParm>(loadingDialog) {
        override fun logError(code: Int, msg: String) {
            super.logError(code, msg)
            ToastUtils.showLongToast(
                activity.context,
                msg
            )
        }

        override fun onData(clueParm: ClueParm) {
            // The event code is posted before any navigation. Example: the second option opens
            // PublishBizBedActivity with the returned clue's network house id and then closes; the
            // first option only closes.
            EventBus.getInstance().postCode(4172)
            if ("确定采用，并进入房源编辑" == content) {
                activity.startActivity(PublishBizBedActivity.newEditIntent(activity, java.lang.String.valueOf(clueParm.getNetworkHouseId())))
            }
            activity.closePage()
        }

    }

    /**
     * Both callers here pass reject as 0. The id comes from the currently loaded clue. Each call
     * creates a fresh LoadingDialog, which is handed to AuditCallback.
     */
    private fun sendAudit(
        reject: Int,
        content: String?,
        awardType: String?
    ) {
        val param = ClueAuditParamBuilder()
        param.setId(clue?.getId())
        param.setReject(reject)
        param.setAwardType(awardType)
        ApiClient.getInstance().getAgentClueApi().audit(param)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(AuditCallback(
                content,
                this@ClueDetailActivity,
                LoadingDialog(context)
            ))
    }
}
