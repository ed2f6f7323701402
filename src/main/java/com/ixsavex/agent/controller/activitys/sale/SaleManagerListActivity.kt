/*
 * Hosts the sale-listing management screen: a title bar with search, create, visitor and
 * on/off-shelf history buttons above a container that holds one SaleManagerFragment. The optional
 * "state" extra from createIntentWithState goes to the fragment only when the fragment is first
 * created. Activity results and event messages that reach the activity are passed on to whatever
 * fragment saleManegeFragment points at. Because that field is set in onCreate, both forwarding
 * paths depend on onCreate having run first.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.chat.VisitSaleListActivity
import com.ixsavex.common.widget.titlebar.TitleBar
import events.EventMessage
import fragment.SaleManagerFragment

class SaleManagerListActivity : ZuberActivity() {

    lateinit var titleBar: TitleBar
    /**
     * Must be assigned in onCreate before onActivityResult or onMessageEvent can forward to it,
     * since it is lateinit.
     */
    lateinit var saleManegeFragment: SaleManagerFragment

    companion object Launcher {
        @JvmOverloads
        fun createIntent(context: Context?): Intent {
            return createIntentWithState(context)
        }

        /**
         * createIntent is this call with state null, so the extra is stored as null and
         * getStringExtra in onCreate returns null.
         */
        @JvmOverloads
        fun createIntentWithState(
            ctx: Context?,
            state: String? = null
        ): Intent {
            val intent = Intent(ctx, SaleManagerListActivity::class.java)
            intent.putExtra("state", state)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment receives every result after the base handling, whatever request code it
        // carries.
        saleManegeFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_room_manager_list)
        titleBar = findViewById<TitleBar>(R.id.title_bar)!!
        titleBar.setTitleName("买卖房源")
        // The second argument orders the right-side buttons from 0 to 3: search, create, visitors,
        // then shelf history.
        titleBar.addRightIconButton(com.ixsavex.agent.R.drawable.home_btn_search, 0) { view ->
            openSaleQuery(
                view
            )
        }
        titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 1) { v -> openCreateSaleHouse(v) }
        titleBar.addRightTextButton("访客", 2) { startActivity(VisitSaleListActivity.createIntent(this)) }
        titleBar.addRightTextButton("上下架历史", 3) { startActivity(SaleStateListActivity.createIntent(this)) }

        val state = intent.getStringExtra("state")
        // On recreation the fragment manager puts the earlier fragment back into the container, so
        // the lookup finds it and the intent's "state" extra is not applied again.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_content) as? SaleManagerFragment
        if (restored != null) {
            saleManegeFragment = restored
        } else {
            saleManegeFragment = SaleManagerFragment.newInstance(state)

            // The fragment is added only when none is in the container, and the field always points
            // at the fragment shown, so the forwarding methods above reach that fragment.
            supportFragmentManager.beginTransaction().add(R.id.fragment_content, saleManegeFragment).commit()
        }
    }


    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        saleManegeFragment.onMessageEvent(event)
    }

    private fun openSaleQuery(view: View) {
        // Starts the query screen with no prior params and forSelect false, and waits for no
        // result, unlike the result screen's editor call.
        startActivity(SaleQueryActivity.newIntent(this, null, false))
    }

    private fun openCreateSaleHouse(v: View) {
        startActivity(CreateSaleHouseBeforeActivity.createIntent(this))
    }

}
