/*
 * Holds the same view model class name string as SurveyViewModelKeys.
 */
package com.valdetia.survey.presentation;

public abstract class SurveyViewModelNames {
    public static String viewModelClassName = "com.valdetia.survey.presentation.SurveyViewModel";
}
