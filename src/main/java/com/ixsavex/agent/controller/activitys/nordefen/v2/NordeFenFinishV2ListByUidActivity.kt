/*
 * Hosts a single DealFinishFragment that lists deal records for the "uid" extra, with a null
 * filter argument. The fragment goes into the fragment_content container. The title bar has one
 * button, which opens customer selection.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.NordeFenManagerListBinding
import nordefen.fragment.DealFinishFragment
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.customer.CustomerSelectAct

class NordeFenFinishV2ListByUidActivity : ZuberActivity() {
    lateinit var binding: NordeFenManagerListBinding

    private fun openCustomerSelect(view: View) {
        startActivity(CustomerSelectAct.createIntent(this, true, "deal"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NordeFenManagerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitleName("成交记录")
        binding.titleBar.addRightIconButton(R.drawable.house_btn_newhouse, 0) {
            view -> openCustomerSelect(view)
        }

        // Null when the activity was started without the extra. It is passed to the fragment as it
        // is.
        val uid = intent.getStringExtra("uid")
        val fragment = DealFinishFragment.newInstanceForUid(null, uid)
        // The fragment is added on the first create only; after a restore the saved one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_content, fragment)
                    .commit()
        }
    }

    companion object Launcher {
        /**
         * This is the only launcher that sets the "uid" extra that onCreate reads.
         */
        fun newIntent(ctx: Context?, uid: String?): Intent {
            val intent = Intent(ctx, NordeFenFinishV2ListByUidActivity::class.java)
            intent.putExtra("uid", uid)
            return intent
        }
    }

}
