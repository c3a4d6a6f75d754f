package com.valdetia.biker.model.response;

public class BankCardTabConfig {

    /**
     * The tab stays disabled unless the config sets enable to true.
     */
    private boolean enable = false;

    public BankCardTabConfig() {
    }

    public boolean isEnable() {
        return enable;
    }
}
