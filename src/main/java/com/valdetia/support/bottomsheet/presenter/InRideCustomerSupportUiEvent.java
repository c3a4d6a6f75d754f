package com.valdetia.support.bottomsheet.presenter;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * OnTicketingClick is a stateless singleton event with no fields.
 */
public interface InRideCustomerSupportUiEvent {
    @StabilityInferred(parameters = 1)
    final class OnTicketingClick implements InRideCustomerSupportUiEvent {
        public static final int $stable = 0;
        public static final InRideCustomerSupportUiEvent.OnTicketingClick INSTANCE = new InRideCustomerSupportUiEvent.OnTicketingClick();

        private OnTicketingClick() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InRideCustomerSupportUiEvent.OnTicketingClick)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, which keeps hashCode consistent with equals since all instances are
            // equal.
            return -342580846;
        }

        @Override
        public String toString() {
            return "OnTicketingClick";
        }
    }
}
