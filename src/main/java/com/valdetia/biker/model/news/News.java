/*
 * Represents one news post read from JSON, with its rendered content, title, link and an embedded
 * featured-media tree under _embedded. The computed getters turn raw fields into display values.
 * Content falls back to an empty string. The media URL walks MediaContainer, FeaturedMedia,
 * MediaDetails and MediaSize down to the full image. The three date getters pass the normalized
 * date to CalendarUtilities with one fixed pattern.
 */
package com.valdetia.biker.model.news;

import com.google.gson.annotations.SerializedName;
import com.dorridex.bikerapp.data.model.response.NewsContent;
import com.valdetia.biker.util.CalendarUtilities;

import java.io.Serializable;

public class News implements Serializable {

    private NewsContent content;

    private String date;
    private long id;

    private String link;

    private NewsTitle title;

    @SerializedName("_embedded")
    private MediaContainer mediaContainer;

    public String getComputedContent() {
        // Both the content object and its rendered text are checked, so a missing body shows as an
        // empty string rather than null.
        if (getContent() != null && getContent().getRendered() != null) {
            return getContent().getRendered();
        } else {
            return "";
        }
    }


    public String getComputedDate() {
        return CalendarUtilities.getFormatedShamsiDateTime(getDate(), "yyyy-MM-dd HH:mm:ss");
    }


    public String getComputedMediaUrl() {
        // Any link of this chain can be missing from the response; the first null short-circuits
        // to a null URL instead of throwing.
        if (mediaContainer != null && mediaContainer.getMediaHelper() != null && mediaContainer.getMediaHelper().getMediaDetails() != null &&
                mediaContainer.getMediaHelper().getMediaDetails().getSizes() != null &&
                mediaContainer.getMediaHelper().getMediaDetails().getSizes().getFull() != null) {
            return mediaContainer.getMediaHelper().getMediaDetails().getSizes().getFull().getSourceUrl();
        } else {
            return null;
        }
    }

    public NewsContent getContent() {
        return content;
    }

    public String getDate() {
        // Replaces every T with a space and stores the result back in the field, so a value shaped
        // yyyy-MM-ddTHH:mm:ss matches the pattern the date getters pass; repeated calls leave it
        // unchanged.
        if (date != null)
            date = date.replace("T", " ");
        return date;
    }

    public long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public MediaContainer getMediaContainer() {
        return mediaContainer;
    }

    public String getShamsiDate() {
        return CalendarUtilities.getFormatedShortShamsiDate(getDate(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getShamsiTime() {
        return CalendarUtilities.getFormatedShortShamsiTime(getDate(), "yyyy-MM-dd HH:mm:ss");
    }


    public NewsTitle getTitle() {
        return title;
    }


    public void setContent(NewsContent content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMediaContainer(MediaContainer mediaContainer) {
        this.mediaContainer = mediaContainer;
    }


    public void setTitle(NewsTitle title) {
        this.title = title;
    }
}
