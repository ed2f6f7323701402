package retrofit;

import markers.MarkerAnnotation;

/**
 * 标记接口
 */
@MarkerAnnotation
public interface RetrofitMarker {
}
