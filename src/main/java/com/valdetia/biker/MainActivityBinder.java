/*
 * Static setter that stores a HandleUriNavigationUseCase in a MainActivity field, with no check,
 * replacing any earlier value.
 */
package com.valdetia.biker;

import com.valdetia.biker.presentation.navigation.HandleUriNavigationUseCase;

public abstract class MainActivityBinder {

    public static void bindCommonComponent(MainActivity activity,
            HandleUriNavigationUseCase handleUriNavigationUseCase) {
        activity.handleUriNavigationUseCase = handleUriNavigationUseCase;
    }
}
