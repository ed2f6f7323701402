/*
 * Shows one customer's profile, contact details, record counts and two conversation lists, fetched
 * either by customer id or by user uid. onCreate reads both intent extras, wires the refresh
 * layout, title-bar actions and tab strip, creates both adapters, then starts loadCustomer and
 * loadApartmentRecords together. loadCustomer fills the header and the first list and stores the
 * customer's user in the shared user field. The report, block and add-record buttons later read
 * that field, so they see null until a load succeeds. Pull-to-refresh and event codes 4160, 4169
 * and 4170 reload only the customer, never the apartment list.
 */
package com.ixsavex.agent.controller.activitys.customer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import events.EventMessage
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.ZuberApplication
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.UserRemarkListActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenCreateV2Activity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishCreateV2Activity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishV2ListByUidActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2ListByUidActivity
import adapter.CustomerConversationAdapter
import api.client.ApiClient
import api.observer.BoolDialogResultObserver
import api.observer.DialogDataObserver
import com.ixsavex.android.api.params.letter.LettersShieldParamBuilder
import app.binding2.CustomerDetailBinding
import app.navigation.ActivityNavigator
import app.util.AppUtils
import app.util.CollectionUtils
import app.util.ToastUtils
import com.ixsavex.android.base.views.ExpandListView
import com.ixsavex.android.beans.dto.room.Customer
import com.ixsavex.android.beans.dto.room.CustomerConversation
import com.ixsavex.android.beans.dto.user.User
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog
import com.ixsavex.common.activitys.UserOrRoomAccuseAct
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CustomerDetailActivity : ZuberActivity() {
    private lateinit var binding: CustomerDetailBinding
    /**
     * Read from the "EXTRA_DATA" extra. Each launcher sets only one extra, so this or uid is
     * usually null; both are sent to the server unchanged.
     */
    private var customerId: String? = null
    /**
     * Assigned only in loadCustomer's success callback and stays null before that, which makes the
     * report and block actions no-ops.
     */
    var user: User? = null
    /**
     * Backs the first tab and is filled from customer.conversations. It must be created before
     * loadCustomer runs, because the callback touches this lateinit field.
     */
    private lateinit var adapter: CustomerConversationAdapter
    /**
     * Backs the second tab and is filled only by loadApartmentRecords.
     */
    private lateinit var apartmentAdapter: CustomerConversationAdapter
    private var uid: String? = null

    /**
     * A null or empty response leaves the list exactly as it was, with no empty-state text. The
     * adapter and click listener are re-attached on every non-empty result. The subscription is
     * dropped when the activity is destroyed.
     */
    fun loadApartmentRecords() {
        ApiClient.getInstance().agentUploadApi.getCustomerConversations(customerId, uid)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<CustomerConversation>>() {
                // Only a toast here; unlike loadCustomer's error path, the loading layout and
                // refresh state are not touched.
                override fun logError(code: Int, msg: String?) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@CustomerDetailActivity, msg)
                }

                override fun onData(data: List<CustomerConversation>) {
                    if (!CollectionUtils.isCollectionEmpty(data)) {
                        apartmentAdapter.replaceItems(data)
                        binding.apartmentList.adapter = apartmentAdapter
                        // The listener is built by apartmentItemClick with this activity.
                        binding.apartmentList.setOnItemClickListener(apartmentItemClick(this@CustomerDetailActivity))
                    }
                }

            })
    }

    /**
     * The clipboard manager is fetched once per load and captured by the copy listeners set below.
     */
    fun loadCustomer() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        ApiClient.getInstance().agentUploadApi.getCustomer(customerId, uid)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Customer>() {
                // Calls finishRefresh so a failed pull-to-refresh stops spinning, and puts the
                // loading layout into its error state with the server message.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(mContext, msg)
                    binding.loadingLayout.setErrorText(msg)
                    binding.loadingLayout.showError()
                    binding.refreshLayout.finishRefresh()
                }

                override fun onData(customer: Customer) {
                    // Ends any pull-to-refresh first, whatever the data holds.
                    binding.refreshLayout.finishRefresh()
                    user = customer.user
                    val avatar = user?.avatar
                    val avatarUrl = avatar?.avatarUrl
                    binding.avatarView.setAvatar(avatarUrl)
                    binding.userGender.setGender(user?.gender)
                    binding.usernameText.text = customer.user?.username
                    // A null or empty nickname shows the "--" placeholder; the phone and WeChat
                    // rows below follow the same rule.
                    if (!TextUtils.isEmpty(customer.user?.customerNickname)) {
                        binding.nicknameText.text = "称呼：${customer.user?.customerNickname}"
                    } else {
                        binding.nicknameText.text = "称呼：--"
                    }
                    // Call and copy listeners are attached only when a phone exists. The else
                    // branch does not clear listeners left by an earlier load.
                    if (!TextUtils.isEmpty(customer.phone)) {
                        binding.phoneText.text = "手机号：${customer.phone}"
                        binding.callIcon.setOnClickListener { AppUtils.callPhone(mContext, customer.phone) }
                        // The phone number serves as both the clip label and the clip text.
                        binding.phoneCopyIcon.setOnClickListener { clipboard.setPrimaryClip(ClipData.newPlainText(customer.phone, customer.phone)); ToastUtils.showToast(mContext, "已复制手机号") }
                    } else {
                        binding.phoneText.text = "手机号：--"
                    }
                    if (!TextUtils.isEmpty(customer.wechat)) {
                        binding.wxText.text = "微信号：${customer.wechat}"
                        binding.wxCopyIcon.setOnClickListener { clipboard.setPrimaryClip(ClipData.newPlainText(customer.wechat, customer.wechat)); ToastUtils.showToast(mContext, "已复制微信号") }
                    } else {
                        binding.wxText.text = "微信号：--"
                    }
                    binding.seeCountText.text = "看房记录：${customer.seeCount}"
                    binding.dealCountText.text = "成交记录：${customer.dealCount}"
                    // Both record lists are keyed by user?.id, which can be null when the response
                    // has no user.
                    binding.seeCountText.setOnClickListener {
                        startActivity(NordeFenV2ListByUidActivity.Companion.newIntent(this@CustomerDetailActivity, user?.id))
                    }
                    binding.dealCountText.setOnClickListener {
                        startActivity(NordeFenFinishV2ListByUidActivity.newIntent(this@CustomerDetailActivity, user?.id))
                    }
                    binding.remarkCountText.text = "备注记录：${customer.remarkCount}"
                    // Both visibilities come from one emptiness check. An empty or null
                    // conversations list hides the list and shows noDataText, and the adapter
                    // keeps its old items.
                    binding.expandList.visibility = if (CollectionUtils.isCollectionEmpty(customer.conversations)) View.GONE else View.VISIBLE
                    binding.noDataText.visibility = if (CollectionUtils.isCollectionEmpty(customer.conversations)) View.VISIBLE else View.GONE
                    if (!CollectionUtils.isCollectionEmpty(customer.conversations)) {
                        adapter.replaceItems(customer.conversations)
                        binding.expandList.adapter = adapter
                        binding.expandList.setOnItemClickListener(dataItemClick(this@CustomerDetailActivity))
                    }
                    binding.editText.setOnClickListener {
                        startActivity(CustomerEditActivity.createIntent(this@CustomerDetailActivity, customer.id.toString()))
                    }
                    binding.remarkCountText.setOnClickListener {
                        startActivity(UserRemarkListActivity.intentForUid(this@CustomerDetailActivity, user?.id))
                    }
                    // Switches from the loading view only after every field and listener is bound.
                    binding.loadingLayout.showContent()
                }

            })
    }

    /**
     * Each factory sets exactly one extra; onCreate reads the other one back as null.
     */
    companion object Launcher {
        fun createIntentWithId(ctx: Context?, id: String?): Intent {
            val result = Intent(ctx, CustomerDetailActivity::class.java)
            result.putExtra("EXTRA_DATA", id)
            return result
        }

        fun createIntentWithUid(ctx: Context?, uid: String?): Intent {
            val result = Intent(ctx, CustomerDetailActivity::class.java)
            result.putExtra("uid", uid)
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customerId = intent.getStringExtra("EXTRA_DATA")
        uid = intent.getStringExtra("uid")
        // Only pull-to-refresh is active; load-more is switched off, so the auto and not-full
        // load-more settings have no visible effect.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setOnRefreshListener {
            loadCustomer()
        }
        // Starts the report screen only once user is loaded. It launches from the application
        // context, which Android requires to carry FLAG_ACTIVITY_NEW_TASK.
        binding.titleBar.addRightTextButton("举报", 0) {
            if (user != null) {
                ActivityNavigator.from(ZuberApplication.instance)
                    .setTarget(UserOrRoomAccuseAct::class.java)
                    .putParcelable("accuseObject", user)
                    .addFlags2(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .startActivity2()
            }
        }.setTextColor(Color.parseColor("#969799"))
        // Opens a confirm dialog. The confirming action sits on the negative-button slot, and the
        // positive slot, labelled with R.string.cancel, just closes the dialog.
        binding.titleBar.addRightTextButton("拉黑", 0) {
            CommonConfirmDialog.Builder(mContext)
                .setMessage(getString(R.string.laheihounijiangbuzaishoudaodui))
                .setNegativeButtonRes(R.string.queding) {
                    val builder = LettersShieldParamBuilder()
                    // Like the report action, confirming before the customer has loaded does nothing.
                    builder.objectUid = user?.id ?: return@setNegativeButtonRes
                    // This request has no bindUntilEvent. Success and failure are each reported by
                    // a long toast.
                    ApiClient.getInstance().userApi.shieldLetters(builder)
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(object : BoolDialogResultObserver() {
                            override fun logError(code: Int, msg: String) {
                                super.logError(code, msg)
                                ToastUtils.showLongToast(mContext, msg)
                            }

                            override fun onSuccess() {
                                ToastUtils.showLongToast(mContext, getString(R.string.laheichenggong))
                            }
                        })
                }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
        }.setTextColor(Color.parseColor("#969799"))
        // Opens the create screen with a null second argument and the loaded user, which may still
        // be null.
        binding.seeAddText.setOnClickListener {
            startActivity(
                NordeFenCreateV2Activity.newBedIntent(
                    mContext, null,
                    user
                )
            )
        }
        binding.dealAddText.setOnClickListener {
            startActivity(
                NordeFenFinishCreateV2Activity.newIntentForBed(
                    mContext, null,
                    user
                )
            )
        }
        // Titles and views are paired by index: 0 is "房源" with expandList and 1 is "公寓" with
        // apartmentList. Both lists are handed to tabAdapter.
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        var views = listOf<ExpandListView>(binding.expandList, binding.apartmentList)
        val titles = ArrayList<String>()
        titles.add("房源")
        titles.add("公寓")
        commonNavigator.adapter = tabAdapter(
            titles, views, this@CustomerDetailActivity
        )
        binding.tabLayout.navigator = commonNavigator
        // Marks the first tab as selected at offset 0 when the screen opens.
        binding.tabLayout.onPageSelected(0)
        binding.tabLayout.onPageScrolled(0, 0f, 0)
        // The loading view is shown before any request; only loadCustomer's callbacks replace it.
        binding.loadingLayout.showLoading()
        // Both adapters are created before the two loads start, since their callbacks write to
        // these lateinit fields.
        adapter = CustomerConversationAdapter(this)
        apartmentAdapter = CustomerConversationAdapter(this)
        loadCustomer()
        loadApartmentRecords()
    }

    /**
     * Any of the three codes triggers a fresh customer load; every other message is only passed to
     * the superclass.
     */
    override fun onMessageEvent(msg: EventMessage<*>?) {
        super.onMessageEvent(msg)
        if (msg != null && (msg.code == 4160 || msg.code == 4169 || msg.code == 4170)) {
            loadCustomer()
        }
    }

}
