/*
 * Links a featured media entry to its set of image sizes; News reads the full size through it.
 */
package com.valdetia.biker.model.news;

import java.io.Serializable;

public class MediaDetails implements Serializable {
    private MediaSize sizes;

    public MediaSize getSizes() {
        return sizes;
    }

    public void setSizes(MediaSize sizes) {
        this.sizes = sizes;
    }

}
