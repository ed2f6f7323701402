/*
 * Shows one bed's detail page: a banner sized to 35% of screen height, above a scroll layout whose
 * top offset is 20% of screen height, with info views filled from getBedDetail. onCreate sizes the
 * views, reads the bed id and the FromMiniWeixin flag from the intent, sets up the title bar and
 * starts loadBedDetail. The loaded ViewUserRoom is kept in room for the share button. An event
 * with code 4147 reloads the detail, and code 4099 cancels an open share dialog. Back, from the
 * key or from the title bar, goes through exitToHome with that flag.
 */
package com.ixsavex.agent.controller.activitys.roombed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.ActivityBedDetailV2Binding
import app.chat2.UserManager
import app.util.DensityUtils
import app.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.room.ViewUserRoom
import events.EventMessage
import observer.SchedulerTransformers
import org.greenrobot.eventbus.ThreadMode
import share.ShareDialog
import stats.StatTracker

class BedDetailV2Activity : ZuberActivity() {
    private var bedId: String? = null
    /**
     * Among the builders here, only createMiniWeixinIntent sets this; it is passed to exitToHome
     * on back.
     */
    private var fromMiniWeixin = false
    private var screenHeight = 0
    private var topOffset = 0
    lateinit var binding: ActivityBedDetailV2Binding
    private var room: ViewUserRoom? = null
    var shareDialog: ShareDialog? = null
    /**
     * Routes the back key to exitToHome and returns true.
     */
    override fun onBackKeyEvent(event: KeyEvent): Boolean {
        exitToHome(fromMiniWeixin)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBedDetailV2Binding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.loadingLayout.showLoading()
        //初始化banner
        binding.bannerView.banner.addBannerLifecycleObserver(this)

        //计算一下顶部需要加上多少高度
        screenHeight = DensityUtils.getScreenHeight(this)
        // Banner height: for a 2000 px screen, 2000 × 0.35 = 700.
        val dd = (screenHeight.toDouble() * 0.35).toInt()

        val layoutParams = binding.bannerView.layoutParams
        layoutParams.height = dd
        binding.bannerView.layoutParams = layoutParams
        //拦截，使用这个来对scrollview的内部高度进行调整
        topOffset = (screenHeight * 0.2f).toInt()

        // topOffset is 20% of screen height, for example 400 for a 2000 px screen.
        binding.scrollLayout.setTopOffset(topOffset)
        //设置tab跟banner联动
        binding.scrollLayout.setOnScrollListener { scrollX: Int, scrollY: Int ->
            if (scrollY > 0) {
                // While scrollY is above 0 the inner banner's height is set to dd - scrollX; at
                // scrollY 0 it is left unchanged.
                val bannerParams = binding.bannerView.banner.layoutParams
                bannerParams.height = dd - scrollX
                binding.bannerView.banner.layoutParams = bannerParams
            }
        }
        // Tells the scroll layout which child does the scrolling, here scrollContainer.
        binding.scrollLayout.setCurrentScrollableContainer {
            binding.scrollContainer
        }
        binding.scrollLayout.setInterceptEnabled(false)
        // bedId must be set before the loadBedDetail call at the end of onCreate, which sends it
        // to getBedDetail.
        bedId = intent.getStringExtra(EXTRA_BED_ID)
        fromMiniWeixin = intent.getBooleanExtra(EXTRA_FROM_MINI_WEIXIN, false)
        binding.titleBar.setBackButtonListener { v -> exitToHome(fromMiniWeixin) }
        binding.titleBar.setTitleName(getString(R.string.fangyuanxi4))
        binding.titleBar.addRightTextButton("分享", 0) {
            showShareDialog()
        }
        loadBedDetail()
    }

    /**
     * Needs room from a completed load, so before that the share button does nothing; copy is
     * shown and accuse hidden only when the room has a house.
     */
    fun showShareDialog() {
        if (room != null) {
            shareDialog = ShareDialog.createRoomDialog(this, room!!, null)
            if (shareDialog != null && room!!.house != null) {
                shareDialog!!.hideAccuse()
                shareDialog!!.showCopy()
            }
        }
    }

    fun loadBedDetail() {
        val thisActivity = this
        // bindToLifecycle ends delivery at the matching lifecycle end of this activity.
        ApiClient.getInstance().agentCommentApi.getBedDetail(bedId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserRoom>() {
                override fun onData(body: ViewUserRoom) {
                    binding.loadingLayout.showContent()
                    room = body
                    val house = body.house
                    // The house id feeds the action view and, for logged-out users, a StatTracker
                    // call.
                    binding.houseActionView.bind(house.id, thisActivity)
                    if (!UserManager.getInstance().isLogin) {
                        StatTracker.track(house.id + "")
                    }
                    binding.bannerView.setData(room, false, bedId)
                    // An offline house shows the invalid hint and an online one hides it again,
                    // which matters when event 4147 reloads the page.
                    if (!house.online()) {
                        binding.invalidHint.setVisibility(View.VISIBLE)
                        binding.invalidHint.setText(R.string.room_invaliate)
                    } else {
                        binding.invalidHint.setVisibility(View.GONE)
                    }
                    binding.infoView.setData(body)
                    // The detail view receives this activity before its data.
                    binding.detailView.setOwerActivity(thisActivity)
                    binding.detailView.setData(body)
                }

                // On failure the page shows the empty state with the server message and also
                // toasts it.
                override fun logError(errorCode: Int, errorMessage: String) {
                    super.logError(errorCode, errorMessage)
                    binding.loadingLayout.showEmpty()
                    binding.loadingLayout.setMessage(errorMessage)
                    ToastUtils.showToast(thisActivity, errorMessage)
                }
            })
    }

    /**
     * Receives events on the main thread, so the reload and the dialog cancel touch views safely
     * from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        val eventType = event.code
        if (eventType == 4147) {
            loadBedDetail()
        } else if (eventType == 4099) {
            if (shareDialog != null) shareDialog!!.cancel()
        }
    }

    companion object {
        private val TAG = BedDetailV2Activity::class.java.simpleName
        const val EXTRA_BED_ID = "bed_id"
        const val EXTRA_SOURCE_UID = "source_uid"
        const val EXTRA_FROM_MINI_WEIXIN = "FromMiniWeixin"
        const val EXTRA_FOR_SNAPSHOT = "for_snapshot"
        private const val DEBUG = false

        @JvmStatic
        fun createIntent(context: Context?, bedId: String?, sourceUid: String?): Intent {
            val intent = Intent(context, BedDetailV2Activity::class.java)
            intent.putExtra(EXTRA_BED_ID, bedId)
            intent.putExtra(EXTRA_SOURCE_UID, sourceUid)
            return intent
        }

        @JvmStatic
        fun createMiniWeixinIntent(context: Context?, bedId: String?, sourceUid: String?): Intent {
            val intent = createIntent(context, bedId, sourceUid)
            intent.putExtra(EXTRA_FROM_MINI_WEIXIN, true)
            return intent
        }

        /**
         * Sets only the bed id, without the source uid extra.
         */
        fun buildIdIntent(context: Context?, id: String?): Intent {
            val intent = Intent(context, BedDetailV2Activity::class.java)
            intent.putExtra(EXTRA_BED_ID, id)
            return intent
        }
    }
}
