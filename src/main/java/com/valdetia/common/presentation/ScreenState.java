/*
 * Marker interface for screen states: ReleasableState adds release(), and OriginalState is a
 * singleton that prints "Original".
 */
package com.valdetia.common.presentation;

public interface ScreenState {

    interface ReleasableState extends ScreenState {
        void release();
    }

    final class OriginalState implements ScreenState {
        public static final ScreenState.OriginalState INSTANCE = new OriginalState();

        @Override
        public boolean equals(Object obj) {
            // Any OriginalState equals any other, which matches the fixed hashCode, so even a
            // second instance matches INSTANCE.
            return this == obj || (obj instanceof OriginalState);
        }

        @Override
        public int hashCode() {
            return -688179699;
        }

        @Override
        public String toString() {
            return "Original";
        }
    }
}
