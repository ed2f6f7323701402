/*
 * Shows how many points one room refresh costs and how many the user has left, and lets the user
 * refresh now, choose an auto-refresh interval or open the points purchase screen. onCreate binds
 * the layout, reads two parallel string arrays of interval labels and values, and calls
 * loadRoomRefresh. That call keeps its result in roomRefresh and fills the labels. The refresh
 * button and the interval dialog's preselection both read roomRefresh, so they take effect only
 * after a load has succeeded. A successful refresh, or the purchase screen returning RESULT_OK,
 * calls loadRoomRefresh again so the shown figures update.
 */
package com.ixsavex.agent.controller.activitys.refresh

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.my.ScoreDetailAct
import com.ixsavex.agent.controller.activitys.wallet.IntegralBuyActivity
import com.ixsavex.android.api.params.RefreshSettingParamBuilder
import com.ixsavex.android.beans.dto.room.CostBeforeRoomRefresh
import com.ixsavex.common.CommonActivity
import api.Api
import api.observer.DialogDataObserver
import pj.RefreshBinding
import observer.SchedulerTransformers
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog
import ui.dialog.SingleChoiceDialog
import app.util.ToastUtils

class RefreshAct : CommonActivity() {
    /**
     * Labels shown in the interval dialog; entry i pairs with entry i of gapStringArrayValue.
     */
    var gapStrings: Array<String>? = null
    /**
     * Interval values kept as strings and parsed with toInt when an entry is picked, so each must
     * be a plain integer or the pick throws NumberFormatException.
     */
    lateinit var gapStringArrayValue: Array<String>
    private lateinit var inflate: RefreshBinding
    /**
     * Built on the first tap of the auto-refresh label and reused for every later tap.
     */
    var gapDialog: SingleChoiceDialog? = null
    /**
     * Last cost snapshot from the server; it stays null until the first load succeeds, and while
     * null onRefreshClick does nothing.
     */
    var roomRefresh: CostBeforeRoomRefresh? = null
    /**
     * Registered as a field initializer because AndroidX requires result registration before the
     * activity is started; a RESULT_OK return from the purchase screen reloads cost and balance.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadRoomRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = RefreshBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.titleBar.setRightButtonTextWithListener(getString(R.string.shuaxinjilu), View.OnClickListener { onScoreDetailClick(it) })
        gapStrings = resources.getStringArray(R.array.refresh_room_appoint_gap)
        gapStringArrayValue = resources.getStringArray(R.array.refresh_room_appoint_gap_value)
        // First cost fetch; the listeners below are attached right away, but the refresh button
        // stays inert until this fetch has stored roomRefresh.
        loadRoomRefresh()
        inflate.tvAutoRefresh.setOnClickListener { showRefreshSettingDialog(it) }
        inflate.btnBuyIntegral.setOnClickListener { onBuyIntegralClick(it) }
        inflate.btnRefresh.setOnClickListener { onRefreshClick(it) }
    }

    /**
     * Fetches the current refresh cost, the user's balance and the auto-refresh setting, stores
     * the snapshot and writes all three labels.
     */
    private fun loadRoomRefresh() {
        Api.instance()
            .roomService()
            .roomRefresh
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<CostBeforeRoomRefresh>() {
                override fun logError(status: Int, error: String) {
                    super.logError(status, error)
                    ToastUtils.showToast(this@RefreshAct, error)
                }

                override fun onData(roomRefresh: CostBeforeRoomRefresh) {
                    this@RefreshAct.roomRefresh = roomRefresh
                    inflate.tvConsumeBonus.setText("本次刷新消耗积分：" + roomRefresh.consumeBonus)
                    inflate.tvUserBonus.setText("当前剩余积分：" + roomRefresh.userBonus)
                    // A missing refreshSetting shows the not-selected text, while a setting with
                    // speed 0 shows 关闭 through formatRefreshSpeed.
                    roomRefresh.refreshSetting?.let {
                        inflate.tvAutoRefresh.text = "自动刷新：" + formatRefreshSpeed(it.speed)
                    } ?: let {
                        inflate.tvAutoRefresh.text = "自动刷新：未选择"
                    }
                }
            })
    }

    private fun showRefreshSettingDialog(view: View?) {
        if (gapDialog == null) {
            // onItemSelected sends the chosen interval to the server at once; the label changes
            // only after the server answers with data.
            gapDialog = object : SingleChoiceDialog(mContext, gapStrings) {
                override fun onItemSelected(position: Int, value: String?) {
                    // Example: if the picked position holds "30" in the value array, speed is 30
                    // and on success the label reads 自动刷新：30分钟一次.
                    val speed = gapStringArrayValue[position].toInt()
                    Api.instance()
                        .roomService()
                        .setRefreshSetting(RefreshSettingParamBuilder(speed))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(this@RefreshAct.mContext)) {
                            override fun logError(error: Int, errorText: String) {
                                super.logError(error, errorText)
                                ToastUtils.showToast(this@RefreshAct, errorText)
                            }

                            override fun onData(isSuccess: Boolean) {
                                ToastUtils.showToast(this@RefreshAct, "设置成功")
                                // Position 0 is labelled as off without looking at speed; any
                                // other position is formatted from speed.
                                if (position == 0) {
                                    inflate.tvAutoRefresh.text = "自动刷新：关闭"
                                } else {
                                    inflate.tvAutoRefresh.text = "自动刷新：${formatRefreshSpeed(speed)}"
                                }
                            }
                        })
                }
            }
            gapDialog?.show()
            // The server's current setting is preselected only when the dialog is first created;
            // later opens show the dialog as it was left.
            roomRefresh?.refreshSetting?.let {
                gapDialog?.setSelectedText(formatRefreshSpeed(it.speed))
            }
        } else {
            gapDialog?.show()
        }
        // The tip is applied after show on every open, whether the dialog is new or reused.
        gapDialog?.setTip("自动刷新仅在白天执行")
    }

    private fun onRefreshClick(view: View?) {
        // Without a loaded snapshot the tap is ignored.
        if (roomRefresh != null) {
            Api.instance()
                .roomService()
                .refreshRoom()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<Boolean>(LoadingDialog(mContext)) {
                    override fun onData(isSuccess: Boolean) {
                        ToastUtils.showToast(this@RefreshAct, "刷新成功")
                        // Reload so the points just spent and the new balance are shown.
                        loadRoomRefresh()
                    }

                    override fun logError(code: Int, error: String) {
                        super.logError(code, error)
                        // Code 40001 opens a non-cancelable dialog whose positive button clicks
                        // the buy-points button, so the purchase goes through resultLauncher and
                        // reloads on return; any other code only shows a toast.
                        if (code == 40001) {
                            DialogUtils.DialogBuilder(this@RefreshAct)
                                .setMessage(error)
                                .setCancelable(false)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton("立即购买") { inflate.btnBuyIntegral.performClick() }
                                .create().show()
                        } else {
                            ToastUtils.showToast(this@RefreshAct, error)
                        }
                    }
                })
        }
    }

    private fun onScoreDetailClick(v: View) {
        startActivity(Intent(this, ScoreDetailAct::class.java))
    }

    private fun onBuyIntegralClick(v: View?) {
        resultLauncher.launch(Intent(this, IntegralBuyActivity::class.java))
    }

    /**
     * Returns 关闭 for 0, otherwise the minutes plus a per-time suffix; for example, 15 gives
     * 15分钟一次.
     */
    fun formatRefreshSpeed(speed: Int): String {
        return if (speed == 0) {
            "关闭"
        } else "${speed}分钟一次"
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            with(context) {
                startActivity(Intent(this, RefreshAct::class.java))
            }
        }
    }
}
