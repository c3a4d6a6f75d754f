/*
 * Serializable pair of an enable flag that starts as false and an interval that starts at 0,
 * exposed through getters only.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class LocationHintConfig implements Serializable {

    private boolean enable = false;
    private int interval = 0;

    public boolean isEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }
}
