/*
 * Holds the same view model name as SettingsCategoriesViewModelName, also as a mutable public
 * static string.
 */
package com.valdetia.settings.app.presenter;

public abstract class SettingsCategoriesViewModelTag {
    public static String className = "com.valdetia.settings.app.presenter.SettingsCategoriesViewModel";
}
