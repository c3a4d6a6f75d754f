/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails;

public abstract class RatingDetailsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
