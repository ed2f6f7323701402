// Stand-in for the Huawei HMS Push SDK (com.huawei.hms.push), which no registry serves.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Service base for HMS push events. No push service talks to it here, so no token ever arrives. */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token, Bundle bundle) {
    }
}
