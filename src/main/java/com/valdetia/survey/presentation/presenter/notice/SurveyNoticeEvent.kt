package com.valdetia.survey.presentation.presenter.notice

/**
 * Events for the survey notice. Each kind is a stateless object with one shared instance.
 */
sealed interface SurveyNoticeEvent {

    /**
     * Equality is by type alone, so any two references are equal because the object has no
     * state.
     */
    object StartObservationEvent : SurveyNoticeEvent {
        /**
         * A fixed hash matches equals, which treats every reference as the same value.
         */
        override fun hashCode(): Int = -1933752194

        override fun toString(): String = "StartObservation"
    }

    /**
     * These follow the same pattern as above: equality by type, a fixed hash, and a toString that
     * gives the event name.
     */
    object DismissBannerEvent : SurveyNoticeEvent {
        override fun hashCode(): Int = -1477793598

        override fun toString(): String = "DismissBanner"
    }

    object DismissBottomSheetEvent : SurveyNoticeEvent {
        override fun hashCode(): Int = 94951966

        override fun toString(): String = "DismissBottomSheet"
    }

    object RegisterExternalSurveyClickEvent : SurveyNoticeEvent {
        override fun hashCode(): Int = 62391116

        override fun toString(): String = "RegisterExternalSurveyClick"
    }
}
