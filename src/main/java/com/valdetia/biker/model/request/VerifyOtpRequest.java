/*
 * Phone number and numeric verification code, set once in the constructor and exposed only through
 * getters.
 */
package com.valdetia.biker.model.request;

public class VerifyOtpRequest {
    private String phoneNumber;
    /**
     * Held as an int, so any leading zeros in the entered code are not kept.
     */
    private int verificationCode;

    public VerifyOtpRequest(String phoneNumber, int verificationCode) {
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getVerificationCode() {
        return verificationCode;
    }
}
