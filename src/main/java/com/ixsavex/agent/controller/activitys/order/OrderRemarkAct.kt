/*
 * Shows an order remark passed in EXTRA_DATA, either read-only or in an edit box. The edit box
 * appears when the boolean extra "canedit" is true, and its finish button returns the text under
 * RESULT_DATA. launch only builds the Intent, so the caller decides how to start it. The back key
 * and the title back button share onBackKeyDown, which asks for confirmation before discarding
 * changed text.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import databinding.OrderRemarkBinding
import ui.dialog.DialogUtils
import androidx.core.content.ContextCompat

class OrderRemarkAct : ZuberActivity() {
    lateinit var binding: OrderRemarkBinding
    /**
     * Holds the remark from the intent, and later the saved text; it is null when no remark was
     * passed.
     */
    var remark: String? = null
    override fun onBackKeyDown(event: KeyEvent?): Boolean {
        // A null original remark counts as empty, so an untouched blank box closes without a
        // prompt; any other difference asks first.
        if (intent.getBooleanExtra("canedit", false) && binding.remarkEdit.text.toString() != (if (remark == null) "" else remark)) {
            DialogUtils.DialogBuilder(mContext)
                .setMessage(getString(R.string.quedingyaofangqima))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("放弃") { v -> closePage() }
                .show()
            return true
        } else {
            closePage()
        }
        // Every branch returns true, so this screen always consumes the back key and closes only
        // through closePage.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderRemarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.getBooleanExtra("canedit", false)) {
            binding.editPanel.visibility = View.VISIBLE
            // The back button calls onBackKeyDown with no event, so it goes through the same
            // discard check.
            binding.titleBar.setBackButtonListener { onBackKeyDown(null) }
                .setRightButtonRes(R.string.finish) { v ->
                    remark = binding.remarkEdit.text.toString()
                    val intent = Intent()
                    intent.putExtra("RESULT_DATA", remark)
                    finishWithResult(intent)
                }.setRightButtonTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            binding.remarkEdit.visibility = View.VISIBLE
            binding.remarkText.visibility = View.GONE
            // Lifts the line limit so the whole of a long remark stays editable.
            binding.remarkEdit.maxLines = Int.MAX_VALUE
            if (intent.hasExtra(EXTRA_DATA)) {
                remark = intent.getStringExtra(EXTRA_DATA)
                if (!TextUtils.isEmpty(remark)) {
                    binding.remarkEdit.setText(remark)
                    // Puts the cursor at the end of the prefilled text.
                    binding.remarkEdit.setSelection(remark!!.length)
                }
            }
        } else {
            binding.editPanel.visibility = View.GONE
            binding.remarkEdit.visibility = View.GONE
            binding.remarkText.visibility = View.VISIBLE
            // When the remark is missing or empty, remarkText keeps whatever the layout gave it.
            if (intent.hasExtra(EXTRA_DATA)) {
                remark = intent.getStringExtra(EXTRA_DATA)
                if (!TextUtils.isEmpty(remark)) {
                    binding.remarkText.text = remark
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, remark: String?, canedit: Boolean = false): Intent {
            val intent = Intent(context, OrderRemarkAct::class.java)
            intent.putExtra(EXTRA_DATA, remark)
            intent.putExtra("canedit", canedit)
            return intent
        }
    }
}
