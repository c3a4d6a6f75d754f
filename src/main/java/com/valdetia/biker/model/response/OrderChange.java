/*
 * A change to one order: its id, a title, a message and a call-to-action text. Each field is read
 * from a long or a short JSON key. orderId is a primitive long, so it stays 0 when absent rather
 * than becoming null.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class OrderChange {
    @SerializedName(value = "CTA", alternate = "c")
    private String cta;
    @SerializedName(value = "message", alternate = "m")
    private String message;
    @SerializedName(value = "orderId", alternate = "id")
    private long orderId;
    @SerializedName(value = "title", alternate = "t")
    private String title;

    public OrderChange() {
    }

    public String getCta() {
        return cta;
    }

    public String getMessage() {
        return message;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
