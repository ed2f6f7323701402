/*
 * Shows the viewing records of one client. The "uid" extra from newIntent goes, with a null state,
 * to NordeFenFragment.newInstanceForClient, and the fragment is placed in R.id.fragment_content.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import nordefen.fragment.NordeFenFragment

import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct

import app.binding2.NordeFenManagerListBinding

class NordeFenV2ListByUidActivity : ZuberActivity() {

    lateinit var binding: NordeFenManagerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NordeFenManagerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitleName("看房记录")
        // Opens CustomerSelectAct with the same arguments as the new-record button on the tabbed
        // list.
        binding.titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 0) {
            val intent = CustomerSelectAct.createIntent(
                this@NordeFenV2ListByUidActivity, true, "see"
            )
            startActivity(intent)
        }
        // Read without a check, so a missing extra reaches the fragment as null.
        val uid = intent.getStringExtra("uid")
        val fragment = NordeFenFragment.newInstanceForClient(null, uid)
        // The fragment is added on the first create only; after a restore the saved one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_content, fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        fun newIntent(ctx: Context?, uid: String?) = Intent(
            ctx,
            NordeFenV2ListByUidActivity::class.java
        ).apply {
            putExtra("uid", uid)
        }
    }
}
