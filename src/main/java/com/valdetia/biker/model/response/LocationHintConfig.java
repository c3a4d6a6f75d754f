package com.valdetia.biker.model.response;

public class LocationHintConfig {

    /**
     * Disabled, with interval 0, until the config sets them.
     */
    private boolean enable = false;
    private int interval = 0;

    public boolean isEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }
}
