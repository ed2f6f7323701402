/*
 * Declares, on top of IAMap, the engine-facing contract used by this map core. It covers the
 * GLMapEngine and GLMapState, readiness and running checks, style and layer switches, and camera
 * moves. It also covers touch and gesture dispatch, per-level scale queries, overlay lookup and
 * removal, and lifecycle calls such as pause, refresh and destroyEngine. Only the signatures are
 * fixed here, and all behaviour belongs to implementations.
 */
package app.map.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.ae.gmap.GLMapEngine;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.ae.gmap.listener.AMapWidgetListener;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.message.AbstractGestureMapMessage;

/**
 * 地图代理接口，继承 IAMap，在其基础上增加引擎、地图状态、手势与覆盖物等相关方法。
 */
public interface MapEngine extends IAMap {

    void setAnimationEnabled(boolean enabled);

    int getEngineIdForGesture(EAMapPlatformGestureInfo gestureInfo);

    GLMapState getMapState();

    boolean isMapReady();

    boolean isRunning();

    GLMapEngine getEngine();

    boolean hasResource(String resource);

    String resolvePath(String resource);

    void setStylePath(String path);

    void setStyleOption(String style, boolean flag, int flag2);

    void setRawImage(boolean flag, byte[] bytes);

    void setCompassAndScale(boolean compass, boolean scale);

    int findMarkerIndex(IMarkerAction marker, Rect rect);

    /**
     * Each of the anchor, center, rotate, pivot and pan setters from here on takes a trailing
     * IPoint, FPoint or DPoint next to its numbers; the signature does not tell whether that point
     * is read or filled, so check the implementation before sharing one point between calls.
     */
    void setAnchor(int x, int y, IPoint point);

    void setAnchorGeo(int type, int x, DPoint point);

    void setAnchorScreen(int x, int y, FPoint point);

    void setViewport(int width, int height);

    void setCenterScreen(double xPx, double yPx, FPoint point);

    void setCenterGeo(double x, double y, IPoint point);

    void setRotateAt(float dx, float dy, IPoint point);

    void setPivot(int index, IPoint point);

    void setPanOffset(int x, int y, DPoint point);

    void setCenterPoint(double x, double y, IPoint point);

    void setMapMode(int mode);

    void setLabelsEnabled(boolean flag);

    void setBuildingEnabled(boolean flag);

    void setGestureEnabled(boolean enabled);

    void setIndoorEnabled(boolean flag);

    void setRotationMode(int mode);

    void setScaleEnabled(boolean flag);

    void setSkyMode(int mode);

    void setLayerType(int type);

    boolean isLayerOn(int type);

    void resetCamera();

    void setPaintMode(int mode);

    void requestRender();

    /**
     * Both camera calls take an AbstractCameraUpdateMessage and declare RemoteException, which
     * callers must catch or rethrow.
     */
    void moveCamera(AbstractCameraUpdateMessage updateMsg) throws RemoteException;

    void animateCamera(AbstractCameraUpdateMessage update) throws RemoteException;

    /**
     * onTouchEvent, onTouchUp and dispatchTouchEvent all pair a pointer id with the MotionEvent;
     * only the first two report a boolean result.
     */
    boolean onTouchEvent(int pointerId, MotionEvent event);

    OverlayItem getOverlayById(int id);

    int getPixelSize(int value);

    int getMapWidth();

    int getEngineState();

    boolean onTouchUp(int pointerId, MotionEvent event);

    void dispatchTouchEvent(int pointerId, MotionEvent event);

    void setItemAlpha(int x, float y);

    void setStepSize(int width, int height);

    Point getCenterPoint();

    View getView();

    Projection getMapProjection();

    /**
     * This group of getters each take an int level and return a float, so the per-level values are
     * queried one level at a time.
     */
    float getRatio(int level);

    float getFontScale(int level);

    float getScaleAt(int level);

    float getAltitude(int level);

    float getTilt(int level);

    float getScaleFactor(int level);

    float[] getMatrix();

    void clearOverlays();

    void setPointerPosition(int pointerId, int index, PointF pos);

    Context getContext();

    void pause();

    /**
     * Accepts the MarkerOverlay type returned by addBitmapOverlay and addOverlayBitmap, so an
     * overlay created through either can be passed back here.
     */
    void removeOverlay(MarkerOverlay overlay);

    void setDebugMode(boolean debug);

    void refresh();

    int getRenderMode();

    void postGestureMessage(int type, AbstractGestureMapMessage gestureMapMessage);

    /**
     * setGestureListener, setLocation and isStyleLoaded also declare RemoteException.
     */
    void setGestureListener(GestureListener gestureListener) throws RemoteException;

    boolean isOverlayVisible(int id);

    void clearCache();

    void setWidgetListener(AMapWidgetListener listener);

    void destroyEngine();

    void setLocation(Location location) throws RemoteException;

    com.amap.api.mapcore.util.x getSettings();

    float getRotation();

    /**
     * Takes a center plus three float values and returns LatLngBounds; the meaning of the floats
     * is fixed only by implementations.
     */
    LatLngBounds calcBounds(LatLng center, float value1, float value2, float value3);

    float getMaxZoom();

    MarkerOverlay addBitmapOverlay(BitmapDescriptor bitmapDescriptor);

    boolean isStyleLoaded(String style) throws RemoteException;

    MarkerOverlay addOverlayBitmap(BitmapDescriptor bitmapDescriptor, boolean flag);
}
