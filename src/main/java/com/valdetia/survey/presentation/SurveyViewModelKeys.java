/*
 * Holds the fully qualified name of the survey view model class as a mutable static string.
 */
package com.valdetia.survey.presentation;

import androidx.annotation.NonNull;

public abstract class SurveyViewModelKeys {
    @NonNull
    public static String viewModelClassName = "com.valdetia.survey.presentation.SurveyViewModel";
}
