// Stand-in for com.mukeshsolanki.OnOtpCompletionListener (android-otpview-pinview, not on the registry): told the code once every digit is typed.
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
