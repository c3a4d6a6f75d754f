package com.valdetia.survey.presentation;

/**
 * Resource ids stored as literal ints, so they must stay equal to the app's generated ids.
 */
public abstract class SurveyDrawables {
    public static int img_survey_approved = 2131231086;
}
