/*
 * Decides whether an incoming order may be offered to this biker. checkZoneValidation combines the
 * stored config and traffic flag from preferences with the order's zone fields and picks a message
 * for the case it finds. It returns null when that message means the order may be taken, and the
 * message itself otherwise. isValidOrder and isValidTestOrder compare timestamps with values kept
 * in the same preferences. isValidOrder also moves the stored last-handled stamp forward, so a
 * second call with the same parsed time returns false.
 */
package com.valdetia.biker.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;

import java.util.ArrayList;

public class OrderValidator {

    static String logTag = "OrderValidator";

    // check's if the traffic tarh zone is valid for the current biker
    @Nullable
    public static String checkZoneValidation(OrderDetailResponse mOrderDetailResponse) {

        AppPreferencesBase prefs = new Injectable().prefs;

        String zoneValidationMsg;
        ConfigResponse configResponse = prefs.getConfig();
        // A missing config ends the check with a message that is later mapped to null, so the
        // order passes.
        if (configResponse == null || configResponse.getData() == null) {
            zoneValidationMsg = "empty config response";
        }
        // android app has to check the tarh zone validation
        else if (!configResponse.getData().isTrafficTarhZoneAppCheck()) {
            zoneValidationMsg = "no need to check app side tarh zone validation.";
        } else {
            Boolean tarhZone = mOrderDetailResponse.getTrafficTarhZone();
            Boolean oddEvenZone = mOrderDetailResponse.getOddEvenZone();

            // If neither zone flag is set, the order passes. If both are set, the tarh branch
            // below wins and the odd-even rules are never consulted.
            if (!tarhZone && !oddEvenZone) {
                zoneValidationMsg = "order is valid for all the bikers.";
            } else {
                if (tarhZone) {
                    // A tarh-zone order passes only when the stored flag equals "true", ignoring
                    // case. Empty or any other value gives the rejection message; for example
                    // "TRUE" passes and "false" is rejected.
                    String dayType = prefs.getTrafficTarhZoneFlag();
                    if (TextUtils.isEmpty(dayType)) {
                        zoneValidationMsg = "biker doesn't belong to order day type and tarah zone is also not activated.";
                    } else if (dayType.equalsIgnoreCase(Boolean.TRUE.toString())) {
                        zoneValidationMsg = "traffic tarh zone is activated.";
                    } else {
                        zoneValidationMsg = "biker doesn't belong to order day type and tarah zone is also not activated.";
                    }
                } else if (oddEvenZone) {
                    String dayType = mOrderDetailResponse.getDayType();

                    // An odd-even order with no day type, or with day type "normal", passes for
                    // every biker.
                    if (TextUtils.isEmpty(dayType) || "normal".equalsIgnoreCase(dayType)) {
                        zoneValidationMsg = "order is valid for all the bikers.";
                    } else {

                        ArrayList<String> odd_even_day = configResponse.getData().getBikerClass();
                        if (odd_even_day != null && odd_even_day.size() > 0) {

                            boolean dayTypeMatched = false;
                            zoneValidationMsg = null;

                            // Every entry of the biker class list is checked. A "TRAFFIC_TARH"
                            // entry, or one equal to the order's day type ignoring case, counts as
                            // a match; for example the list ["odd"] matches day type "ODD".
                            for (String str : odd_even_day) {
                                if ("TRAFFIC_TARH".equalsIgnoreCase(str) || dayType.equalsIgnoreCase(str)) {
                                    zoneValidationMsg = "biker class and order day type matched.";
                                    dayTypeMatched = true;
                                }
                            }

                            // Without a class match, the stored tarh flag still lets the order
                            // pass when it equals "true".
                            if (!dayTypeMatched) {

                                String trafficZone = prefs.getTrafficTarhZoneFlag();
                                if (!TextUtils.isEmpty(trafficZone) &&
                                        trafficZone.equalsIgnoreCase(Boolean.TRUE.toString())) {
                                    zoneValidationMsg = "traffic tarh zone is activated.";
                                } else {
                                    zoneValidationMsg = "biker doesn't belong to order day type and tarah zone is also not activated.";
                                }

                            }

                        } else {
                            // This message is not in the pass list below, so an empty or missing
                            // class list rejects the order.
                            zoneValidationMsg = "config response don't have biker class info.";
                        }
                    }
                } else {
                    zoneValidationMsg = null;
                }
            }

        }

        DLogger.d("NotificationProcessor", "zoneValidationMsg : " + zoneValidationMsg);
        // Messages meaning the order may be taken become null here; all others reach the caller as
        // the rejection reason.
        if (zoneValidationMsg.equals("empty config response") ||
                zoneValidationMsg.equals("no need to check app side tarh zone validation.") ||
                zoneValidationMsg.equals("order is valid for all the bikers.") ||
                zoneValidationMsg.equals("order is valid for all the bikers.") ||
                zoneValidationMsg.equals("biker class and order day type matched.") ||
                zoneValidationMsg.equals("traffic tarh zone is activated.")) {
            zoneValidationMsg = null;
        }
        return zoneValidationMsg;
    }

    /*
     * will check if the order request is newer than the last handled one
     * according to its timestamp
     */
    public static boolean isValidOrder(String currentTime) {
        AppPreferencesBase prefs = new Injectable().prefs;

        // A time that throws NumberFormatException while parsing leaves 0 here, and the zero
        // branch below accepts it without storing anything.
        long currentTimeStamp = 0;
        try {
            currentTimeStamp = CommonUtility.parseDateTimeToTimeStamp(currentTime, "yyyy-MM-dd HH:mm:ss.SSS");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        long lastTimeStamp = prefs.getLastHandledOrderTimestamp();
        // When both stamps are known, only a strictly later order passes and becomes the new
        // last-handled stamp. Example: with last 1000, a current of 900 or 1000 returns false,
        // while 1200 returns true and stores 1200.
        if (lastTimeStamp != 0 && currentTimeStamp != 0) {
            if (currentTimeStamp > lastTimeStamp) {
                Log.d(logTag, "editing time\n current:" + currentTimeStamp + "\nLast : " + lastTimeStamp);
                prefs.setLastHandledOrderTimestamp(currentTimeStamp);
                return true;
            } else {
                Log.d(logTag, "time lesser than prev.\n current:" + currentTimeStamp + "\nLast : " + lastTimeStamp);
                return false;
            }
        } else {
            // If no stamp is stored yet, or the time did not parse, the order passes, and a parsed
            // time is stored as the first reference.
            Log.d(logTag, "zero condition\n current:" + currentTimeStamp + "\nLast : " + lastTimeStamp);
            if (currentTimeStamp != 0) {
                Log.d(logTag, "storing first time");
                prefs.setLastHandledOrderTimestamp(currentTimeStamp);
            }
            return true;
        }
    }

    /**
     * A test order passes within 90 seconds of the stored stamp in either direction, because the
     * difference is absolute. Example: 60,000 ms gives true and 100,000 ms gives false.
     */
    public static boolean isValidTestOrder() {
        AppPreferencesBase prefs = new Injectable().prefs;

        long stamp = prefs.getTestOrderRequestTimestamp();
        long difference = Math.abs(System.currentTimeMillis() - stamp);
        Log.d(logTag, " TestOrderTime>90 : " + (difference > 90 * 1000));
        return difference <= 90 * 1000;
    }

}
