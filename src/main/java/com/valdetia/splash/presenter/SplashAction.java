package com.valdetia.splash.presenter;

/**
 * Each action is a stateless singleton, so callers can compare with equals or by identity against
 * INSTANCE.
 */
public abstract interface SplashAction {
    public static final class CheckAppUpdate implements SplashAction {
        public static final CheckAppUpdate INSTANCE = new CheckAppUpdate();

        /**
         * Any CheckAppUpdate equals any other, which matches the fixed hashCode below.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CheckAppUpdate;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with type-only equality.
            return -698548702;
        }

        @Override
        public String toString() {
            return "CheckAppUpdate";
        }
    }

    public static final class RetryVpnDetection implements SplashAction {
        public static final RetryVpnDetection INSTANCE = new RetryVpnDetection();

        /**
         * Type-only equality, as in the other actions.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RetryVpnDetection;
        }

        @Override
        public int hashCode() {
            return 235132601;
        }

        @Override
        public String toString() {
            return "RetryVpnDetection";
        }
    }

    public static final class SkipUpdateWarning implements SplashAction {
        public static final SkipUpdateWarning INSTANCE = new SkipUpdateWarning();

        /**
         * Type-only equality, paired with a constant hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SkipUpdateWarning;
        }

        @Override
        public int hashCode() {
            return -1411914924;
        }

        @Override
        public String toString() {
            return "SkipUpdateWarning";
        }
    }
}
