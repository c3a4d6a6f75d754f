package com.valdetia.useraccount.presentation.presenter.disability;

public sealed interface DisabilityEvent {

    /**
     * A stateless singleton. equals accepts any NavigateBack by class alone, and the fixed
     * hashCode stays consistent with that.
     */
    final class NavigateBack implements DisabilityEvent {
        public static final NavigateBack INSTANCE = new NavigateBack();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1231175451;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }

}
