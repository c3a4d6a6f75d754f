/*
 * isEnabled always returns true, so the survey feature is never turned off.
 */
package com.valdetia.survey.presentation;

public abstract class SurveyFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
