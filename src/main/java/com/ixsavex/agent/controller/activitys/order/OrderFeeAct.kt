/*
 * Lets the user pick a payment fee rate for an order and returns it as a Double under
 * "RESULT_DATA". The caller's current rate comes in under "EXTRA_DATA". onCreate checks the preset
 * radio button whose tag equals that rate, and otherwise checks payee_pay6 and prefills rateInput.
 * On confirm, the custom option returns the parsed input, and any other option returns its tag
 * parsed as a number.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import databinding.OrderFeeBinding
import app.util.TextHelper
import app.util.ToastUtils

class OrderFeeAct : ZuberActivity() {
    /**
     * The rate passed in by the caller; it is 0.0 when the extra is absent.
     */
    private var feeRate = 0.0
    lateinit var inflate: OrderFeeBinding

    private fun onConfirmClick(view: View) {
        if (inflate.customRateRadio.isChecked()) {
            val text = inflate.rateInput.getText().toString()
            // Empty input and input that does not parse show the same toast, and the screen stays
            // open.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(this, "请填写支付费率")
                return
            }
            val rate = text.toDoubleOrNull()
            if (rate == null) {
                ToastUtils.showToast(this, "请填写支付费率")
                return
            }
            val intent = Intent()
            intent.putExtra("RESULT_DATA", rate)
            finishWithResult(intent)
        } else {
            // A preset option returns the rate stored in its tag; a checked button without a tag
            // returns a null rate.
            val checkedRadioButton = findViewById<RadioButton>(inflate.rateGroup.checkedRadioButtonId)!!
            val tag = if (checkedRadioButton.tag == null) null else checkedRadioButton.tag.toString()
            val rate = tag?.toDouble()
            val intent = Intent()
            intent.putExtra("RESULT_DATA", rate)
            finishWithResult(intent)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        inflate = OrderFeeBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        feeRate = intent.getDoubleExtra("EXTRA_DATA", 0.0)
        val childCount = inflate.rateGroup.childCount
        for (i in 0 until childCount) {
            val childAt = inflate.rateGroup.getChildAt(i)
            if (childAt.tag != null) {
                // Tags are compared to the incoming rate as Doubles, so a rate of 0.6 checks the
                // button tagged "0.6". Clicking through the RadioGroup keeps only one button
                // checked.
                if (childAt.tag?.toString()?.toDouble() == feeRate) {
                    childAt.performClick()
                }
            }
        }
        // No tag matched, so payee_pay6 is checked and the incoming rate is written, formatted,
        // into rateInput.
        if (inflate.rateGroup.checkedRadioButtonId == -1) {
            inflate.rateGroup.check(R.id.payee_pay6)
            inflate.rateInput.setText(TextHelper.flexDecimalFormat.format(feeRate))
        }
        inflate.titleBar.setRightButtonRes(R.string.enter) { v -> onConfirmClick(v) }
            .setRightButtonTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, feeRate: Double?): Intent {
            val intent = Intent(context, OrderFeeAct::class.java)
            intent.putExtra("EXTRA_DATA", feeRate)
            return intent
        }
    }
}
