/*
 * Shows the user's bonus points and links to the points detail list, the room refresh screen and
 * the points purchase screen. init() fetches the points through UserManager. It runs on every
 * onResume once onCreate has set shouldRefresh, and again when the purchase screen, started with
 * request code 4124, returns RESULT_OK. The companion handlers take the activity explicitly and
 * open screens through openActivity and openActivityForResult.
 */
package com.ixsavex.agent.controller.activitys.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat2.UserManager
import app.binding2.ScoreBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.room.refresh.RefreshActivity
import com.ixsavex.agent.controller.activitys.wallet.IntegralBuyActivity
import com.ixsavex.android.beans.dto.UserInfo
import im.config.WeChatShare
import api.observer.DialogDataObserver
import observer.SchedulerTransformers

class ScoreAct : ZuberActivity(), View.OnClickListener {
    lateinit var inflate: ScoreBinding

    /**
     * 是否刷新界面
     */
    var shouldRefresh = false
    /**
     * This is created and registered with this activity in onCreate.
     */
    var presenter: WeChatShare? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ScoreBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        setStatusBarColor(this, R.color.colorPrimary)
        setStatusBarLightMode(this, false)
        val refreshBtn = findViewById<View>(R.id.refresh_room)
        refreshBtn!!.setOnClickListener(this)
        inflate.titleBar.setRightButtonRes(R.string.cost_flow_detai) { v -> onDetailClick(this, v) }
        inflate.titleBar.setTitleColor(resources.getColor(R.color.white))
        inflate.titleBar.setBackColor(resources.getColor(R.color.white))
        inflate.titleBar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        presenter = WeChatShare()
        presenter!!.register(this)
        // Nothing here clears the flag, so init() runs on every resume after creation.
        shouldRefresh = true
        findViewById<View>(R.id.score_btn_buy_integral)!!.setOnClickListener { v ->
            onBuyIntegralClick(
                this,
                v
            )
        }
    }

    /**
     * Each call starts a new request. On success, onData writes userInfo.user.bonus as text into
     * the score view.
     */
    fun init() {
        UserManager.getInstance()
            .fetchUserInfoWithFallback(true)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribeWith(object : DialogDataObserver<UserInfo>() {

                override fun onData(userInfo: UserInfo) {
                    val bonus = userInfo.user.bonus
                    inflate.score.text = bonus.toString()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code 4124 matches onBuyIntegralClick. onResume also follows a returning result, so a
        // successful purchase triggers init() twice.
        if (requestCode == 4124) {
            if (resultCode == Activity.RESULT_OK) {
                init()
            }
        }
    }

    /**
     * Only the refresh_room view is registered with this listener, so other ids fall through.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.refresh_room) {
            openActivity(RefreshActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            init()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ScoreAct::class.java
                )
            )
        }

        fun onDetailClick(activity: ScoreAct, v: View?) {
            activity.openActivity(ScoreDetailAct::class.java)
        }

        fun onBuyIntegralClick(activity: ScoreAct, v: View?) {
            activity.openActivityForResult(IntegralBuyActivity::class.java, 4124)
        }
    }
}
