/*
 * Reports its feature as enabled; isEnabled returns true with no condition.
 */
package com.valdetia.useraccount.presentation.presenter.completedocument;

public abstract class CompleteDocumentFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
