package com.valdetia.survey.presentation.presenter.notice;

/**
 * Events for the survey notice. Each kind is a stateless final class with one shared instance.
 */
public interface SurveyNoticeEvent {

    final class StartObservationEvent implements SurveyNoticeEvent {
        public static final StartObservationEvent instance = new StartObservationEvent();

        /**
         * Equality is by type alone, so any two instances are equal because the class has no
         * state. Callers should still use the shared instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartObservationEvent)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed hash matches equals, which treats every instance as the same value.
         */
        @Override
        public int hashCode() {
            return -1933752194;
        }

        @Override
        public String toString() {
            return "StartObservation";
        }
    }

    /**
     * These follow the same pattern as above: equality by type, a fixed hash, and a toString that
     * gives the event name.
     */
    final class DismissBannerEvent implements SurveyNoticeEvent {
        public static final DismissBannerEvent instance = new DismissBannerEvent();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DismissBannerEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1477793598;
        }

        @Override
        public String toString() {
            return "DismissBanner";
        }
    }

    final class DismissBottomSheetEvent implements SurveyNoticeEvent {
        public static final DismissBottomSheetEvent instance = new DismissBottomSheetEvent();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DismissBottomSheetEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 94951966;
        }

        @Override
        public String toString() {
            return "DismissBottomSheet";
        }
    }

    final class RegisterExternalSurveyClickEvent implements SurveyNoticeEvent {
        public static final RegisterExternalSurveyClickEvent instance = new RegisterExternalSurveyClickEvent();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterExternalSurveyClickEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 62391116;
        }

        @Override
        public String toString() {
            return "RegisterExternalSurveyClick";
        }
    }
}
