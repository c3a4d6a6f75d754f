package com.valdetia.survey.presentation.presenter.notice;

public abstract class SurveyNoticeViewModelClassNameHolder {

    /**
     * Represents the class name of the [SurveyNoticeViewModel].
     *
     * This property holds the fully qualified class name of the SurveyNoticeViewModel class.
     */
    public static String viewModelClassName = "com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel";
}
