package com.valdetia.wallet.domain.iban;

public interface IbanVerificationResult {
    
    final class OwnershipMismatch implements IbanVerificationResult {
        public static final OwnershipMismatch INSTANCE = new OwnershipMismatch();

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OwnershipMismatch)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -380030652;
        }

        @Override
        public String toString() {
            return "OwnershipMismatch";
        }
    }

    final class Verified implements IbanVerificationResult {
        public final boolean previouslyVerified;

        public Verified(boolean previouslyVerified) {
            this.previouslyVerified = previouslyVerified;
        }

        public final boolean getPreviouslyVerified() {
            return this.previouslyVerified;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Verified)) {
                return false;
            }
            return this.previouslyVerified == ((Verified) other).previouslyVerified;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.previouslyVerified);
        }

        @Override
        public String toString() {
            return "Verified(isPreviouslyVerified=" + this.previouslyVerified + ")";
        }
    }
}
