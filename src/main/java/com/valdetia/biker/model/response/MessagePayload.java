/*
 * Mutable holder for a pushed message: title, body, type and subtype, display type and message,
 * notification id, metadata, button text, start time and eligible states, all kept as strings with
 * plain getters and setters. Gson @SerializedName maps display_type and start_time to camelCase
 * fields, while the annotations on eligibleStates and positiveBtnText repeat the field names. No
 * parsing happens here, so eligibleStates, metadata and startTime stay as raw text for callers to
 * interpret.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class MessagePayload {

    @SerializedName("eligibleStates")
    private String eligibleStates;
    private String subType;
    private String title;
    private String body;
    private String type;
    /**
     * The JSON key is display_type, while displayMessage just below has no annotation and uses its
     * own field name as the key.
     */
    @SerializedName("display_type")
    private String displayType;
    private String displayMessage;
    private String notificationId;
    private String metadata;
    @SerializedName("positiveBtnText")
    private String positiveBtnText;
    /**
     * Read from the start_time key and kept as text, with no date parsing.
     */
    @SerializedName("start_time")
    private String startTime;


    public String getBody() {
        return body;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getEligibleStates() {
        return eligibleStates;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setEligibleStates(String eligibleStates) {
        this.eligibleStates = eligibleStates;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
