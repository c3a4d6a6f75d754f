/*
 * Serializable config with one enable flag that stays false unless the payload sets it.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class BankCardTabConfig implements Serializable {

    private boolean enable = false;

    public BankCardTabConfig() {
    }

    public boolean isEnable() {
        return enable;
    }
}
