/*
 * Exposes one shared zoom range that runs from the lowest to the highest ZoomLevel.
 */
package app.zoom;

import com.valdetia.map.api.model.ZoomLevel;

public abstract class ZoomRangeHolder {
    public static final ZoomBounds zoomRange = new ZoomBounds(ZoomLevel.LOWEST, ZoomLevel.HIGHEST);

    public static final ZoomBounds getZoomRange() {
        return zoomRange;
    }
}
