/*
 * A closed set of UI states: Loading, Error and Done. Each is a fieldless singleton reached
 * through INSTANCE, so callers can compare states by type or by identity.
 */
package com.valdetia.delivery.awt.presentation;

public interface AwtUiState {

    public static final class Done implements AwtUiState {
        public static final int $stable = 0;
        public static final Done INSTANCE = new Done();

        @Override
        public boolean equals(Object other) {
            // All instances of this class count as equal because it holds no fields; the identity
            // check only short-circuits the common case.
            if (this != other) {
                return (other instanceof Done) && true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every instance is
            // equal to every other.
            return 887482475;
        }

        @Override
        public String toString() {
            // Returns the bare state name, so logs show Done without a hash suffix.
            return "Done";
        }
    }

    public static final class Error implements AwtUiState {
        public static final Error INSTANCE = new Error();

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Error) && true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1743170111;
        }

        @Override
        public String toString() {
            return "Error";
        }
    }

    public static final class Loading implements AwtUiState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Loading) && true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1964869555;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }
}
