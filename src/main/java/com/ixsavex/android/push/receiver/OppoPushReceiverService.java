/*
 * Receives data messages from the heytap push SDK and passes each one to the base class as is; no
 * PushBus callback is invoked.
 */
package com.ixsavex.android.push.receiver;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoPushReceiverService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
