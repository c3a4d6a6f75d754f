/*
 * Gson-mapped holder for push message fields, all kept as raw strings with no parsing or
 * validation. Each getter and setter reads or writes one field directly. Four fields take
 * snake_case JSON keys through @SerializedName; the keys of the rest follow the Gson instance's
 * field naming.
 */
package com.valdetia.biker.model;

import com.google.gson.annotations.SerializedName;

public class ServerPushMessage {
    private String body;
    /**
     * metadata is an opaque string, and no structure is imposed on it here.
     */
    private String metadata;
    private String notificationId;
    private String orderId;
    private String displayMessage;
    @SerializedName("display_type")
    private String displayType;
    /**
     * Kept as one unparsed string; splitting or matching it is left to whoever reads it.
     */
    @SerializedName("eligible_states")
    private String eligibleStates;
    @SerializedName("positive_btn_text")
    private String positiveBtnText;
    /**
     * startTime is stored as text, and no numeric conversion happens here, unlike
     * ServerNotification.getSentAt.
     */
    @SerializedName("start_time")
    private String startTime;

    private String subType;
    private String testOrder;
    /**
     * timeStamp and testOrder stay strings, like the fields of the same names in
     * ServerNotification.
     */
    private String timeStamp;
    private String title;
    private String type;

    /**
     * Gson can create instances through this no-argument constructor before filling the fields.
     */
    public ServerPushMessage() {
    }

    public String getBody() {
        return this.body;
    }

    public String getDisplayMessage() {
        return this.displayMessage;
    }

    public String getDisplayType() {
        return this.displayType;
    }

    public String getEligibleStates() {
        return this.eligibleStates;
    }

    public String getMetadata() {
        return this.metadata;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public String getOrderId() {
        return this.orderId;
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

    public String getTestOrder() {
        return this.testOrder;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return this.type;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public void setTestOrder(String testOrder) {
        this.testOrder = testOrder;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
