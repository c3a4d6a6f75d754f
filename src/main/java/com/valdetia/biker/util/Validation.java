/*
 * Checks form inputs: mobile numbers by pattern, national codes by check digit, and passwords,
 * codes, certificate numbers and plates by trimmed length. The int constants name the kinds of
 * validation.
 */
package com.valdetia.biker.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.regex.Pattern;

public class Validation {
    public static final int mobile = 1;
    public static final int isEmpty = 2;
    public static final int certificateNumber = 3;
    public static final int plaque = 4;
    public static final int nationalCode = 5;
    public static final int vanPlaque = 6;


    public static boolean validateEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Accepts a 9, 09, 00989, 009809, +989 or +9809 prefix followed by nine more digits; for
     * example, both 09121234567 and 9121234567 match.
     */
    public static boolean validateMobile(String value) {
        if (TextUtils.isEmpty(value))
            return false;
        try {
            value = value.trim();
            String regex = "(9|09|00989|009809|\\+989|\\+9809)[0-9]\\d{8}";
            Pattern r = Pattern.compile(regex);
            return !TextUtils.isEmpty(value) && r.matcher(value).matches();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * value must not be null. Trimming runs before the length test, so "  ab  " fails with length
     * 2.
     */
    public static boolean validatePassword(String value) {
        value = value.trim();
        return !(TextUtils.isEmpty(value) || value.length() < 4);
    }

    /**
     * Passes exactly four characters after trimming, whatever those characters are.
     */
    public static boolean validateCode(String value) {
        value = value.trim();
        return !(TextUtils.isEmpty(value) || value.length() != 4);
    }

    public static boolean validateCertificateNumber(String value) {
        if (TextUtils.isEmpty(value))
            return false;
        try {
            value = value.trim();
            return !(TextUtils.isEmpty(value) || value.length() != 4);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Length is checked on the untrimmed value, so surrounding spaces make a code fail, and the
     * listed repeated-digit codes are rejected outright.
     */
    public static boolean validateNationalCode(String value){
        if (TextUtils.isEmpty(value))
            return false;

        String[] list = {"0000000000", "1111111111", "2222222222", "3333333333", "4444444444",
                "5555555555", "6666666666", "7777777777", "8888888888", "9999999999"};

        if (value.trim().isEmpty()) {
            return false;
        }

        if (!(value.length() == 10)) {
            return false;
        }

        if (Arrays.asList(list).contains(value)) {
            return false;
        }

        // Digits one to nine are weighted from 10 down to 2 and summed mod 11. A remainder below 2
        // must equal the last digit; otherwise the last digit must be 11 minus the remainder. For
        // 1234567891 the sum is 210, which leaves remainder 1, so the last digit must be 1.
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (Character.getNumericValue(value.charAt(i)) * (10 - i));
        }

        int ret = sum % 11;

        return Character.getNumericValue(value.charAt(9)) == ((ret >= 2) ? (11 - ret) : ret);
    }

    /**
     * Passes nine characters after trimming.
     */
    public static boolean validatePlaque(String value){
        if (TextUtils.isEmpty(value))
            return false;
        try {
            value = value.trim();
            return !(TextUtils.isEmpty(value) || value.length() != 9);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Passes eight characters after trimming.
     */
    public static boolean validateVanPlaque(String value){
        if (TextUtils.isEmpty(value))
            return false;
        try {
            value = value.trim();
            return !(TextUtils.isEmpty(value) || value.length() != 8);
        } catch (Exception e) {
            return true;
        }
    }
}
