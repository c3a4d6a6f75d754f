/*
 * Gson-mapped holder for the media_details object of one featured media entry; News reaches it
 * through MediaContainer to find the image sizes.
 */
package com.valdetia.biker.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturedMedia implements Serializable {
    @SerializedName("media_details")
    MediaDetails mediaDetails;

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }

    public void setMediaDetails(MediaDetails mediaDetails) {
        this.mediaDetails = mediaDetails;
    }
}
