/*
 * Serializable holder of one enable flag, initialised to false and read-only here.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class MockLocationConfig implements Serializable {

    private boolean enable = false;

    public boolean isEnable() {
        return enable;
    }
}
