/*
 * Shows a grid of bonus-point purchase items fetched from the country API, lets the user pick one,
 * and opens CheckoutActivity for that item's bonusAmount. The fetched list resets the adapter's
 * selection to position 0 and replaces its items. The throttled bottom button reads that
 * selection, so the adapter is the only place the chosen item is held. A checkout that returns
 * RESULT_OK under request code 4193 is passed to handlePayResult.
 */
package com.ixsavex.agent.controller.activitys.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.binding2.IntegralBuyBinding
import app.ui.LinkFactory.createServicePhoneLink
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.payment.CheckoutActivity
import com.ixsavex.android.beans.dto.user.BonusBuyItem
import com.klinker.android.link_builder.LinkBuilder
import observer.SchedulerTransformers
import com.jakewharton.rxbinding2.view.RxView
import wallet.BonusBuyAdapter
import java.util.concurrent.TimeUnit

class IntegralBuyActivity : ZuberActivity() {
    private lateinit var inflate: IntegralBuyBinding
    var adapter: BonusBuyAdapter? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4193 is the same request code the bottom-button handler passes to
        // startActivityForResult; other codes and non-OK results are ignored here.
        if (requestCode == 4193 && resultCode == RESULT_OK) {
            handlePayResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = IntegralBuyBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // The adapter is created before the grid, the click handlers and the fetch callback use
        // it, and every later use unwraps it with !!.
        adapter = BonusBuyAdapter(mContext)
        inflate.gridView.setAdapter(adapter)
        inflate.gridView.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                adapter!!.selectPosition(position)
            }
        })
        LinkBuilder.on(findViewById<View>(R.id.remark_text) as TextView).addLink(createServicePhoneLink(mContext)).build()
        // throttleFirst passes only the first click in each 1500 ms window, so a quick double tap
        // starts one checkout, not two.
        RxView.clicks(findViewById<View>(R.id.bottom_button)!!).throttleFirst(1500, TimeUnit.MILLISECONDS)
            .subscribe { _ ->
                if (adapter!!.selectedPosition !in 0 until adapter!!.count) return@subscribe
                // Reached only when selectedPosition lies in 0 until count; an empty list has
                // count 0, so even position 0 is dropped.
                val buyItem = adapter!!.getItem(adapter!!.selectedPosition) as BonusBuyItem
                startActivityForResult(
                    CheckoutActivity.createPointIntent(this@IntegralBuyActivity, buyItem.bonusAmount),
                    4193
                )
            }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // response does not reach its views.
        ApiClient.getInstance().countryApi.getBonusBuyItems().compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        ).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<BonusBuyItem>>() {
                override fun onData(bonusBuyItems: List<BonusBuyItem>) {
                    // Selection is reset to index 0 before the items are swapped, so a position
                    // from an earlier list is not carried over.
                    adapter!!.selectPosition(0, false)
                    adapter!!.replaceItems(bonusBuyItems)
                    if (bonusBuyItems.isEmpty()) inflate.loadingLayout.showEmpty() else inflate.loadingLayout.showContent()
                }

                // On a failed request the list area shows its empty state and the message appears
                // as a long toast.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    inflate.loadingLayout.showEmpty()
                    ToastUtils.showLongToast(mContext, msg)
                }
            })
    }

    /**
     * start launches this screen with no extras; all of its data is loaded in onCreate.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    IntegralBuyActivity::class.java
                )
            )
        }
    }
}
