/*
 * Base for the payload types: subclasses supply encode and inherit the extra map.
 */
package com.ixsavex.android.imlib.protocol.content;

import java.util.Map;

public abstract class MessageContent {

    /**
     * 获取消息内容转换为JSON
     */
    public abstract String encode();

    public Map<String, Object> extra;
}
