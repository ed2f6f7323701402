/*
 * Receives data messages through the compatible callback service base class and hands each one to
 * the base implementation unchanged; nothing is forwarded to PushBus.
 */
package com.ixsavex.android.push.receiver;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class OppoPushApiUnder30ReceiverService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
