package config;

/**
 * The settings a map view is shown with: zoom bounds, gestures, compass and logo. Each setter
 * returns the config, so a changed config can be handed on in the same call.
 */
public class MapConfig {

    private double minZoom = 0.0;
    private double maxZoom = 22.0;
    private boolean rotateEnabled = true;
    private boolean tiltEnabled = true;
    private boolean compassEnabled = true;
    private boolean shouldRemoveLogo = false;
    private boolean useCustomTouchListener = false;

    public double getMinZoom() {
        return minZoom;
    }

    public MapConfig setMinZoom(double minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    public double getMaxZoom() {
        return maxZoom;
    }

    public MapConfig setMaxZoom(double maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public MapConfig setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
        return this;
    }

    public boolean isTiltEnabled() {
        return tiltEnabled;
    }

    public MapConfig setTiltEnabled(boolean tiltEnabled) {
        this.tiltEnabled = tiltEnabled;
        return this;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public MapConfig setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
        return this;
    }

    public boolean isShouldRemoveLogo() {
        return shouldRemoveLogo;
    }

    public MapConfig setShouldRemoveLogo(boolean shouldRemoveLogo) {
        this.shouldRemoveLogo = shouldRemoveLogo;
        return this;
    }

    public boolean isUseCustomTouchListener() {
        return useCustomTouchListener;
    }

    public MapConfig setUseCustomTouchListener(boolean useCustomTouchListener) {
        this.useCustomTouchListener = useCustomTouchListener;
        return this;
    }
}
