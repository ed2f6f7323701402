/*
 * Response envelope with an added counter, handleNumCount, that starts at zero.
 */
package com.ixsavex.android.imlib.protocol.response;

/** IMMessageResponse扩展 */
public class IMMessageResponseHandler extends IMMessageResponse {

    public int handleNumCount = 0;// 处理总数
}
