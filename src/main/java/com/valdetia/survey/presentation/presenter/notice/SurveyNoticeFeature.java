/*
 * Gates the survey notice feature; isEnabled keeps no state and always returns true.
 */
package com.valdetia.survey.presentation.presenter.notice;

public abstract class SurveyNoticeFeature {

    public static boolean isEnabled() {
        return true;
    }

}
