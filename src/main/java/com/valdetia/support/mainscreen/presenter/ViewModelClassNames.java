/*
 * Holds the same fully qualified class name as ViewModelClassNameHolder, in its own public static
 * field.
 */
package com.valdetia.support.mainscreen.presenter;

public abstract class ViewModelClassNames {

    public static String viewModelClassName = "com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel";
}
