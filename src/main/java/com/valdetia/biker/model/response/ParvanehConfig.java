/*
 * Read-only settings: enable defaults to false, description to empty, and getLink returns
 * helpLink, which may be null.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class ParvanehConfig implements Serializable {

    private boolean enable = false;
    private String description = "";
    private String helpLink;

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return helpLink;
    }

    public boolean isEnable() {
        return enable;
    }
}
