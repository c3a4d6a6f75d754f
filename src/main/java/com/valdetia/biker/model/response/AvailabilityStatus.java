/*
 * Biker availability states, each with a fixed code from 0 for logged_out to 4 for engaged.
 */
package com.valdetia.biker.model.response;

public enum AvailabilityStatus {

    logged_out(0), offline(1), idle(2), pre_engaged(3), engaged(4);

    private int code;

    private AvailabilityStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
