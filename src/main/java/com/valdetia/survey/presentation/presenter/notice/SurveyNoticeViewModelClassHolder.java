package com.valdetia.survey.presentation.presenter.notice;

/**
 * The view model name is kept as a plain string.
 */
public abstract class SurveyNoticeViewModelClassHolder {

    /**
     * The class name of the survey notice view model.
     */
    public static String viewModelClassName = "com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel";
}
