package com.valdetia.biker.model.response;

public class MockLocationConfig {

    /**
     * Disabled unless the config enables it.
     */
    private boolean enable = false;

    public boolean isEnable() {
        return enable;
    }
}
