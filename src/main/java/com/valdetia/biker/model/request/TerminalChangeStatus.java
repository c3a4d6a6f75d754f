/*
 * Shared base for order status updates tied to a terminal. It stores the order id and reads the
 * biker id and mobile from preferences when constructed. Each subclass keeps its own terminal id
 * field and exposes it through getTerminalId and setTerminalId. It does not extend BaseRequest, so
 * these requests carry no versionCode.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;

public abstract class  TerminalChangeStatus {
    private long orderId;
    private long bikerId;
    private String bikerPhoneNumber;

    public TerminalChangeStatus(long orderId) {
        AppPreferences preferences= new Injectable().prefs;
        this.orderId = orderId;
        this.bikerId = preferences.getLongBikerId();
        this.bikerPhoneNumber = preferences.getMobile();
    }

    public abstract long getTerminalId();

    public abstract void setTerminalId(long terminalId);

    public long getBikerId() {
        return bikerId;
    }

    public String getBikerPhoneNumber() {
        return bikerPhoneNumber;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setBikerId(long bikerId) {
        this.bikerId = bikerId;
    }

    public void setBikerPhoneNumber(String bikerPhoneNumber) {
        this.bikerPhoneNumber = bikerPhoneNumber;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
