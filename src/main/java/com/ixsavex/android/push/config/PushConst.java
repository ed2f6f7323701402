/*
 * Holds the app ids and keys the vendor push SDKs are configured with; as interface fields they
 * are implicitly public, static and final.
 */
package com.ixsavex.android.push.config;

public interface PushConst {
    String HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID";
    String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
    String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
    String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
}
