package com.valdetia.useraccount.presentation.presenter.vehicles;

/**
 * Four stateless variants, each with a shared instance. Any two objects of one variant compare
 * equal, because equals checks only the class.
 */
public sealed interface VehiclesState {

    final class VehiclesLoading implements VehiclesState {

        public static final VehiclesLoading instance = new VehiclesLoading();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with class-only equality. Each variant uses a different
            // constant.
            return -2039931500;
        }

        @Override
        public String toString() {
            // toString drops the Vehicles prefix, so logs show only Loading, Failure, Success or
            // Idle.
            return "Loading";
        }
    }

    final class VehiclesFailure implements VehiclesState {

        public static final VehiclesFailure instance = new VehiclesFailure();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 831811042;
        }

        @Override
        public String toString() {
            return "Failure";
        }
    }

    final class VehiclesSuccess implements VehiclesState {

        public static final VehiclesSuccess instance = new VehiclesSuccess();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 51215451;
        }

        @Override
        public String toString() {
            return "Success";
        }
    }

    final class VehiclesIdle implements VehiclesState {

        public static final VehiclesIdle instance = new VehiclesIdle();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 920789628;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }
}
