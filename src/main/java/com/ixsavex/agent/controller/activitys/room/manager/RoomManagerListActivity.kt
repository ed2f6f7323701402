/*
 * Hosts a RoomManagerFragment that is configured by the state, argument_maintain and
 * argument_source extras that createIntent writes. The source value decides the title, the flag
 * passed to the search screen, and whether a new-house button appears. "user" is the only value
 * treated as the user's own list; null or any other value takes the other branch. Activity results
 * and event-bus messages are forwarded to the fragment. onCreate either recovers the fragment
 * after recreation or creates it and adds it once.
 */
package com.ixsavex.agent.controller.activitys.room.manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.publish.PublishCreateActivity
import com.ixsavex.agent.controller.activitys.room.query.RoomQueryActivity
import com.ixsavex.common.widget.titlebar.TitleBar
import events.EventMessage
import app.roommanage.RoomManagerFragment

class RoomManagerListActivity : ZuberActivity() {
    /**
     * Assigned in onCreate; forwarding in onActivityResult or onMessageEvent before that point
     * would throw, because the lateinit field would still be uninitialized.
     */
    lateinit var roomManagerFragment: RoomManagerFragment
    lateinit var titleBar: TitleBar
    private fun onSearchClick(source: String?, view: View?) {
        // Any source other than "user", including null, opens the query screen with the flag set
        // to true.
        if (source == "user") {
            startActivity(RoomQueryActivity.createIntent(this, null, false))
        } else {
            startActivity(RoomQueryActivity.createIntent(this, null, true))
        }
    }

    private fun onNewHouseClick(view: View) {
        val intent = PublishCreateActivity.newIntent(this)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        roomManagerFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_manager_list)
        val source = intent.getStringExtra("argument_source")
        titleBar = findViewById<TitleBar>(R.id.title_bar)!!
        // The search button is added for every source, while the new-house button below is added
        // only when source is "user".
        titleBar.addRightIconButton(R.drawable.home_btn_search, 0) { v1 -> onSearchClick(source, v1) }
        titleBar.setTitleName(if (source == "user") "私盘房源" else "公盘房源")
        if (source == "user") {
            titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 1) { v -> onNewHouseClick(v) }
        }
        val state = intent.getStringExtra("state")
        val maintain = intent.getStringExtra("argument_maintain")

        // The safe cast gives null both when no fragment is present and when the container holds
        // another type, and either case creates a new fragment.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_content) as? RoomManagerFragment
        if (restored != null) {
            roomManagerFragment = restored
        } else {
            roomManagerFragment = RoomManagerFragment.newInstance(state, maintain, source)
            // A fragment is added only when none is present, so after recreation the field refers
            // to the restored instance.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_content, roomManagerFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onMessageEvent(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        roomManagerFragment.onMessageEvent(event)
    }

    companion object {
        /**
         * Java callers get overloads that drop state, or both state and maintain, while source
         * stays required. Kotlin callers that omit state or maintain must pass source by name. The
         * extra keys must match the ones read in onCreate.
         */
        @JvmOverloads
        fun createIntent(ctx: Context?, state: String? = null, maintain: String? = null, source: String): Intent {
            val intent = Intent(ctx, RoomManagerListActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("argument_maintain", maintain)
            intent.putExtra("argument_source", source)
            return intent
        }
    }
}
