package app.map.core;

import com.autonavi.amap.mapcore.interfaces.ICircle;

/**
 * 圆形覆盖物接口，继承 OverlayDelegate 与 ICircle。
 */
public interface CircleDelegate extends OverlayDelegate, ICircle {
}
