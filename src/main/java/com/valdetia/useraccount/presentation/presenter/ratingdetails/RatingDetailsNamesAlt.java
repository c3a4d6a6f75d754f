/*
 * Holds the same view model class name as a mutable static.
 */
package com.valdetia.useraccount.presentation.presenter.ratingdetails;

public abstract class RatingDetailsNamesAlt {
    public static String viewModelClassName = "com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel";
}
