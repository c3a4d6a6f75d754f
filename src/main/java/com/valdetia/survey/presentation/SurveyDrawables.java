package com.valdetia.survey.presentation;

/**
 * Resource ids, taken from the app's R.
 */
public abstract class SurveyDrawables {
    public static int img_survey_approved = R.drawable.img_survey_approved;
}
