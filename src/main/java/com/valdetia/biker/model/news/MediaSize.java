/*
 * Groups the full, medium and thumbnail variants of one image, each a Media that is null when
 * absent.
 */
package com.valdetia.biker.model.news;

import java.io.Serializable;

public class MediaSize implements Serializable {
    /**
     * News.getComputedMediaUrl reads only this variant; it does not touch medium or thumbnail.
     */
    private Media full;
    private Media medium;
    private Media thumbnail;

    public Media getFull() {
        return full;
    }

    public Media getMedium() {
        return medium;
    }

    public Media getThumbnail() {
        return thumbnail;
    }

    public void setFull(Media full) {
        this.full = full;
    }

    public void setMedium(Media medium) {
        this.medium = medium;
    }

    public void setThumbnail(Media thumbnail) {
        this.thumbnail = thumbnail;
    }
}
