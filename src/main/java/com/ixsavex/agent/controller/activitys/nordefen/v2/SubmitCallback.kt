/*
 * Handles the response to the deal-file submission. On success it posts event code 4168 on
 * EventBus and finishes the materials activity; on error it shows the server message as a long
 * toast.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import ui.dialog.LoadingDialog
import events.EventBus
import api.observer.DialogDataObserver
import app.util.ToastUtils

class SubmitCallback(
    private val activity: NordeFenMaterialsActivity,
    progressDialog: LoadingDialog
) : DialogDataObserver<Boolean>(progressDialog) {

    override fun logError(code: Int, msg: String) {
        super.logError(code, msg)
        ToastUtils.showLongToast(activity, msg)
    }

    override fun onData(aBoolean: Boolean) {
        EventBus.getInstance().postCode(4168)
        activity.finish()
    }
}
