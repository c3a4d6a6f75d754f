/*
 * Serializable holder for version information: whether the running app version is supported, plus
 * an optional next version number, a URL and a message, all set through plain setters.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class AppInfo implements Serializable {
    /**
     * Boxed, so an absent value stays null rather than becoming 0.
     */
    private Integer nextAppVersion;

    private String message;
    private String nextAppUrl;
    
    /**
     * Stays false until a payload or setAppVersionSupported sets it.
     */
    private boolean isAppVersionSupported;

    public String getMessage() {
        return message;
    }

    public String getNextAppUrl() {
        return nextAppUrl;
    }

    public Integer getNextAppVersion() {
        return nextAppVersion;
    }

    public boolean isAppVersionSupported() {
        return isAppVersionSupported;
    }

    public void setAppVersionSupported(boolean appVersionSupported) {
        isAppVersionSupported = appVersionSupported;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextAppUrl(String nextAppUrl) {
        this.nextAppUrl = nextAppUrl;
    }

    public void setNextAppVersion(Integer nextAppVersion) {
        this.nextAppVersion = nextAppVersion;
    }
}
