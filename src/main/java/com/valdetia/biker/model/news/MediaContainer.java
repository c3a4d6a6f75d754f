/*
 * Wraps the embedded wp:featuredmedia array so that callers deal with a single featured media item
 * instead of a list.
 */
package com.valdetia.biker.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaContainer implements Serializable {

    @SerializedName("wp:featuredmedia")
    private ArrayList<FeaturedMedia> mediaHelper;

    /**
     * Returns only the first element; a null or empty list yields null, so callers must null-check
     * before chaining further.
     */
    FeaturedMedia getMediaHelper() {
        if (mediaHelper != null && mediaHelper.size() > 0) {
            return mediaHelper.get(0);
        }
        return null;

    }


    public void setMediaHelper(ArrayList<FeaturedMedia> mediaHelper) {
        this.mediaHelper = mediaHelper;
    }
}
