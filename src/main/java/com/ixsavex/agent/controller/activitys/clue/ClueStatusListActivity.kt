/*
 * Hosts a clue list screen. It reads the "audit" and "houseId" extras that createIntent sets,
 * titles the page "已处理线索" when audit is "1" and "我的线索" otherwise, and places a ClueListFragment
 * built from those values in fragment_content.
 */
package com.ixsavex.agent.controller.activitys.clue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import app.binding2.ActivityClueOtherListBinding
import clue.ui.ClueListFragment

class ClueStatusListActivity : ZuberActivity() {
    lateinit var inflate: ActivityClueOtherListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityClueOtherListBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        val audit = intent.getStringExtra("audit")
        val houseId = intent.getStringExtra("houseId")
        inflate.titleBar.setTitleName(if ("1" == audit) "已处理线索" else "我的线索")
        // Every onCreate replaces the fragment with a new one, whether or not saved state exists.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, ClueListFragment.newInstance(null,audit,houseId))
            .commit()
    }

    companion object {
        /**
         * houseId defaults to null, so callers may omit it.
         */
        fun createIntent(ctx: Context?, audit: String?, houseId: String? = null): Intent {
            val intent = Intent(ctx, ClueStatusListActivity::class.java)
            intent.putExtra("audit", audit)
            intent.putExtra("houseId", houseId)
            return intent
        }
    }
}
