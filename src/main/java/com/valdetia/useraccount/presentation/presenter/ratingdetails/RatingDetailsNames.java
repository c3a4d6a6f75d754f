/*
 * Holds a view model's fully qualified class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails;

public abstract class RatingDetailsNames {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel";
}
