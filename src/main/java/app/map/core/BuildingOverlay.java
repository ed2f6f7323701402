/*
 * Interface for an overlay that keeps one BuildingOverlayOptions of its own plus a replaceable
 * list of them, with an id, visibility, z-index and a destroy call.
 */
package app.map.core;

import com.amap.api.maps.model.BuildingOverlayOptions;

import java.util.List;

public interface BuildingOverlay {
    void addOverlay(BuildingOverlayOptions buildingOverlayOptions);

    void destroy();

    String getId();

    BuildingOverlayOptions getOptions();

    List<BuildingOverlayOptions> getOverlays();

    float getZIndex();

    boolean isVisible();

    void setOverlays(List<BuildingOverlayOptions> list);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
