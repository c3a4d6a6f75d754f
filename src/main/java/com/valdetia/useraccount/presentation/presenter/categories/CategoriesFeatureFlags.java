/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.categories;

public abstract class CategoriesFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
