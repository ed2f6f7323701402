/*
 * Shows one sale's detail screen. onCreate sizes the banner from the screen height, wires the
 * scrolling layout and title bar, reads the bed ID and mini-program flag from the intent, then
 * calls loadSaleDetail. A successful load stores its result in viewUserSale and fills the banner,
 * info, content and action views; a failure switches the loading layout to an error. share works
 * only once viewUserSale is set, and bus events can trigger a reload or close the open share
 * dialog.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.room.ViewUserSale
import share.ShareDialog
import dh.ActivitySaleDetailBinding
import api.Api
import api.observer.DialogDataObserver
import app.chat2.UserManager
import events.EventMessage
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils
import app.util.DeviceUtils
import stats.StatTracker
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.JvmStatic

/**
 * 床位详情
 */
class SaleDetailActivity : ZuberActivity() {
    /**
     * Assigned first thing in onCreate; the scroll listener and the request callbacks read it
     * afterwards.
     */
    lateinit var binding: ActivitySaleDetailBinding
    /**
     * Null until the first successful load, so share does nothing before then.
     */
    var viewUserSale: ViewUserSale? = null
    var bedId: String? = null
    var shareDialog: ShareDialog? = null
    var fromMiniWeixin = false
    var topOffset = 0
    var screenHeight = 0

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = ActivitySaleDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.loadingLayout.showLoading()
        binding.bannerView.banner.addBannerLifecycleObserver(this)

        screenHeight = DeviceUtils.getScreenHeight(this)
        // The banner takes 35% of the screen height, e.g. 700 px on a 2000 px screen; this is also
        // the base height the scroll listener shrinks from.
        val rcHeight = (screenHeight * 0.35).toInt()
        val lp: ViewGroup.LayoutParams = binding.bannerView.getLayoutParams()
        lp.height = rcHeight
        binding.bannerView.setLayoutParams(lp)

        // Top offset is 20% of the screen height, e.g. 400 px on a 2000 px screen.
        topOffset = (screenHeight * 0.2f).toInt()
        binding.scrollableLayout.setTopOffset(topOffset)
        // Shrink the banner while the content is scrolled up
        binding.scrollableLayout.setOnScrollListener { scrolly, maxScrolly ->
            if (maxScrolly > 0) {
                // Resizes the inner banner, not bannerView itself, and only when maxScrolly > 0;
                // at scrolly 300 a 700 px banner becomes 400 px.
                val banner = binding.bannerView.banner

                val lp: ViewGroup.LayoutParams = banner.layoutParams
                lp.height = rcHeight - scrolly
                banner.setLayoutParams(lp)
            }
        }
        binding.scrollableLayout.setCurrentScrollableContainer { binding.scrollContainer }
        binding.scrollableLayout.setInterceptEnabled(false)

        // May be null if the extra is missing; it is passed to the request unchanged.
        bedId = intent.getStringExtra(BED_ID)
        fromMiniWeixin = intent.getBooleanExtra(FROM_MINI_WEIXIN, false)

        // The title back button and the back key both call goBack with the same flag.
        binding.titleBar.setBackButtonListener { goBack(fromMiniWeixin) }
        binding.titleBar.setTitleName(getString(R.string.fangyuanxi4))
        binding.titleBar.addRightTextButton("分享",0) { share() }

        loadSaleDetail()
    }

    fun loadSaleDetail() {
        // Each call issues a new request; onMessageEvent also calls this to refresh the screen.
        Api.getInstance().saleApi().getSaleDetail(bedId).compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<ViewUserSale>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    // On failure the error text goes both into the loading layout and into a
                    // toast.
                    binding.loadingLayout.showError()
                    binding.loadingLayout.setErrorText(msg)
                    ToastUtils.showToast(this@SaleDetailActivity, msg)
                }

                override fun onData(res: ViewUserSale) {
                    binding.loadingLayout.showContent()

                    // Stored before the views are filled so the !! below and later share calls see
                    // this result.
                    viewUserSale = res

                    val sale = res.sale

                    binding.saleActionView.bind(sale.id, this@SaleDetailActivity)

                    // The tracking call is made only when no user is logged in, keyed by the sale
                    // id as a string.
                    if (!UserManager.getInstance().isLogin()) {
                        StatTracker.track(sale.id.toString() + "")
                    }

                    binding.bannerView.setData(viewUserSale!!.sale, bedId)

                    // Offline sales show the invalid notice; otherwise it is hidden again, since a
                    // reload can change the state.
                    if (!sale.online()) {
                        binding.invalidText.visibility = View.VISIBLE
                        binding.invalidText.setText(R.string.room_invaliate)
                    } else {
                        binding.invalidText.visibility = View.GONE
                    }

                    binding.saleInfoView.setData(res)
                    // The owner activity is set before setData.
                    binding.saleContentView.setOwerActivity(this@SaleDetailActivity)
                    binding.saleContentView.setData(res)
                }
            })
    }

    fun share() {
        val viewSale = viewUserSale
        if (viewSale != null) {
            // A new dialog is built on every share and replaces the field, so the cancel event
            // only closes the latest one; it is shown only if both the dialog and the sale are
            // non-null.
            shareDialog = ShareDialog.createRoomDialog(this, viewSale, null)
            if (shareDialog != null && viewSale.sale != null) {
                shareDialog?.create()
                shareDialog?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventMessage<*>) {
        // Code 4148 reloads the detail, 4099 cancels the share dialog, and any other code is
        // ignored.
        if (event.code == 4148) {
            loadSaleDetail()
        } else if (event.code == 4099) {
            shareDialog?.cancel()
        }
    }

    override fun onBackKeyDown(event: KeyEvent): Boolean {
        goBack(fromMiniWeixin)
        // Returns true so the key event counts as handled after goBack.
        return true
    }

    companion object {
        const val DEBUG = false
        const val BED_ID = "bed_id"
        const val SOURCE_UID = "source_uid"
        const val FROM_MINI_WEIXIN = "FromMiniWeixin"

        @JvmField
        val TAG: String = SaleDetailActivity::class.java.simpleName

        /**
         * @param bedId 房源ID
         * @param sourceUid 用户UID
         */
        @JvmStatic
        fun createIntent(context: Context?, bedId: String?, sourceUid: String? = null): Intent {
            // sourceUid defaults to null when not given.
            val intent = Intent(context, SaleDetailActivity::class.java)
            intent.putExtra(BED_ID, bedId)
            intent.putExtra(SOURCE_UID, sourceUid)
            return intent
        }

        @JvmStatic
        fun createMiniWeixinIntent(context: Context?, bedId: String?, sourceUid: String?): Intent {
            // Same extras as createIntent plus FROM_MINI_WEIXIN set to true, which onCreate passes
            // on to goBack.
            val intent = createIntent(context, bedId, sourceUid)
            intent.putExtra(FROM_MINI_WEIXIN, true)
            return intent
        }

        fun createBedIntent(context: Context?, id: String?): Intent {
            // Unlike createIntent, this puts no SOURCE_UID extra.
            val intent = Intent(context, SaleDetailActivity::class.java)
            intent.putExtra(BED_ID, id)
            return intent
        }

        @JvmStatic
        fun startForBed(context: Context, bedId: String?) {
            // Starts the screen with only the bed ID extra, so onCreate reads FROM_MINI_WEIXIN as
            // false.
            context.startActivity(
                Intent(context, SaleDetailActivity::class.java)
                    .putExtra(SaleDetailActivity.BED_ID, bedId)
            )
        }
    }
}
