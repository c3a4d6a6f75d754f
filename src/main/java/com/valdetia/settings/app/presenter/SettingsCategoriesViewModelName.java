/*
 * Holds the fully qualified name of the settings categories view model as a mutable public static
 * string.
 */
package com.valdetia.settings.app.presenter;

public abstract class SettingsCategoriesViewModelName {
    public static String className = "com.valdetia.settings.app.presenter.SettingsCategoriesViewModel";
}
