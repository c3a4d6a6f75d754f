/*
 * Compile-time constants for client, platform, list page size, money step, destination limit and a
 * city-location flag, fixed at true. The private constructor leaves INSTANCE as the only object.
 */
package com.valdetia.support.util;

public final class Constants {

    public static final String CLIENT = "promoterApp";
    public static final String PLATFORM = "android";
    public static final int AppListPageSize = 20;
    public static final long MoneyAmountStep = 10000L;
    public static final int DefaultMaxNumberOfDestinations = 300;

    public static final boolean FillNullCityLocationsUsingAssetsHardcode = true;

    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
