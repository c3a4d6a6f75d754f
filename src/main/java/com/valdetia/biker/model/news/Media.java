/*
 * Holds one image variant as Gson reads it, mapping the JSON keys mime_type and source_url onto
 * camel-case fields.
 */
package com.valdetia.biker.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("mime_type")
    private String mimeType;

    /**
     * News.getComputedMediaUrl returns this value from the full-size variant; it stays null when
     * the key is absent.
     */
    @SerializedName("source_url")
    private String sourceUrl;

    public String getMimeType() {
        return mimeType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
