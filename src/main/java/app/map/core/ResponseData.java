/*
 * Holds a response's body bytes, header map, content type and charset.
 */
package app.map.core;

import java.util.List;
import java.util.Map;

public class ResponseData {
    public byte[] data;
    public Map<String, List<String>> headers;
    public String contentType;
    public String charset;
}
